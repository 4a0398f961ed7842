package unnamed;

import android.text.TextUtils;

import com.galdara.zsd.model.UserInfoModel;
import com.google.gson.Gson;

/**
 * The signed-in user: the token (kept in SP_USER_TOKEN_NEW for the next start) and the user's
 * info (kept in SP_USER_INFO).
 */
public class UserManager {
    private static final UserManager instance = new UserManager();
    private String token;
    private UserInfoModel info;
    private boolean infoLoaded;

    public static UserManager getInstance() {
        return instance;
    }

    public String getToken() {
        if (token == null) {
            String saved = SpUtils.getInstance().getString("SP_USER_TOKEN_NEW");
            token = TextUtils.isEmpty(saved) ? null : saved;
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        SpUtils.getInstance().put("SP_USER_TOKEN_NEW", token == null ? "" : token);
    }

    public UserInfoModel getInfo() {
        if (!infoLoaded) {
            infoLoaded = true;
            String json = SpUtils.getInstance().getString("SP_USER_INFO");
            info = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfoModel.class);
        }
        return info;
    }

    public void setInfo(UserInfoModel info) {
        this.info = info;
        infoLoaded = true;
        SpUtils.getInstance().put("SP_USER_INFO", info == null ? "" : new Gson().toJson(info));
    }

    public String getId() {
        return getInfo() == null ? "" : getInfo().getId();
    }
}

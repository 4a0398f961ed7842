package unnamed;

import android.text.TextUtils;

import com.galdara.zsd.model.MerchantListModel;
import com.google.gson.Gson;

/**
 * The merchant the signed-in user is working as: its payment id (kept in SP_MERCHANT_PAYMENT_ID)
 * and its info (kept in SP_MERCHANT_INFO), so merchant mode survives a restart.
 */
public class MerchantManager {
    private static final MerchantManager instance = new MerchantManager();
    private String paymentId;
    private MerchantListModel info;
    private boolean loaded;

    public static MerchantManager getInstance() {
        return instance;
    }

    private void load() {
        if (loaded) return;
        loaded = true;
        paymentId = SpUtils.getInstance().getString("SP_MERCHANT_PAYMENT_ID");
        String json = SpUtils.getInstance().getString("SP_MERCHANT_INFO");
        info = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, MerchantListModel.class);
    }

    public String getPaymentId() {
        load();
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        load();
        this.paymentId = paymentId;
        SpUtils.getInstance().put("SP_MERCHANT_PAYMENT_ID", paymentId == null ? "" : paymentId);
    }

    public MerchantListModel getInfo() {
        load();
        return info;
    }

    public void setInfo(MerchantListModel info) {
        load();
        this.info = info;
        SpUtils.getInstance().put("SP_MERCHANT_INFO", info == null ? "" : new Gson().toJson(info));
    }
}

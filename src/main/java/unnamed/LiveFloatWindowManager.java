package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.galdara.zsd.ui.live.liveplayer.LivePlayerActivity;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

/**
 * Small always-on-top window that keeps a live room playing after the viewer leaves the room
 * screen; a tap on it reopens the room (with the same extras the room was opened with).
 */
public class LiveFloatWindowManager {
    public static boolean isShowing;
    private static LiveFloatWindowManager sInstance;

    private Context mContext;
    private WindowManager mWindowManager;
    private TUIPlayerView mPlayerView;
    private String mMerchantId;
    private String mPlayUrl;
    private String mGroupId;
    private String mLiveId;

    public static synchronized LiveFloatWindowManager getInstance() {
        if (sInstance == null) {
            sInstance = new LiveFloatWindowManager();
        }
        return sInstance;
    }

    public void init(Context context, String merchantId, String playUrl, String groupId, String liveId) {
        mContext = context.getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mMerchantId = merchantId;
        mPlayUrl = playUrl;
        mGroupId = groupId;
        mLiveId = liveId;
    }

    public void createView() {
        if (isShowing || mContext == null) {
            return;
        }
        mPlayerView = new TUIPlayerView(mContext);
        mPlayerView.setGroupId(mGroupId);
        mPlayerView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LivePlayerActivity.class);
            intent.putExtra("merchantId", mMerchantId);
            intent.putExtra("playUrl", mPlayUrl);
            intent.putExtra("groupId", mGroupId);
            intent.putExtra("liveId", mLiveId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
        float density = mContext.getResources().getDisplayMetrics().density;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                (int) (120 * density), (int) (213 * density),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.y = (int) (120 * density);
        mWindowManager.addView(mPlayerView, params);
        mPlayerView.startPlay(mPlayUrl);
        isShowing = true;
    }

    public void destroy() {
        if (mPlayerView != null) {
            mPlayerView.stopPlay();
            if (mPlayerView.getParent() != null) {
                mWindowManager.removeView(mPlayerView);
            }
            mPlayerView = null;
        }
        isShowing = false;
    }
}

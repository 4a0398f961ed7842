/*
 * Shows a centered popup with the new version's notes and downloads the update through AppUpdater
 * over OkHttp. onCreate binds the views and hides the close icon for a forced update. Tapping the
 * update button builds a new updater whose callbacks replace the button with a progress view and
 * write the percentage into progressText. That text also marks completion: the progress view
 * restarts the updater only when it reads "100". For a forced update the popup stays open after
 * finish, error or cancel; otherwise it dismisses itself.
 */
package com.galdara.zsd.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.lxj.xpopup.core.CenterPopupView;
import com.galdara.zsd.R;
import com.galdara.zsd.model.VersionUpdateModel;

import java.io.File;

import unnamed.ToastUtils;

public class AppUpdaterPopup extends CenterPopupView {

    /**
     * Supplies the force flag, the notes text and the download URL, and onCreate dereferences it,
     * so it must be non-null.
     */
    private VersionUpdateModel versionInfo;
    private ImageView closeView;
    private TextView versionText;
    private TextView updateButton;
    private TextView progressText;
    private LinearLayout progressLayout;
    /**
     * Stays null until the update button is first tapped, which is why the progress-view click
     * checks it for null.
     */
    private AppUpdater appUpdater;

    public AppUpdaterPopup(@NonNull Context context, VersionUpdateModel versionInfo) {
        super(context);
        this.versionInfo = versionInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_app_updater;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        closeView = findViewById(R.id.iv_app_updater_close);
        versionText = findViewById(R.id.tv_app_updater_version_content);
        updateButton = findViewById(R.id.tv_app_updater_button);
        progressText = findViewById(R.id.tv_app_updater_progress_number);
        progressLayout = findViewById(R.id.ll_app_updater_progress);
        // Each onCreate starts from the same state: button shown and progress hidden.
        updateButton.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        if (versionInfo.isForceUpdate()) {
            // INVISIBLE keeps the icon's layout space, unlike GONE, but the icon can't be tapped,
            // so a forced update offers no close control.
            closeView.setVisibility(View.INVISIBLE);
        } else {
            closeView.setVisibility(View.VISIBLE);
        }
        versionText.setText(versionInfo.getVersionContent());
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new config and updater, replacing any earlier appUpdater.
                UpdateConfig updateConfig = new UpdateConfig();
                updateConfig.setUrl(versionInfo.getDownloadAddress());
                updateConfig.setChannelName("应用更新");
                //设置OKHttp
                appUpdater = new AppUpdater(getContext(), updateConfig).setHttpManager(OkHttpManager.getInstance())
                        .setUpdateCallback(new UpdateCallback() {
                            @Override
                            public void onStart(String url) {

                            }

                            @Override
                            public void onProgress(long progress, long total, boolean isChange) {
                                if (isChange && progress > 0 && total > 0) {
                                    // Multiplying before dividing in long arithmetic keeps small
                                    // fractions from truncating to 0, and the guards rule out
                                    // division by zero. For example, 2,500,000 of 10,000,000 gives
                                    // 250,000,000 / 10,000,000 = 25.
                                    int percent = (int) (progress * 100 / total);
                                    progressText.setText(String.valueOf(percent));
                                }
                            }

                            @Override
                            public void onFinish(File file) {
                                ToastUtils.showShort("文件下载完成！");
                                // This exact "100" string is what the progress-view click compares
                                // against.
                                progressText.setText("100");
                                // A forced update keeps the popup open at "100", so the user can
                                // tap the progress view to run start() again.
                                if (!versionInfo.isForceUpdate()) {
                                    dismiss();
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                ToastUtils.showShort("文件下载失败！");
                                if (!versionInfo.isForceUpdate()) {
                                    dismiss();
                                } else {
                                    // The button is restored so the user of a forced update can
                                    // retry.
                                    updateButton.setVisibility(View.VISIBLE);
                                    progressLayout.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("取消文件下载！");
                                if (!versionInfo.isForceUpdate()) {
                                    dismiss();
                                } else {
                                    updateButton.setVisibility(View.VISIBLE);
                                    progressLayout.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onDownloading(boolean isDownloading) {
                                // Only a false value switches to the progress view and resets the
                                // count to "0". A true value leaves the UI as it is.
                                if (!isDownloading) {
                                    updateButton.setVisibility(View.GONE);
                                    progressLayout.setVisibility(View.VISIBLE);
                                    progressText.setText("0");
                                }
                            }
                        });
                appUpdater.start();
            }
        });
        progressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text also becomes "100" when onProgress reports progress equal to total, so
                // this check does not depend on onFinish alone.
                if (appUpdater != null && "100".equals(progressText.getText().toString())) {
                    appUpdater.start();
                }
            }
        });
    }
}

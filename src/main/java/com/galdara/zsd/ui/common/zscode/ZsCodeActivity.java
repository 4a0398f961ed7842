/*
 * Shows the user's code as a QR image with a live clock, and fetches a new code on resume and
 * about once a minute. The view model's getUserCode posts the code string to codeEvents.codeData,
 * and the observer in initViewObservable passes it to createCode. createCode decodes the logo off
 * the UI thread, then draws a 168 dp QR with the logo on the UI thread. A one-second Timer started
 * in initData advances longTime and the tick counter calculate, and onDestroy cancels it; onPause
 * and onResume switch the view model's foreground flag.
 */
package com.galdara.zsd.ui.common.zscode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppContextUtils;
import unnamed.AsyncTaskExecutor;
import unnamed.BackgroundTask;
import unnamed.DensityUtils;
import com.king.zxing.util.CodeUtils;
import unnamed.ViewModelFactory;
import unnamed.ZsCodeBinding;

/**
 * 用户码页面
 */
public class ZsCodeActivity extends BaseActivity<ZsCodeBinding, ZsCodeViewModel> {

    /**
     * Logo decoded in the background step of createCode and read in the UI step that follows,
     * which places it in the middle of the QR image.
     */
    private Bitmap avatarBitmap;

    private Timer timer;
    /**
     * Clock value in milliseconds shown on screen; set from the system clock in initData and
     * onResume, then advanced by 1000 on each tick instead of being read again.
     */
    private long longTime;
    /**
     * Ticks since the timer started; it is not reset on resume, so the minute refresh keeps
     * counting from the first tick.
     */
    private int calculate = 0;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_zscode;
    }

    @Override
    public void initViewObservable() {
        // Each new code string redraws the QR image.
        viewModel.codeEvents.codeData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String code) {
                createCode(code);
            }

        });
    }

    private void createCode(String code) {
        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask("") {
            @Override
            public Object doInIOThread(Object input) {
                return doInIOThread((String) input);
            }

            @Override
            public void doInUIThread(Object result) {
                doInUIThread((Boolean) result);
            }

            public Boolean doInIOThread(String input) {
                // The resource is decoded here so that reading it stays off the UI thread; the
                // returned true only signals that the step finished.
                avatarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo1);
                return true;
            }

            public void doInUIThread(Boolean result) {
                binding.shadowLayout.setVisibility(View.VISIBLE);
                // The 168 dp size is converted to pixels for the screen density; the shadow
                // container is made visible first so it holds the image once it is set.
                Bitmap head = CodeUtils.createQRCode(code, DensityUtils.dp2px(AppContextUtils.getContext(),
                        168), avatarBitmap);
                binding.qrCodeImage.setImageBitmap(head);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate so the window blocks screenshots and hides its
        // content in the recent-apps preview from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        timer = new Timer();
        // A zero delay runs the first tick at once, then one tick each second.
        timer.schedule(task, 0, 1000);
        longTime = new Date().getTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer thread so no more ticks reach the view model of the destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
    
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // The Timer runs on its own thread; the work is posted to the UI thread because it
            // updates bound fields, and onResume also changes longTime on that thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String currentTime = format.format(longTime);
                    viewModel.currentTime.set(currentTime);
                    longTime += 1000;
                    calculate += 1;
                    // calculate hits 60, 120 and so on every 60 ticks, so at one tick a second the
                    // code is fetched again about once a minute.
                    if (calculate % 60 == 0) {
                        viewModel.getUserCode();
                    }
                }

            });
        }

    };

    @Override
    protected void onPause() {
        super.onPause();
        // 有无在最顶部
        // Any pause (another app, the home screen or the recent apps in front) marks the page as
        // not in the foreground, so the cover hides the code; onResume sets it back.
        viewModel.foreground.set(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.foreground.set(true);
        // A return to the page always fetches a fresh code, and the clock is read again because
        // counting ticks can drift from the real time.
        viewModel.getUserCode();
        // 重置时间
        longTime = new Date().getTime();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ZsCodeViewModel initViewModel() {
        // The shared factory builds the view model with its application and API service.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ZsCodeViewModel.class);
    }
}

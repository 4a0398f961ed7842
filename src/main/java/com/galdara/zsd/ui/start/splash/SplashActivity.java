/*
 * Runs the launch screen. It restores the saved login token and reads an optional urlparam from
 * the launch URI. It then either shows the privacy dialog or shows the splash content from the
 * cache that is scheduled for now. Every exit path funnels into enter: the countdown ending, video
 * completion or error, the banner's enter button and both privacy answers. enter either passes a
 * new install to the view model's guide list or opens the pattern-lock check or the home screen.
 * timer is created in initData before handleSplash can schedule the countdown on it.
 */
package com.galdara.zsd.ui.start.splash;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.SplashModel;
import com.galdara.zsd.ui.elder.ElderActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mercmain.MercMainActivity;
import com.galdara.zsd.ui.setting.pattern.PatternLockCheckingActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppContextUtils;
import unnamed.AppInfoUtils;
import unnamed.CacheUtils;
import unnamed.DateUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ImageUrlUtils;
import unnamed.LogUtils;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ScreenUtils;
import unnamed.SignatureChecker;
import unnamed.SpUtils;
import unnamed.SplashBinding;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<SplashBinding, SplashViewModel> {
    /**
     * Set to true only when the user accepts the privacy policy during this launch. enter then
     * passes mainInit instead of start to the next screen.
     */
    private boolean mainInit = false;
    //从启动链接中解析出的url参数
    private String urlScheme;

    /**
     * 初始化根布局
     *
     * @param savedInstanceState
     * @return 布局layout的id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private Timer timer;
    /**
     * Countdown length in seconds for a single splash image. handleSplash replaces it with the
     * entry's showTime when that is positive.
     */
    private int showTime = 3;
    /**
     * Guards enter so that the several callbacks that can reach it start the next screen only
     * once.
     */
    private boolean alreadyEnter = false;
    /**
     * Scheduled with a one-second delay and a one-second period. Each tick runs on the UI thread,
     * lowers showTime and updates the skip label, then enters once the count reaches zero. With
     * showTime 3, the label reads 3S at first, 2S after one second and 1S after two, and enter
     * runs on the third tick.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showTime--;
                    if (showTime > 0) {
                        viewModel.title.set("跳过 " + showTime + "S");
                    } else {
                        enter();
                    }
                }
            });
        }
    };

    private void enter() {
        if (alreadyEnter) return;
        alreadyEnter = true;
        // The countdown is cancelled first so that no further ticks reach this method.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        int version = SpUtils.getInstance().getInt("SP_FIRST_INSTALL_VERSION", 0);
        // A stored version below the current version code, with SP_NOT_FIRST_INSTALL unset, counts
        // as a first install. For example, a stored 0 on a fresh install against code 12 takes
        // this branch. The guard is cleared so a later call can still enter, and the view model's
        // getGuideList takes over. GuideActivity writes the version key, so the next launch of the
        // same version skips this branch.
        if (version < AppInfoUtils.getVersionCode(this) && !SpUtils.getInstance().getBoolean("SP_NOT_FIRST_INSTALL")) {
            alreadyEnter = false;
            viewModel.getGuideList(mainInit);
            return;
        }
        boolean isPattern = SpUtils.getInstance().contains("gesture_pwd_key");
        Bundle bundle = new Bundle();
        if (mainInit) {
            bundle.putBoolean("mainInit", true);
        } else {
            bundle.putBoolean("start", true);
        }
        // Only a parameter that starts with http is passed on to the next screen.
        if (!TextUtils.isEmpty(urlScheme)) {
            if (urlScheme.startsWith("http")) {
                bundle.putString("urlScheme", urlScheme);
            }
        }

        int value = SpUtils.getInstance().getInt("SP_RUN_MODULE", 0);
        // The pattern-lock check applies only to run modules 0 and 1. It also needs a stored
        // gesture password, a non-empty token and user info. isSplash tells the check screen it
        // was opened from here.
        if (value < 2 && isPattern && !TextUtils.isEmpty(UserManager.getInstance().getToken()) && UserManager.getInstance().getInfo() != null) {
            bundle.putBoolean("isSplash", true);
            startActivity(PatternLockCheckingActivity.class, bundle);
        } else {
            // Otherwise SP_RUN_MODULE picks the screen as in GuideActivity: 1, 2 and 3 each have
            // their own activity, and any other value opens MainActivity.
            if (value == 1) {
                startActivity(ElderActivity.class, bundle);
            } else if (value == 2) {
                startActivity(LifeMainActivity.class, bundle);
            } else if (value == 3) {
                startActivity(MercMainActivity.class, bundle);
            } else {
                startActivity(MainActivity.class, bundle);
            }
        }
        finish();
    }

    /**
     * Reads the cached splash list and keeps each entry whose begin and end times put now within
     * range, inclusive at both ends. For example, an entry running from 08:00:00 to 20:00:00 on
     * the current day is kept at noon. Entries that are null or lack either time string are
     * dropped.
     */
    private void handleSplash() {
        ArrayList<SplashModel> splashList = (ArrayList<SplashModel>) CacheUtils.getObject(AppContextUtils.getContext(), "OBJECT_SPLASH_NEW");
        ArrayList<SplashModel> showSplashList = new ArrayList<>();
        if (splashList != null && splashList.size() > 0) {
            long currentTime = System.currentTimeMillis();
            for (int i = 0; i < splashList.size(); i++) {
                if (splashList.get(i) != null && !TextUtils.isEmpty(splashList.get(i).getBeginTime()) && !TextUtils.isEmpty(splashList.get(i).getEndTime())) {
                    Date startDate = DateUtils.string2Date(splashList.get(i).getBeginTime(), "yyyy-MM-dd HH:mm:ss");
                    Date endDate = DateUtils.string2Date(splashList.get(i).getEndTime(), "yyyy-MM-dd HH:mm:ss");
                    if (currentTime >= startDate.getTime() && currentTime <= endDate.getTime()) {
                        showSplashList.add(splashList.get(i));
                    }
                }
            }
        }
        // With nothing to show, control goes straight to enter.
        if (showSplashList.size() > 0) {
            ImmersionBar.with(this).navigationBarColor(R.color.white).init();
            // The first kept entry's format picks the mode: 1 means images, and any other value
            // means a video.
            if (showSplashList.get(0).getFormat() == 1) {
                binding.videoView.setVisibility(View.GONE);
                // A single image shows full screen with a countdown. Several images go into the
                // banner with no countdown, so the user leaves through the last page's enter
                // button.
                if (showSplashList.size() == 1) {
                    binding.splashImage.setVisibility(View.VISIBLE);
                    binding.banner.setVisibility(View.GONE);
                    Glide.with(this).load(ImageUrlUtils.getIconUrl(showSplashList.get(0).getContent())).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(binding.splashImage);
                    if (showSplashList.get(0).getShowTime() > 0) {
                        showTime = showSplashList.get(0).getShowTime();
                    }
                    viewModel.title.set("跳过 " + showTime + "S");
                    // Depends on initData having created timer before handleSplash runs.
                    timer.schedule(task, 1000, 1000);
                } else {
                    binding.splashImage.setVisibility(View.GONE);
                    binding.banner.setVisibility(View.VISIBLE);
                    viewModel.title.set("跳过");
                    binding.banner.setBannerData(R.layout.item_splash, showSplashList);//绑定数据
                    binding.banner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
                        SplashModel guideData = (SplashModel) model;
                        ImageView imageview = view.findViewById(R.id.iv_splash);
                        Glide.with(this).load(guideData.getXBannerUrl()).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageview);
                        View linearLayoutSplashEnterMain = view.findViewById(R.id.ll_splash_enter_main);
                        linearLayoutSplashEnterMain.setVisibility(View.GONE);
                        // Only the last page shows the enter button.
                        if (position == showSplashList.size() - 1) {
                            linearLayoutSplashEnterMain.setVisibility(View.VISIBLE);
                        }
                        linearLayoutSplashEnterMain.setOnClickListener(v -> {
                            enter();
                        });
                    });
                }
            } else {
                binding.splashImage.setVisibility(View.VISIBLE);
                binding.banner.setVisibility(View.GONE);
                binding.videoView.setVisibility(View.VISIBLE);
                viewModel.title.set("跳过");
                Uri animatoin = Uri.parse(ImageUrlUtils.getIconUrl(showSplashList.get(0).getContent()));
                binding.videoView.setVideoURI(animatoin);
                // The splash image stays visible over the video view until playback is prepared.
                binding.videoView.setOnPreparedListener(mediaPlayer -> {
                    binding.splashImage.setVisibility(View.GONE);
                });
                binding.videoView.setOnCompletionListener(mediaPlayer -> {
                    enter();
                });
                // A video that cannot play goes straight to enter instead of waiting for
                // completion.
                binding.videoView.setOnErrorListener((mediaPlayer, i, i1) -> {
                    enter();
                    return false;
                });
                binding.videoView.start();
            }
        } else {
            enter();
        }
    }


    /**
     * Returns true only on API 21 or above and only when the color string parses. Color.parseColor
     * throws on a malformed string, which is caught and reported as false.
     */
    private boolean setNavigationBarColor(String color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                getWindow().setNavigationBarColor(Color.parseColor(color));
            } catch (Exception e) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.transparent).navigationBarDarkIcon(true).init();

        // A push payload skips the splash content, the privacy dialog and the guide. It opens the
        // run module's screen with only pushValue in the bundle.
        String pushValue = getIntent().getStringExtra("pushValue");
        if (!TextUtils.isEmpty(pushValue)) {
            Bundle bundle = new Bundle();
            bundle.putString("pushValue", pushValue);
            int value = SpUtils.getInstance().getInt("SP_RUN_MODULE", 0);
            if (value == 1) {
                startActivity(ElderActivity.class, bundle);
            } else if (value == 2) {
                startActivity(LifeMainActivity.class, bundle);
            } else if (value == 3) {
                startActivity(MercMainActivity.class, bundle);
            } else {
                startActivity(MainActivity.class, bundle);
            }
            finish();
            return;
        }

        // When this activity is not the task root and was started with MAIN and LAUNCHER, it
        // finishes at once rather than running the launch flow again.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                LogUtils.d("防止重复启动");
                finish();
                return;
            }
        }
        // Sizes the splash image to the full screen width and real height. The cast requires its
        // parent to give it FrameLayout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.splashImage.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(this);
        params.height = ScreenUtils.getRealHeight(this);
        binding.splashImage.setLayoutParams(params);
        // A failed signature check is only logged, and startup carries on.
        SignatureChecker mSignatureChecker = new SignatureChecker(this, "SHA1");
        boolean isValid = mSignatureChecker.check();
        if (!isValid) {
            LogUtils.e("签名不正确");
        }
        // Restores the saved token so that later checks, such as the pattern-lock condition in
        // enter, see it.
        String userToken = SpUtils.getInstance().getString("SP_USER_TOKEN_NEW");
        if (!TextUtils.isEmpty(userToken)) {
            UserManager.getInstance().setToken(userToken);
        }
        Uri uri = getIntent().getData();
        if (uri != null) {
            String json = uri.getQuery();
            if (!TextUtils.isEmpty(json)) {
                // The prefix test means indexOf returns 0, so the substring starts at offset 9,
                // the length of urlparam=. For example, the query urlparam=abc yields abc. A query
                // that does not start with this prefix is ignored.
                if (json.startsWith("urlparam=")) {
                    int index = json.indexOf("urlparam=");
                    String jsonSub = json.substring(index + 9);
                    urlScheme = jsonSub;
                    LogUtils.d("" + urlScheme);
                }
            }
        }
        // Must exist before handleSplash runs, because that method schedules the countdown on it.
        timer = new Timer();
        //如果用户未同意隐私政策，弹框提醒用户同意，否则处理开屏广告
        if (!SpUtils.getInstance().getBoolean("SP_HIDE_FIRST_PRIVACY")) {
            // LinkMovementMethod makes the links in the policy text clickable, and the transparent
            // highlight colour hides the tap highlight.
            binding.skipText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.skipText.setText(viewModel.getPolicyContent());
            binding.skipText.setHighlightColor(Color.TRANSPARENT);
            // The dialog's answer comes back through privacyAgreed or privacyRefused, so
            // handleSplash does not run on this launch.
            viewModel.showPrivacyDialog.set(true);
            setNavigationBarColor("#B3000000");//设置隐私政策底部弹框背景色0.7
        } else {
            handleSplash();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // Accepting sets mainInit, restores the white navigation bar and enters directly, with no
        // splash content shown.
        viewModel.state.privacyAgreed.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mainInit = true;
                setNavigationBarColor("#FFFFFF");
                enter();
            }
        });
        // Refusing also enters, with mainInit still false.
        viewModel.state.privacyRefused.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                enter();
            }
        });
    }

    /**
     * Stops the timer and the countdown task so that no tick posts work to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Override
    public SplashViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }

}

/*
 * Runs the screen for publishing a post made of either one video or up to twelve pictures, with a
 * title, description, topics and an optional address. A picker event from the view model leads to
 * a permission check and then an album pick. A single item longer than one second is treated as a
 * video, and ffmpeg cuts a cover image for it; anything else is added as picture items. On
 * publish, the click handler validates the form, then compresses the media into a per-screen
 * working directory: Luban for pictures, ffmpeg for the video. The result is handed to the view
 * model's upload methods, or to getOssSign when no signature is cached yet. The loading popup, the
 * compression counters, the current ffmpeg subscriber and the working directory are shared between
 * these asynchronous callbacks.
 */
package com.galdara.zsd.ui.lifedynamic.lifepublishdynamic;

import androidx.activity.result.contract.ActivityResultContracts;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.entity.DynamicAddressSelectEntity;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.lifedynamic.lifedynamictopiclist.LifeDynamicTopicListActivity;
import com.galdara.zsd.ui.lifedynamic.lifedynanmicaddress.LifeDynamicAddressActivity;
import com.tencent.qcloud.tuicore.R;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import unnamed.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.BitmapLoader;
import top.zibin.luban.CompressionPredicate;
import unnamed.FfmpegCommands;
import top.zibin.luban.OnCompressListener;
import unnamed.LifePublishDynamicBinding;
import unnamed.LogUtils;
import androidx.core.content.PermissionChecker;
import com.huantansheng.easyphotos.EasyPhotos;
import unnamed.PhotoSelectCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

/**
 * 说明: 发布动态页面
 */
public class LifePublishDynamicActivity extends BaseActivity<LifePublishDynamicBinding, LifePublishDynamicViewModel> {
    /**
     * Holds the subscriber of the latest ffmpeg run, whether cover clip or video compression; each
     * run overwrites it, so onDestroy can dispose only the most recent one.
     */
    private RxFFmpegSubscriber fFmpegSubscriber;
    /**
     * Created lazily by getCurrentDir and reused for cover.jpg, compress.mp4 and the compressed
     * pictures for as long as this activity lives.
     */
    private String currentEditFileDir;// 当前正在编辑的文件目录
    /**
     * Set by showProgressLoading and nulled by dismissProgressLoading; every progress update
     * checks for null and isShow because the user can dismiss the popup with back while work
     * continues.
     */
    private LoadingPopupView progressLoading;

    /**
     * Time of the last accepted publish click, used for the 1000 ms debounce.
     */
    private long lastClickTime = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_life_publishdynamic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // Defaults to false when the caller sends no extra.
        viewModel.merchant = getIntent().getBooleanExtra("isMerchant", false);


        // 使用目标Activity的ActivityResultContract注册ActivityResultLauncher
        ActivityResultLauncher topicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled pick, or one without data, leaves the previous topic
                        // selection untouched.
                        if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                            Intent intent = result.getData();
                            // Replaces the whole topic list; if the extra is missing this becomes
                            // null and the else branch clears the subtitle.
                            viewModel.topics = (ArrayList) intent.getSerializableExtra("model");
                            if (viewModel.topics != null && viewModel.topics.size() > 0) {
                                StringBuilder content = new StringBuilder();
                                for (int i = 0; i < viewModel.topics.size(); i++) {
                                    // The full-width separator goes before every name except the
                                    // first, so topics A, B and C give "A，B，C".
                                    if (!TextUtils.isEmpty(content.toString())) {
                                        content.append("，");
                                    }
                                    content.append(viewModel.topics.get(i).getName());
                                }
                                viewModel.subtitle.set(content.toString());
                            } else {
                                viewModel.subtitle.set("");
                            }
                        }
                    }
                });

        // 使用目标Activity的ActivityResultContract注册ActivityResultLauncher
        ActivityResultLauncher addressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                            Intent intent = result.getData();
                            // The chosen address replaces the old one and is sent back into the
                            // picker on the next open.
                            viewModel.address.set((DynamicAddressSelectEntity) intent.getSerializableExtra("model"));
                        }
                    }
                });

        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 启动目标Activity
                Intent intent = new Intent(LifePublishDynamicActivity.this, LifeDynamicTopicListActivity.class);
                topicLauncher.launch(intent);
            }
        });

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 启动目标Activity
                Intent intent = new Intent(LifePublishDynamicActivity.this, LifeDynamicAddressActivity.class);
                intent.putExtra("model", viewModel.address.get());
                addressLauncher.launch(intent);
            }
        });

        binding.shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 1000 ms of the last accepted one are ignored; the timestamp moves
                // only when a click is accepted.
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                            lastClickTime = System.currentTimeMillis();
                            // A user counts as logged in only with both a non-empty token and
                            // loaded info; otherwise the else branch opens the H5 page with
                            // authLevel 2.
                            if (!TextUtils.isEmpty(UserManager.getInstance().getToken())
                                    && UserManager.getInstance().getInfo() != null) {
                                // Logged-in users who are not authenticated are sent to the H5
                                // page with authLevel 3 and nothing is published.
                                if (!UserManager.getInstance().getInfo().isAuthenticated()) {
                                    // 实名认证
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("authLevel", 3);
                                    startActivity(EnterH5Activity.class, bundle);
                                    return;
                                }
                                // Checks run in order: media, media type, title, description,
                                // topics. The first failure shows a toast and returns before any
                                // loading popup appears.
                                if (viewModel.items.size() <= 0 || viewModel.items.get(0).photo.get() == null
                                        || TextUtils.isEmpty(viewModel.items.get(0).photo.get().path)) {
                                    ToastUtils.showLong("请上传视频/图片");
                                    return;
                                }
                                // mediaType stays 0 until a pick has been classified as pictures
                                // (1) or video (2).
                                if (viewModel.mediaType == 0) {
                                    ToastUtils.showLong("请上传视频/图片");
                                    return;
                                }
                                if (TextUtils.isEmpty(viewModel.title.get())) {
                                    ToastUtils.showLong("请输入标题");
                                    return;
                                }
                                if (TextUtils.isEmpty(viewModel.description.get())) {
                                    ToastUtils.showLong("请输入内容");
                                    return;
                                }
                                if (viewModel.topics == null || viewModel.topics.size() == 0) {
                                    ToastUtils.showLong("请选择主题");
                                    return;
                                }

                                if (viewModel.mediaType == 2) {
                                    // 视频上传
                                    String locaVideoPath = viewModel.items.get(0).photo.get().name;
                                    viewModel.coverPath = viewModel.items.get(0).photo.get().path;
                                    // Cleared so videoPath only ever holds the output of this
                                    // compression run, which onFinish sets.
                                    viewModel.videoPath = null;
                                    // 显示loading
                                    showProgressLoading();
                                    compressVideo(locaVideoPath);
                                } else if (viewModel.mediaType == 1) {
                                    // 图片上传
                                    showProgressLoading();
                                    // Resets the shared counters each time, because an aborted
                                    // earlier run can leave a partial list and index behind.
                                    compressPicList.clear();
                                    compressIndex = 0;
                                    for (int i = 0; i < viewModel.items.size(); i++) {
                                        // Items with an empty path are skipped, so only real
                                        // pictures reach the compressor.
                                        if (!TextUtils.isEmpty(viewModel.items.get(i).photo.get().path)) {
                                            compressPicList.add(viewModel.items.get(i).photo.get().path);
                                        }
                                    }
                                    // Cleared so a retried publish does not append to the results
                                    // of an earlier attempt.
                                    viewModel.picPaths.clear();
                                    viewModel.uploadedUrls.clear();
                                    viewModel.uploadIndex = 0;
                                    compressPicture();
                                }
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("authLevel", 2);
                                startActivity(EnterH5Activity.class, bundle);
                            }
                        }

            }
        });
    }

    /**
     * Counts finished compressions and tells the last callback apart from the others; it is reset
     * before each run together with compressPicList.
     */
    private int compressIndex = 0;
    private List<String> compressPicList = new ArrayList<>();
    /**
     * 图片压缩
     */
    private void compressPicture() {
        // Compresses every listed picture into the working directory. Files under the ignoreBy
        // size of 100 KB are left as they are, and the filter keeps GIFs and empty paths from
        // being compressed.
        Luban.with(this)
                .load(compressPicList)                                     // 传入要压缩的图片列表
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(getCurrentDir())                        // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        String outPath = file.getAbsolutePath();
                        LogUtils.d("outPath:" + outPath);

                        // 添加到网络上传集合
                        viewModel.picPaths.add(outPath);

                        // onSuccess fires once per file. For three pictures: the first call shows
                        // (0*100+100)/3 = 33% and moves the index to 1, the second shows 66% and
                        // moves it to 2, and the third finds the index equal to size-1, so it
                        // shows 100% and starts the upload.
                        if (compressIndex == compressPicList.size() - 1) {
                            // 处理完成
                            if (progressLoading != null && progressLoading.isShow()) {
                                progressLoading.setTitle("  处理图片：" + "100%" + "  ");
                            }
                            // 清空已上传的oss地址集合
                            viewModel.uploadedUrls.clear();
                            viewModel.uploadIndex = 0;
                            // The upload starts at once only if a signature is already cached;
                            // otherwise the work passes to getOssSign.
                            if (!TextUtils.isEmpty(viewModel.ossSign)) {
                                // 开始上传图片
                                viewModel.uploadPicture();
                            } else {
                                // 获取签名
                                viewModel.getOssSign();
                            }
                        } else {
                            if (progressLoading != null && progressLoading.isShow()) {
                                // Integer division rounds the percentage down.
                                progressLoading.setTitle("  处理图片：" + (compressIndex * 100 + 100) / compressPicList.size() + "%" + "  ");
                            }
                            compressIndex++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        LogUtils.d(e.toString());
                        // Any single failure aborts the whole batch: the popup is closed and
                        // ffmpeg is told to exit.
                        exitUpload();
                    }
                }).launch();    //启动压缩
    }

    /**
     * 视频压缩
     *
     * @param localVideoPath 原始视频文件本地路径
     */
    private void compressVideo(String localVideoPath) {
        // 压缩生成的路径
        String extDir = getCurrentDir() + "/";
        // The fixed file name means each publish attempt overwrites the previous compressed video
        // in the same directory.
        String destPath = extDir + "compress.mp4";
        final String outputPath = destPath;
        // 开始压缩视频
        String[] commond = FfmpegCommands.getCommondCompress(localVideoPath, outputPath);
        // Kept in the field so onDestroy can dispose it if the screen closes mid-run.
        fFmpegSubscriber = new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                // videoPath is set only on success, and the video upload path reads it.
                viewModel.videoPath = outputPath;
                LogUtils.d("localVideoPath:" + viewModel.videoPath);
                if (progressLoading != null && progressLoading.isShow()) {
                    progressLoading.setTitle("  处理视频：" + "100%" + "  ");
                }
                if (!TextUtils.isEmpty(viewModel.ossSign)) {
                    // 开始上传视频
                    viewModel.uploadVideo();
                } else {
                    // 获取签名
                    viewModel.getOssSign();
                }
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                // Progress values outside 0 to 100 are ignored, so the title never shows an
                // out-of-range percentage.
                if (progress >= 0 && progress <= 100) {
                    if (progressLoading != null && progressLoading.isShow()) {
                        progressLoading.setTitle("  处理视频：" + progress + "%" + "  ");
                    }
                }
            }

            @Override
            public void onCancel() {
                // Cancel and error both abort the same way: the popup is dismissed and ffmpeg
                // exits.
                exitUpload();
            }

            @Override
            public void onError(String message) {
                exitUpload();
            }
        };
        // The command runs asynchronously; only the callbacks above move the flow on.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commond).subscribe(fFmpegSubscriber);
    }

    /**
     * 选择本地图片/视频资源检查权限
     */
    private void selectVideoCheckPermission() {
        // Both storage and camera permission must already be granted; otherwise an explanatory
        // dialog is shown, and confirming it runs the same branching as the granted case.
        if (PermissionChecker.checkSelfPermission(LifePublishDynamicActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(LifePublishDynamicActivity.this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // 权限检查通过
            if (viewModel.items.size() > 0 && viewModel.items.get(0).photo.get() != null
                    && !TextUtils.isEmpty(viewModel.items.get(0).photo.get().path)) {
                selectUploadPicture();
            } else {
                // 第一次选择资源
                selectUploadFile();
            }
        } else {
            // 提示信息
            new XPopup.Builder(LifePublishDynamicActivity.this)
                    .maxWidth((int) ((double) ScreenUtils.getScreenWidth(LifePublishDynamicActivity.this) * 0.8))
                    .asConfirm(null,
                            "选择图片/视频需要使用相机和存储功能进行拍摄或相册选择",
                            null, "我知道了",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (viewModel.items.size() > 0 && viewModel.items.get(0).photo.get() != null
                                            && !TextUtils.isEmpty(viewModel.items.get(0).photo.get().path)) {
                                        selectUploadPicture();
                                    } else {
                                        // 第一次选择资源
                                        selectUploadFile();
                                    }
                                }
                            }, null, true)
                    .show();
        }
    }

    /**
     * 选择上传 图片/视频
     */
    private void selectUploadFile() {
        EasyPhotos.createAlbum(this, false, false, BitmapLoader.getInstance()).setFileProviderAuthority("com.galdara.zsd.fileprovider")
                .complexSelector(true,1,12)
                .setVideo(true)
                .setVideoMinSecond(2)
                .setVideoMaxSecond(120)
                .start(new PhotoSelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (photos != null && photos.size() > 0) {
                            // The type is reset first, so an empty classification never keeps a
                            // stale type.
                            viewModel.mediaType = 0;
                            // Exactly one item with a duration above 1 counts as a video; a single
                            // photo has duration 0 and goes to the picture branch.
                            if (photos.size() == 1 && photos.get(0).duration > 1) {
                                viewModel.mediaType = 2;
                                // 视频
                                getVideoCover(photos.get(0));
                                viewModel.removeEmptyImg();
                            } else {
                                // 图片
                                viewModel.mediaType = 1;
                                for (Photo photo : photos) {
                                    PublishMediaItemViewModel item = new PublishMediaItemViewModel(viewModel, photo);
                                    viewModel.items.add(item);
                                }
                                // removeEmptyImg and then addEmptyImg run after the new items are
                                // appended, the same order used in selectUploadPicture.
                                viewModel.removeEmptyImg();
                                viewModel.addEmptyImg();
                            }
                        } else {
                            LogUtils.d("未选择图片/视频");
                            // An empty result goes through exitUpload, which also closes any popup
                            // and stops ffmpeg.
                            exitUpload();
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.d("用户取消选择图片/视频");
                        exitUpload();
                    }
                });
    }

    /**
     * 选择上传 图片
     */
    private void selectUploadPicture() {
        // Remaining slots are 12 minus the items with a non-empty path; five pictures plus an
        // empty placeholder leave 7.
        int maxCount = 12;
        for (PublishMediaItemViewModel item : viewModel.items) {
            if (!StringUtils.isNull(item.photo.get().path)) {
                maxCount--;
            }
        }
        EasyPhotos.createAlbum(this, false, false, BitmapLoader.getInstance()).setFileProviderAuthority("com.galdara.zsd.fileprovider")
                .setCount(maxCount)
                .start(new PhotoSelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (photos != null && photos.size() > 0) {
                            viewModel.mediaType = 1;
                            for (Photo photo : photos) {
                                PublishMediaItemViewModel item = new PublishMediaItemViewModel(viewModel, photo);
                                viewModel.items.add(item);
                            }
                            viewModel.removeEmptyImg();
                            viewModel.addEmptyImg();
                        } else {
                            LogUtils.d("未选择图片/视频");
                            exitUpload();
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.d("用户取消选择图片/视频");
                        exitUpload();
                    }
                });
    }

    /**
     * 显示上传loading
     */
    private void showProgressLoading() {
        // A fresh popup is built on every publish because isDestroyOnDismiss discards the old one.
        // Back can close it, but a touch outside cannot.
        progressLoading = new XPopup.Builder(LifePublishDynamicActivity.this)
                .dismissOnBackPressed(true)
                .isLightNavigationBar(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .isDarkTheme(false)
                .asLoading();
        progressLoading.show();
    }

    /**
     * 隐藏上传loading
     */
    private void dismissProgressLoading() {
        if (progressLoading != null) {
            progressLoading.dismiss();
        }
        // Nulling the field makes later progress callbacks skip their title updates.
        progressLoading = null;
    }

    /**
     * 中断上传操作
     */
    private void exitUpload() {
        dismissProgressLoading();

        // Stops whatever ffmpeg command is running; it is called even when the failure came from
        // picture compression.
        RxFFmpegInvoke.getInstance().exit();
    }

    /**
     * 获取视频封面
     *
     * @param video 选中的视频
     */
    private void getVideoCover(Photo video) {
        // Each outcome of the clip below calls dismissDialog, so this dialog never stays open.
        showDialog();
        // 封面生成的路径
        String extDir = getCurrentDir() + "/";
        // The fixed name means picking another video overwrites the previous cover.
        String coverPath = extDir + "cover.jpg";
        final String locaVideoPath = video.path;
        // 开始截取视频封面
        String[] commond = FfmpegCommands.getCommondClipCover(locaVideoPath, coverPath);
        fFmpegSubscriber = new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                dismissDialog();
                // name now keeps the original video path and path points at the cover; the publish
                // handler depends on this swap.
                video.name = locaVideoPath;
                // This is the same file as coverPath above, rebuilt from the cached directory.
                video.path = getCurrentDir() + "/cover.jpg";
                PublishMediaItemViewModel item = new PublishMediaItemViewModel(viewModel, video);
                viewModel.items.add(item);
            }

            @Override
            public void onProgress(int progress, long progressTime) {

            }

            @Override
            public void onCancel() {
                dismissDialog();
                exitUpload();
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                exitUpload();
            }
        };
        RxFFmpegInvoke.getInstance().runCommandRxJava(commond).subscribe(fFmpegSubscriber);
    }

    /**
     * 根据分辨率获取视频码率
     */
    private String getVideoBps(Photo photo) {
        // Picks the bitrate from the pixel count. Example: 720x1280 = 921600 is not below 720*1280
        // but is below 960*1280 = 1228800, so it returns "3072k".
        String bps = "";
        long resolution = photo.width * photo.height;
        if (resolution < 720 * 1280) {
            bps = "2048k";
        } else if (resolution < 960 * 1280) {
            bps = "3072k";
        } else if (resolution < 1080 * 1920) {
            bps = "4096k";
        } else {
            bps = "6144k";
        }
        return bps;
    }

    /**
     * 获取当前文件操作目录
     */
    private String getCurrentDir() {
        // The directory is resolved once and then cached; it tries the cache dir, then the files
        // dir, then the external cache dir.
        if (TextUtils.isEmpty(currentEditFileDir)) {
            File dir = getCacheDir();
            if (dir == null) {
                dir = getFilesDir();
            }
            if (dir == null) {
                dir = getExternalCacheDir();
            }
            if (dir != null) {
                // A timestamped subdirectory keeps this screen's files apart from other sessions.
                currentEditFileDir = dir.getAbsolutePath() + File.separator + "file" + System.currentTimeMillis();
                File fileDir = new File(currentEditFileDir);
                if (!fileDir.exists()) {
                    // If the subdirectory cannot be created, the base directory itself is used. If
                    // no base directory exists at all, the field stays null and null is returned.
                    if (!fileDir.mkdir()) {
                        // 创建目录失败 则直接放在当前文件目录
                        currentEditFileDir = dir.getAbsolutePath();
                    }
                }
            }
        }
        LogUtils.d("currentEditFileDir:" + currentEditFileDir);
        return currentEditFileDir;
    }

    @Override
    public void initViewObservable() {
        //上传动态-选择视频
        viewModel.uiState.pickerVisible.observe(this, b -> selectVideoCheckPermission());
        //上传动态-取消上传
        viewModel.uiState.publishing.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                exitUpload();
            }
        });
        //上传动态-更新进度提示
        viewModel.uiState.progressText.observe(this, new Observer<String>(){
            @Override
            public void onChanged(String progress) {
                if (progressLoading != null && progressLoading.isShow()) {
                    progressLoading.setTitle(progress);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ffmpeg and disposes the last subscriber so its callbacks stop after destruction,
        // then closes the popup if it is still showing.
        RxFFmpegInvoke.getInstance().exit();
        if (fFmpegSubscriber != null) {
            fFmpegSubscriber.dispose();
        }
        if (progressLoading != null) {
            if (progressLoading.isShow()) {
                progressLoading.dismiss();
            }
            progressLoading = null;
        }
    }

    @Override
    public LifePublishDynamicViewModel initViewModel() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(getApplication());
        // The factory is built from the application so the view model can be constructed with its
        // dependencies.
        return ViewModelProviders.of(this, viewModelFactory).get(LifePublishDynamicViewModel.class);
    }
}

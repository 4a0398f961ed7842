/*
 * Backs the screen for publishing a post: the bound fields collect title, description, address,
 * topics and picked media, and `items` drives a grid of up to 12 tiles that ends with a
 * placeholder tile. Building the view model fetches an upload signature right away. Its success
 * callback uploads either the video and cover or the pictures one at a time through
 * `VideoPublisher`. The last upload callback then calls `publishDynamic` with the resulting URLs.
 * The picture chain keeps its position in `uploadIndex` and its results in `uploadedUrls` across
 * callbacks, and `PublishUiState` carries picker, busy and progress events to the view.
 */
package com.galdara.zsd.ui.lifedynamic.lifepublishdynamic;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.entity.DynamicAddressSelectEntity;
import com.galdara.zsd.model.DynamicTopicModel;
import com.galdara.zsd.request.PublishDynamicRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamictopiclist.LifeDynamicTopicListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.VideoPublisher;
import unnamed.ToastUtils;
import unnamed.MediaPublishListener;
import unnamed.VideoPublishListener;
import unnamed.MediaPublishRequest;
import unnamed.MediaPublishResult;
import unnamed.ListItemOption;
import unnamed.SmartCityApiService;
import unnamed.BindingAction;
import unnamed.VideoPublishResult;
import unnamed.UserManager;
import unnamed.AppContextUtils;
import unnamed.MutableLiveEvent;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.Messenger;
import unnamed.LogUtils;
import io.reactivex.functions.Consumer;
import unnamed.StringUtils;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import io.reactivex.disposables.Disposable;
import unnamed.LocationService;
import unnamed.MerchantManager;

public class LifePublishDynamicViewModel extends ToolbarViewModel<SmartCityApiService> {

    //文本框输入的内容
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Sent as the request's `momentDesc`, and `title` as its `title`.
     */
    public ObservableField<String> description = new ObservableField<>();
    //选择的地址
    public ObservableField<DynamicAddressSelectEntity> address = new ObservableField<>();
    //选择的话题
    public ArrayList<DynamicTopicModel> topics = new ArrayList<>();


    public ObservableField<String> subtitle = new ObservableField<>();
    //封面、视频
    public String coverPath;
    /**
     * Read only by `uploadVideo`, together with `coverPath`.
     */
    public String videoPath;
    /**
     * Set by `getOssSign` on success and copied into every upload request.
     */
    public String ossSign;
    /**
     * The value 2 selects the video upload in `getOssSign`; any other value takes the picture
     * path.
     */
    public int mediaType = 0;
    /**
     * When true, `publishDynamic` also sends the merchant payment id and service id.
     */
    public boolean merchant;

    /**
     * Local pictures uploaded in list order; `uploadIndex` points into this list.
     */
    public List<String> picPaths = new ArrayList<>();
    /**
     * Filled in upload order; the first entry becomes the preview image of the post.
     */
    public List<String> uploadedUrls = new ArrayList<>();

    /**
     * Position in `picPaths` of the picture being uploaded; it moves on only after a successful
     * upload.
     */
    public int uploadIndex = 0;


    /**
     * Kept as a field because `loopUploadPic` reuses it for every picture after `uploadPicture`
     * creates it; `uploadVideo` uses a local publisher instead.
     */
    private VideoPublisher publisher;
    /**
     * Picked media tiles, with `emptyItem` as the add tile at the end while there is room.
     */
    public ObservableList<PublishMediaItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<PublishMediaItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_publishdynamic_img);
    /**
     * A single placeholder instance whose photo path is null, re-added and removed as the same
     * object.
     */
    private PublishMediaItemViewModel emptyItem;

    public BindingCommand noopCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public PublishUiState uiState = new PublishUiState();

    /**
     * Events the view observes: whether the picker should show, the busy state, and the upload
     * progress label.
     */
    public static class PublishUiState{
        public MutableLiveEvent<Boolean> pickerVisible = new MutableLiveEvent<>();
        /**
         * Every write in these classes stores the negation of the current value, with null read as
         * false, so null becomes true and true becomes false.
         */
        public MutableLiveEvent<Boolean> publishing = new MutableLiveEvent<>();
        public MutableLiveEvent<String> progressText = new MutableLiveEvent<>();
    }


    /**
     * Sets up the toolbar, seeds the grid with the placeholder, then requests the upload
     * signature.
     */
    public LifePublishDynamicViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                startActivity(LifeDynamicTopicListActivity.class);

            }
        });
        initToolbar();
        // The null path is what marks this tile as the placeholder for `addEmptyImg` and
        // `pickCommand`.
        emptyItem = new PublishMediaItemViewModel(this, new Photo(null, null, null, 0L, 0, 0, 0, 0L, 0L, null));
        addEmptyImg();
        getOssSign();

    }


    /**
     * Appends the placeholder only while the grid has fewer than 12 tiles and does not already end
     * with a tile whose path is null. For example, 11 photos gain a placeholder (12 tiles), and 12
     * photos get none.
     */
    public void addEmptyImg(){
        if (items.size() < 12){
            // Checking the last tile keeps a second placeholder from being added when one already
            // ends the list.
            if (items.size() == 0 || !StringUtils.isNull(items.get(items.size() - 1).photo.get().path)){
                items.add(emptyItem);
            }
        }
    }

    public void removeEmptyImg(){
        if (emptyItem != null && items.contains(emptyItem)){
            items.remove(emptyItem);
        }
    }

    /**
     * Uploads the picture at `uploadIndex` with the current signature. The listener set in
     * `uploadPicture` receives the result and calls this again for the next index, so `publisher`
     * must already exist. The return code is only logged.
     */
    private void loopUploadPic(){
        MediaPublishRequest request = new MediaPublishRequest();
        request.ossSign = ossSign;
        request.picPath = picPaths.get(uploadIndex);
        int code = publisher.publishMedia(request);
        LogUtils.d("publishCode:" + code);
    }


    /**
     * Requests the signature with an empty parameter map. On code 0 with non-empty data, it stores
     * the signature and starts the matching upload. Empty data, a non-zero code or a stream error
     * each flip `publishing` instead.
     */
    public void getOssSign() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        addSubscribe(model.getOssSign(paramsMap)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(final BaseResponse<String> response) throws Exception {
                        if(response.getCode() == 0) {
                            if(!android.text.TextUtils.isEmpty(response.getData())) {
                                ossSign = response.getData();
                                // Receiving the signature starts the upload at once, so the media
                                // paths and mediaType must already be set. Type 2 takes the video
                                // path; any other value uploads pictures once some are picked.
                                if(mediaType == 2) {
                                    uploadVideo();
                                }else if (!picPaths.isEmpty()) {
                                    uploadPicture();
                                }
                            }else {
                                // The signature arrived empty, so no upload starts.
                                uiState.publishing.setValue(!(uiState.publishing.getValue() != null && uiState.publishing.getValue()));
                            }
                        }else {
                            ErrorHandler.responseFail(response, true);
                            uiState.publishing.setValue(!(uiState.publishing.getValue() != null && uiState.publishing.getValue()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A toast and error handling follow only for `ResponseThrowable`; other
                        // errors just flip the busy state.
                        uiState.publishing.setValue(!(uiState.publishing.getValue() != null && uiState.publishing.getValue()));
                        if(throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }



    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("发布动态");
    }

    /**
     * `pic` is the comma-joined media URL list, `picture` the preview image and `num` their count.
     * Callers here pass type 1 for video and 2 for pictures.
     */
    public void publishDynamic(String pic, String picture, int num, int type){
        final PublishDynamicRequest request = new PublishDynamicRequest();
        request.mediaUrl = pic;
        request.previewImage = picture;
        request.mediaCount = num;
        request.title = title.get();
        request.momentDesc = description.get();
        StringBuilder builder = new StringBuilder();
        // Joins topic ids with commas, e.g. ids 3 and 7 give "3,7"; no topics give an empty
        // string.
        for (int i = 0; i < topics.size(); i++) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append(",");
            }
            builder.append(topics.get(i).getId());
        }
        request.topicIds = builder.toString();

        request.type = type;
        // The address is sent only when one is selected and its text is not blank.
        if (address.get() != null && !StringUtils.isNull(address.get().getAddress())) {
            request.address = address.get().getAddress();
        }
        // Scales degrees by one million and truncates to int, e.g. 31.5 becomes 31500000.
        request.latitude = (int) (LocationService.getInstance().getLatitude() * 1000.0 * 1000.0);
        request.longitude =
                (int) (LocationService.getInstance().getLongitude() * 1000.0 * 1000.0);
        request.isMerchant = merchant;
        if (merchant) {
            request.merchantId = MerchantManager.getInstance().getPaymentId();
            request.serviceId = MerchantManager.getInstance().getInfo().getServiceId();
        }
        addSubscribe(model.publishDynamic(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opened here is closed in the success, error and completion
                        // callbacks.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(final BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        // On success, shows a toast, broadcasts the refresh message and closes the
                        // screen. On a non-zero code, the screen stays open for another try.
                        if(response.getCode() == 0) {
                            ToastUtils.showLong("发布成功");
                            Messenger.getDefault().sendNoMsg("MSG_REFRESH_MYDYNAMIC");
                            finish();
                        }else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if(throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    /**
     * The publisher id is the user id plus "_android", or just "android" when no user id is known.
     * Creating the publisher and its listener here, then starting at the current `uploadIndex`,
     * begins the chain that `onMediaPublishComplete` continues.
     */
    public void uploadPicture(){
        LogUtils.d(ossSign);
        String publisherId = "android";
        if(UserManager.getInstance().getInfo() != null && !android.text.TextUtils.isEmpty(UserManager.getInstance().getInfo().getId())) {
            publisherId = UserManager.getInstance().getInfo().getId() + "_android";
        }
        publisher = new VideoPublisher(AppContextUtils.getContext(), publisherId);
        publisher.setListener(new MediaPublishListener() {
            @Override
            public void onMediaPublishProgress(long current, long total) {
                // Combines the progress within one picture with the count already done, e.g. the
                // second of 3 pictures at 50% shows (50 + 100) / 3 = 50%.
                int percent = (int)(current*100/total);
                if (percent >= 0 && percent <= 100) {
                    uiState.progressText.setValue("  上传图片：" + (percent + uploadIndex * 100) / picPaths.size() + "%  ");
                }
            }

            @Override
            public void onMediaPublishComplete(MediaPublishResult result) {
                LogUtils.d("resultCode:" + result.resultCode);
                //0表示上传成功
                if (result.resultCode == 0) {
                    uploadedUrls.add(result.url);
                    LogUtils.d("result:" + result.url);
                    // After the last picture, posts every URL joined by commas with the first as
                    // preview, e.g. URLs a and b give "a,b", preview a, count 2.
                    if (uploadIndex == picPaths.size() - 1) {
                        uiState.progressText.setValue("  上传图片：100%  ");

                        Gson gson = new Gson();
                        LogUtils.d("result:" + gson.toJson(uploadedUrls));
                        uiState.publishing.setValue(!(uiState.publishing.getValue() != null && uiState.publishing.getValue()));
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < uploadedUrls.size(); i++) {
                            if (!android.text.TextUtils.isEmpty(builder.toString())) {
                                builder.append(",");
                            }
                            builder.append(uploadedUrls.get(i));
                        }
                        publishDynamic(builder.toString(), uploadedUrls.get(0), uploadedUrls.size(), 2);
                    } else {
                        // Moves to the next picture only after this one succeeded, so uploads run
                        // strictly one after another.
                        uploadIndex++;
                        loopUploadPic();
                    }
                } else {
                    // A failed picture ends the chain without retrying, and `uploadIndex` stays on
                    // that picture.
                    if (!android.text.TextUtils.isEmpty(result.message)) {
                        ToastUtils.showLong(result.message);
                    }
                    uiState.publishing.setValue(!(uiState.publishing.getValue() != null && uiState.publishing.getValue()));
                }
            }
        });
        loopUploadPic();
    }

    /**
     * Uploads the video and its cover in one call on a local publisher. On success it posts the
     * returned video URL with the cover as preview, count 1 and type 1; on failure it shows the
     * message and flips `publishing`.
     */
    public void uploadVideo() {
        LogUtils.d(coverPath + "," + videoPath + "," + ossSign);
        String publisherId = "android";
        if(UserManager.getInstance().getInfo() != null && !android.text.TextUtils.isEmpty(UserManager.getInstance().getInfo().getId())) {
            publisherId = UserManager.getInstance().getInfo().getId() + "_android";
        }
        VideoPublisher publisher = new VideoPublisher(AppContextUtils.getContext(), publisherId);
        publisher.setListener(new VideoPublishListener() {
            @Override
            public void onPublishProgress(long current, long total) {
                int percent = (int)(current*100/total);
                if(percent >= 0 && percent <= 100) {
                    uiState.progressText.setValue("  上传视频：" + percent + "%  ");
                }
            }
            @Override
            public void onPublishComplete(VideoPublishResult result) {
                LogUtils.d("resultCode:" + result.resultCode);
                //0表示上传成功
                if (result.resultCode == 0) {
                    uiState.progressText.setValue("  上传视频：100%  ");
                    LogUtils.d("result:" + result.videoUrl + "," + result.coverUrl);
                    uiState.publishing.setValue(!(uiState.publishing.getValue() != null && uiState.publishing.getValue()));
                    publishDynamic(result.videoUrl, result.coverUrl, 1, 1);
                }else {
                    if(!android.text.TextUtils.isEmpty(result.message)) {
                        ToastUtils.showLong(result.message);
                    }
                    uiState.publishing.setValue(!(uiState.publishing.getValue() != null && uiState.publishing.getValue()));
                }
            }
        });

        // Carries the signature and both local paths for the single video upload.
        ListItemOption entity = new ListItemOption();
        entity.ossSign = ossSign;                   //oss上传签名
        entity.videoPath = videoPath;               //本地视频路径
        entity.coverPath = coverPath;               //本地封面路径
        // Only logged; the outcome arrives through the listener set above.
        int code =publisher.publishVideo(entity);
        LogUtils.d("publishCode:" + code);
    }
    
}

package com.galdara.zsd.ui.mine.feedback;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.FeedbackTypeModel;
import com.galdara.zsd.request.InsertFeedBackRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import unnamed.FeedbackTypeItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * Description: <我要反馈><br>
 * Type from the dictionary list, the text, up to three photos. Submit uploads the photos one by
 * one, then sends the feedback with the uploaded paths joined by commas.
 */
public class FeedbackViewModel extends ToolbarViewModel<SmartCityApiService> {

    public static final int MAX_IMAGE = 3;

    public ObservableList<FeedbackTypeItemViewModel> typeList = new ObservableArrayList<>();
    public ItemBinding<FeedbackTypeItemViewModel> typeItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_feedback_type);

    public ObservableList<FeedbackPhotoItemViewModel> imageList = new ObservableArrayList<>();
    public ItemBinding<FeedbackPhotoItemViewModel> imageItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_feedback_img);

    public ObservableField<String> feedbackDes = new ObservableField<>("");
    public ObservableField<Integer> currentDescNum = new ObservableField<>(0);
    public int maxDescNum = 200;
    //已选图片数
    public ObservableField<Integer> imageCount = new ObservableField<>(0);
    //大图预览的图片地址，为空时隐藏
    public ObservableField<String> selectedImage = new ObservableField<>();

    private final FeedbackPhotoItemViewModel emptyItem;
    private final List<String> uploadedUrls = new ArrayList<>();

    public UiEvents uiEvents = new UiEvents();

    public static class UiEvents {
        //打开相册
        public MutableLiveEvent<Integer> pickPhotoEvent = new MutableLiveEvent<>();
    }

    public TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            currentDescNum.set(s.length());
        }
    };

    //提交
    public BindingCommand shadowCommand = new BindingCommand<>(() -> submit());

    public FeedbackViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
        // The placeholder slot has a null path; that is what marks it as the "add" tile.
        emptyItem = new FeedbackPhotoItemViewModel(this, new Photo(null, null, null, 0L, 0, 0, 0, 0L, 0L, null));
        imageList.add(emptyItem);
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("我要反馈");
    }

    /**
     * Single choice: the type just selected clears every other one.
     */
    public void selectType(FeedbackTypeItemViewModel selected) {
        for (FeedbackTypeItemViewModel item : typeList) {
            if (item != selected) {
                item.selected.set(false);
            }
        }
    }

    private FeedbackTypeModel getSelectedType() {
        for (FeedbackTypeItemViewModel item : typeList) {
            if (Boolean.TRUE.equals(item.selected.get())) {
                return item.type.get();
            }
        }
        return null;
    }

    public void pickPhotos() {
        uiEvents.pickPhotoEvent.setValue(MAX_IMAGE - imageCount.get());
    }

    public void addImages(List<Photo> photos) {
        imageList.remove(emptyItem);
        for (Photo photo : photos) {
            if (imageList.size() < MAX_IMAGE && !StringUtils.isNull(photo.path)) {
                imageList.add(new FeedbackPhotoItemViewModel(this, photo));
            }
        }
        updateImages();
    }

    public void removeImage(FeedbackPhotoItemViewModel item) {
        imageList.remove(item);
        updateImages();
    }

    private void updateImages() {
        imageList.remove(emptyItem);
        imageCount.set(imageList.size());
        if (imageList.size() < MAX_IMAGE) {
            imageList.add(emptyItem);
        }
    }

    public void getFeedbackType() {
        addSubscribe(model.getFeedbackType(new HashMap<>())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(response -> {
                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response, true);
                        return;
                    }
                    typeList.clear();
                    if (response.getData() != null) {
                        for (FeedbackTypeModel type : response.getData()) {
                            typeList.add(new FeedbackTypeItemViewModel(this, type));
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }));
    }

    public void submit() {
        if (getSelectedType() == null) {
            ToastUtils.showShort("请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(feedbackDes.get() == null ? null : feedbackDes.get().trim())) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        EventReportHelper.saveEvent("个人", "M002", null, null, "意见反馈", null, "提交反馈");
        showDialog();
        uploadedUrls.clear();
        uploadImage(0);
    }

    /**
     * Uploads the photo at index, then the next; past the last one the feedback is sent. A failed
     * upload stops here with the dialog closed, so a second tap starts over.
     */
    private void uploadImage(int index) {
        if (index >= imageCount.get()) {
            insertFeedBack();
            return;
        }
        File file = new File(imageList.get(index).photoField.get().path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        addSubscribe(model.uploadFile(part)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(response -> {
                    if (response.getCode() != 0) {
                        dismissDialog();
                        ErrorHandler.responseFail(response, true);
                        return;
                    }
                    if (response.getData() == null || TextUtils.isEmpty(response.getData().getPath())) {
                        dismissDialog();
                        ToastUtils.showShort("图片上传失败");
                        return;
                    }
                    uploadedUrls.add(response.getData().getPath());
                    uploadImage(index + 1);
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }));
    }

    private void insertFeedBack() {
        InsertFeedBackRequest request = new InsertFeedBackRequest();
        request.type = getSelectedType().getDictValue();
        request.opinionContent = feedbackDes.get().trim();
        if (!uploadedUrls.isEmpty()) {
            request.imageUrl = TextUtils.join(",", uploadedUrls);
        }
        addSubscribe(model.insertFeedBack(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(response -> {
                    dismissDialog();
                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response, true);
                        return;
                    }
                    ToastUtils.showShort("提交成功");
                    finish();
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }));
    }
}

package com.galdara.zsd.ui.mine.feedback;

import androidx.databinding.ObservableField;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import unnamed.BindingCommand;
import unnamed.StringUtils;
import unnamed.ViewModelHolder;

/**
 * One photo slot of the feedback form. The slot with no path is the "add" tile: a tap opens the
 * album; a tap on a photo shows it full screen, and the delete icon removes it.
 */
public class FeedbackPhotoItemViewModel extends ViewModelHolder<FeedbackViewModel> {

    public ObservableField<Photo> photoField = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        if (StringUtils.isNull(photoField.get().path)) {
            viewModel.pickPhotos();
        } else {
            viewModel.selectedImage.set(photoField.get().path);
        }
    });

    public BindingCommand deleteCommand = new BindingCommand<>(() -> viewModel.removeImage(this));

    public FeedbackPhotoItemViewModel(FeedbackViewModel viewModel, Photo photo) {
        super(viewModel);
        photoField.set(photo);
    }
}

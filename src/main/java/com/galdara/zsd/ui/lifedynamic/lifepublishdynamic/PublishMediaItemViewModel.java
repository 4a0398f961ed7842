/*
 * Backs one tile of the media grid: tapping a tile with no photo path toggles the picker, and
 * removing a tile deletes it and lets the parent add back the placeholder.
 */
package com.galdara.zsd.ui.lifedynamic.lifepublishdynamic;

import androidx.databinding.ObservableField;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import unnamed.ViewModelHolder;
import unnamed.BindingCommand;
import unnamed.StringUtils;

public class PublishMediaItemViewModel extends ViewModelHolder<LifePublishDynamicViewModel> {

    public ObservableField<Photo> photo = new ObservableField<>();

    public BindingCommand pickCommand = new BindingCommand<>(() -> {
        if (StringUtils.isNull(photo.get().path)) {
            viewModel.uiState.pickerVisible.setValue(!(viewModel.uiState.pickerVisible.getValue() != null && viewModel.uiState.pickerVisible.getValue()));
        }
    });

    /**
     * Calling `addEmptyImg` after the removal restores the add tile once the grid drops below 12
     * tiles.
     */
    public BindingCommand removeCommand = new BindingCommand<>(() -> {
        viewModel.items.remove(this);
        viewModel.addEmptyImg();
    });

    public PublishMediaItemViewModel(LifePublishDynamicViewModel viewModel, Photo photo) {
        super(viewModel);
        this.photo.set(photo);
    }
}

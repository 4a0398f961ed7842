package com.galdara.mvvm.base;

import androidx.annotation.NonNull;

/**
 * A list item's view model; it reaches its screen's view model through {@link #viewModel}.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}

/*
 * Wraps one AuthCodeModel.ScopesBean as an observable list item owned by an AuthCodeViewModel.
 */
package com.galdara.zsd.ui.common.authcode;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.AuthCodeModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ScopeItemViewModel extends ItemViewModel<AuthCodeViewModel> {
    public ScopeItemViewModel(AuthCodeViewModel viewModel, AuthCodeModel.ScopesBean bean) {
        super(viewModel);
        // Field initializers run before this constructor body, so scope is already non-null here.
        scope.set(bean);
    }

    public ObservableField<AuthCodeModel.ScopesBean> scope = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
}

/*
 * Backs one row of the one-thing search list. A tap passes the item's authentication level, path
 * and name, together with the parent SearchViewModel, to H5Router.startH5, and the tap does
 * nothing when the item has no path.
 */
package com.galdara.zsd.ui.search;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.SearchResultModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.H5Router;

public class OneThingItemViewModel extends ItemViewModel<SearchViewModel> {

    public ObservableField<SearchResultModel.OneThingsListBean> oneThingInfo = new ObservableField<>();
    /**
     * Set to true only on the header row that SearchViewModel inserts before the items. That row
     * is given a name but no path.
     */
    public ObservableField<Boolean> isHeader = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (oneThingInfo.get() != null) {
                if (!TextUtils.isEmpty(oneThingInfo.get().getPath())) {
                    H5Router.startH5(viewModel, oneThingInfo.get().getAuthenticationLevel(), oneThingInfo.get().getPath(), oneThingInfo.get().getOtname());
                }
            }
        }
    });


    public OneThingItemViewModel(SearchViewModel viewModel, SearchResultModel.OneThingsListBean data) {
        super(viewModel);
        oneThingInfo.set(data);
    }
}

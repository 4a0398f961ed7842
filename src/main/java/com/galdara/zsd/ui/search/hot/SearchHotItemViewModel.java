/*
 * One row of the hot-search list. It holds the service model plus the 1-based position and the
 * title that the parent's updateData fills in. A click opens the service in an H5 page through
 * H5Router. The URL source depends on the parent's tabIndex, which is read at click time.
 */
package com.galdara.zsd.ui.search.hot;

import com.galdara.zsd.model.ServiceItemModel;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.SearchIndexModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.H5Router;

public class SearchHotItemViewModel extends ItemViewModel<SearchHotViewModel> {

    public ObservableField<ServiceItemModel> service = new ObservableField<>();
    //item的序号
    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    /**
     * Only the service is set here; position and title stay empty until the parent sets them.
     */
    public SearchHotItemViewModel(@NonNull SearchHotViewModel viewModel, ServiceItemModel data) {
        super(viewModel);
        service.set(data);
    }

    //给Button添加点击事件
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clicks on a row without a service do nothing.
            if(service.get() != null){
                if(viewModel.tabIndex == 1){//热点服务
                    if(!TextUtils.isEmpty(service.get().getId())){
                        // The hot-service tab builds the URL by appending the id to the parent's
                        // liveUrl, e.g. "base/" and "42" give "base/42". An empty id skips
                        // navigation.
                        H5Router.startH5(viewModel,service.get().getAuthenticationLevel(),viewModel.liveUrl + service.get().getId(),title.get());
                    }
                }else{//政务服务
                    // Other tabs open accessUrl unchanged and ignore clicks when it is null or
                    // empty.
                    if(!TextUtils.isEmpty(service.get().getAccessUrl())){
                        H5Router.startH5(viewModel,service.get().getAuthenticationLevel(),service.get().getAccessUrl(),title.get());
                    }
                }
            }
        }
    });
}

/*
 * Holds the state of one hot-search tab. tabIndex and liveUrl are shared with every row, since
 * each SearchHotItemViewModel keeps a reference to this instance. updateData rebuilds the
 * observable items list that the RecyclerView binding shows. tabIndex decides both the title field
 * copied into each row and the URL a row opens.
 */
package com.galdara.zsd.ui.search.hot;

import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceItemModel;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.model.SearchIndexModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.SmartCityApiService;

public class SearchHotViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * Read by updateData when titles are set, so it must hold the final value before data arrives.
     */
    public int tabIndex = 0; //0为政务，1为服务;
    /**
     * Prefix that tab-1 rows join with the service id.
     */
    public String liveUrl;

    public SearchHotViewModel(@NonNull Application application,SmartCityApiService apiService) {
        super(application,apiService);
    }

    //定义一个observableList，这个list放着条目的ViewModel实例
    public ObservableList<SearchHotItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<SearchHotItemViewModel> itemBinding = ItemBinding.of(com.galdara.databinding.BR.viewModel, R.layout.item_search_hot);

    public void updateData(List<ServiceItemModel> models){
        // Replaces the whole list, so an empty input leaves no rows.
        items.clear();
        for (int i = 0; i < models.size(); i++) {
            //这里的viewModel就是条目的viewModel
            SearchHotItemViewModel itemViewModel = new SearchHotItemViewModel(this,models.get(i));
            // Positions are 1-based: the model at index 2 is shown as 3.
            itemViewModel.position.set(i + 1);
            // Tab 1 shows each model's title. Any other index shows its name.
            if(tabIndex == 1){
                itemViewModel.title.set(models.get(i).getTitle());
            }else{
                itemViewModel.title.set(models.get(i).getName());
            }
            items.add(itemViewModel);
        }
    }

    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter onItemBind;
}

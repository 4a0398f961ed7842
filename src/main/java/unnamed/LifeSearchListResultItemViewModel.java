/*
 * Wraps one life-search result for a list row and turns its comma-separated labels into child
 * label view models, shown through itemBinding. Tapping the row runs command, which picks a
 * destination from the parent view model's current tabType.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeSearchModel;
import com.galdara.zsd.ui.live.liveplayer.LivePlayerActivity;
import com.galdara.zsd.ui.search.lifesearchlist.LifeSearchListViewModel;

public class LifeSearchListResultItemViewModel extends ViewModelHolder<LifeSearchListViewModel> {
    public ObservableField<LifeSearchModel.ItemListBean> item=new ObservableField<>();
    public ObservableList<LifeSearchListItemViewModel>  labels = new ObservableArrayList<>();
    public ItemBinding<LifeSearchListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_search_list_label);


    public BindingCommand  command =new BindingCommand(()->{
        // Switching on a String throws NullPointerException if tabType holds null; values other
        // than "1" to "4" do nothing.
        switch (viewModel.tabType.get()){
            case "1":
                // Tab "1" opens the integration URL, passing the item's authentication level.
                viewModel.startH5(item.get().getAuthenticationLevel(),item.get().getIntegrationUrl(),null,null);
                break;

            case "2":
                // Tab "2" opens the live player with the merchant id, play URL, group id and live
                // id in a bundle.
                Bundle bundle=new Bundle();
                bundle.putString("merchantId", item.get().getMchPaymentId());
                bundle.putString("playUrl", item.get().getPlayingUrl());
                bundle.putString("groupId", item.get().getGroupId());
                bundle.putString("liveId", item.get().getId());
                viewModel.startActivity(LivePlayerActivity.class,bundle);
                break;

            case "3":
                // Tabs "3" and "4" both open the access URL in the same way.
                viewModel.startH5(item.get().getAuthenticationLevel(),item.get().getAccessUrl(),null,null);
                break;

            case "4":
                viewModel.startH5(item.get().getAuthenticationLevel(),item.get().getAccessUrl(),null,null);
                break;

        }

    });


    public  LifeSearchListResultItemViewModel(@NonNull LifeSearchListViewModel viewModel, LifeSearchModel.ItemListBean bean) {
        super(viewModel);
        this.item.set(bean);
        // A null bean or null labels string leaves the labels list empty.
        if (bean!=null&&bean.getLabels()!=null){
            // Each comma-separated piece becomes one label, in order: "a,b" gives two, split keeps
            // inner empty pieces so "a,,b" gives three, and an empty string gives one empty label.
            String[] labelArr = bean.getLabels().split(",");
            if(labelArr!=null&&labelArr.length>0){
                for (int i = 0; i < labelArr.length; i++) {
                    LifeSearchListItemViewModel it=  new LifeSearchListItemViewModel(viewModel,labelArr[i]);
                    labels.add(it);
                }
            }
        }

    }

    public LifeSearchListViewModel getViewModel() {
        return viewModel;
    }
}

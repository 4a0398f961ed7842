package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MercWholesaleTopicGoodsModel;
import com.galdara.zsd.ui.mercmain.mercwholesale.MercWholesaleViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One topic of the wholesale page: its picture and a row of its goods; tapping the topic opens it.
 */
public class MercWholesaleTopicItemViewModel extends ItemViewModel<MercWholesaleViewModel> {
    public ObservableField<MercWholesaleTopicGoodsModel> entity = new ObservableField<>();
    public ObservableList<MercWholesaleRecommendItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MercWholesaleRecommendItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, com.galdara.zsd.R.layout.item_merc_wholesale_topic_sub);

    public MercWholesaleTopicItemViewModel(MercWholesaleViewModel viewModel, MercWholesaleTopicGoodsModel model) {
        super(viewModel);
        entity.set(model);
        if (model != null && model.getMerchandiseList() != null) {
            for (MercWholesaleTopicGoodsModel.MerchandiseListBean goods : model.getMerchandiseList()) {
                items.add(new MercWholesaleRecommendItemViewModel(viewModel, goods));
            }
        }
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity.get() != null && !StringUtils.isNull(entity.get().getAccessUrl())) {
                viewModel.startH5("", entity.get().getAccessUrl(), null, null);
            }
        }
    });
}

package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.MercWholesaleTopicGoodsModel;
import com.galdara.zsd.ui.mercmain.mercwholesale.MercWholesaleViewModel;

/**
 * One recommended (or topic) goods of the wholesale page; a tap opens the goods.
 */
public class MercWholesaleRecommendItemViewModel extends ItemViewModel<MercWholesaleViewModel> {
    public ObservableField<MercWholesaleTopicGoodsModel.MerchandiseListBean> entity = new ObservableField<>();

    public MercWholesaleRecommendItemViewModel(MercWholesaleViewModel viewModel, MercWholesaleTopicGoodsModel.MerchandiseListBean model) {
        super(viewModel);
        entity.set(model);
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

/*
 * Per-row model for a goods list, holding the goods record and a checked flag that starts false.
 * Its set-main-goods command forwards the item's merchandise id to the parent
 * PusherGoodsListViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LiveGoodsModel;
import com.galdara.zsd.ui.live.pushergoodslist.PusherGoodsListViewModel;

public class PusherGoodsItemViewModel extends ViewModelHolder<PusherGoodsListViewModel> {

    public ObservableField<LiveGoodsModel> goods = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public BindingCommand clickCommand = new BindingCommand(() -> {});
    public BindingCommand setMainGoodsCommand = new BindingCommand(() -> {
        // Requires goods to hold a model, because the id is read straight from goods.get().
        viewModel.setLiveMainGoods(goods.get().getMerchandisId());
    });

    public PusherGoodsItemViewModel(@NonNull PusherGoodsListViewModel viewModel, LiveGoodsModel goodsModel) {
        super(viewModel);
        new BindingCommand(() -> {
        });
        goods.set(goodsModel);
    }
}

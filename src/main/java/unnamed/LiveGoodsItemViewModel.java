/*
 * Item view model for one live-goods entry. Its two commands hand the stored goods to the parent
 * list view model, one to open its info url as an H5 page and one to add it to the live cart.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LiveGoodsModel;
import com.galdara.zsd.ui.live.livegoodslist.LiveGoodsListViewModel;

public class LiveGoodsItemViewModel extends ViewModelHolder<LiveGoodsListViewModel> {
    public ObservableField<LiveGoodsModel> goods = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand openH5Command;
    public BindingCommand addToCartCommand;

    public LiveGoodsItemViewModel(LiveGoodsListViewModel viewModel, LiveGoodsModel goodsModel) {
        super(viewModel);
        openH5Command = new BindingCommand(() -> {
            // goods is read when the command runs, so a later set changes what is opened or added.
            this.viewModel.startH5(goods.get().getAuthenticationLevel(), goods.get().getInfoUrl(), null,null);
        });
        addToCartCommand = new BindingCommand(() -> {
            this.viewModel.liveCartAdd(goods.get());
        });
        goods.set(goodsModel);
    }
}

package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.entity.MercHomeBaseEntity;
import com.galdara.zsd.ui.merchome.merccoupon.MercCouponActivity;
import com.galdara.zsd.ui.mercmain.merchome.MercHomeViewModel;

/**
 * One shortcut of the merchant home (核销记录, 订单, 消息, 优惠券); the entity's code picks the target.
 */
public class MercHomeMenuItemViewModel extends ItemViewModel<MercHomeViewModel> {
    public ObservableField<MercHomeBaseEntity> entity = new ObservableField<>();

    public MercHomeMenuItemViewModel(MercHomeViewModel viewModel, MercHomeBaseEntity baseEntity) {
        super(viewModel);
        entity.set(baseEntity);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity.get() == null) {
                return;
            }
            if (entity.get().getCode() == 3) {
                viewModel.messageCommand.execute();
            } else if (entity.get().getCode() == 4) {
                viewModel.startActivity(MercCouponActivity.class);
            }
        }
    });
}

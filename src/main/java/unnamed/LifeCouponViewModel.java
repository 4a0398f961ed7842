/*
 * Holds one coupon model and a coupon count as observable fields for binding. openH5Command
 * forwards a click to the parent LifeLifeViewModel's startH5 with a fixed address.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeLifeCouponModel;
import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeViewModel;

public class LifeCouponViewModel extends ViewModelHolder<LifeLifeViewModel> {
    public ObservableField<LifeLifeCouponModel> coupon = new ObservableField<>();
    public ObservableField<Integer> couponCount = new ObservableField<>(0);

    public LifeCouponViewModel(LifeLifeViewModel viewModel, LifeLifeCouponModel coupon,
                               int couponCount) {
        super(viewModel);
        this.coupon.set(coupon);
        this.couponCount.set(couponCount);
    }

    public BindingCommand openH5Command = new BindingCommand(() -> {
        viewModel.startH5("", "https://h5.example/wallet/coupon", null, null);
    });
}

/*
 * Abstract data-binding class for the activity_merc_coupon layout, exposing its coupon ImageView
 * and a MercCouponViewModel. The static bind and inflate methods resolve to ViewDataBinding calls
 * for that fixed layout, and the short forms fill in DataBindingUtil's default component.
 * Subclasses supply setViewModel.
 */
package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.merchome.merccoupon.MercCouponViewModel;

/**
 * <p>
 * 本类用来实现 优惠券图
 */
public abstract class MercCouponBinding extends ViewDataBinding {
    //优惠券图
    public final ImageView couponImage;
    /**
     * Set by a subclass's setViewModel and read through getViewModel.
     */
    protected MercCouponViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass tracks.
     */
    protected MercCouponBinding(Object bindingComponent, View view, int localFieldCount, ImageView couponImage) {
        super(bindingComponent, view, localFieldCount);
        this.couponImage = couponImage;
    }

    public static MercCouponBinding bind(View view) {
        return MercCouponBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MercCouponBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return MercCouponBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MercCouponBinding inflate(LayoutInflater layoutInflater) {
        return MercCouponBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MercCouponBinding bind(View view, Object component) {
        return (MercCouponBinding) ViewDataBinding.bind(component, view, R.layout.activity_merc_coupon);
    }

    @Deprecated
    public static MercCouponBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The result is cast because the layout is fixed.
        return (MercCouponBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_merc_coupon, viewGroup, attachToRoot, component);
    }

    @Deprecated
    public static MercCouponBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (MercCouponBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_merc_coupon, null, false, component);
    }

    public MercCouponViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(MercCouponViewModel viewModel);
}

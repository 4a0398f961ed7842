package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MercWholesaleTopicGoodsModel;

/**
 * Binding for item_merc_wholesale_recommend (one goods in a topic row): picture, name and price; a tap
 * opens the goods.
 */
public class MercWholesaleTopicSubBinding extends ViewDataBinding {
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.ImageView goodsImage;
    private final android.widget.TextView nameText;
    private final android.widget.TextView priceText;
    protected MercWholesaleRecommendItemViewModel mViewModel;
    private boolean dirty = true;

    public MercWholesaleTopicSubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MercWholesaleTopicSubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.goodsImage = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.priceText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MercWholesaleTopicSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_merc_wholesale_topic_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MercWholesaleTopicSubBinding bind(@NonNull View view) {
        return (MercWholesaleTopicSubBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_merc_wholesale_topic_sub);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MercWholesaleRecommendItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MercWholesaleRecommendItemViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public MercWholesaleRecommendItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        MercWholesaleRecommendItemViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.entity : null);
        if (viewModel != null) {
            MercWholesaleTopicGoodsModel.MerchandiseListBean goods = viewModel.entity.get();
            ClickBindingAdapter.onClickCommand(itemLayout, viewModel.clickCommand, false);
            TextViewBindingAdapter.setText(nameText, goods != null ? goods.getName() : null);
            TextViewBindingAdapter.setText(priceText, goods == null || goods.getDiscountPrice() == null ? null : "¥" + goods.getDiscountPrice());
            ViewBindingAdapters.setImgUrl(goodsImage, goods != null ? ImageUrlUtils.getIconUrl(goods.getLogo()) : null, 0);
        }
    }
}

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
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MercWholesaleTopicGoodsModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for item_merc_wholesale_topic (one wholesale topic): its picture and name over a row of its
 * goods; tapping the picture opens the topic.
 */
public class MercWholesaleTopicBinding extends ViewDataBinding {
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.ImageView topicImage;
    private final android.widget.TextView nameText;
    private final androidx.recyclerview.widget.RecyclerView goodsList;
    protected MercWholesaleTopicItemViewModel mViewModel;
    private boolean dirty = true;

    public MercWholesaleTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MercWholesaleTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.topicImage = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.goodsList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MercWholesaleTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_merc_wholesale_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MercWholesaleTopicBinding bind(@NonNull View view) {
        return (MercWholesaleTopicBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_merc_wholesale_topic);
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
            setViewModel((MercWholesaleTopicItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MercWholesaleTopicItemViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public MercWholesaleTopicItemViewModel getViewModel() {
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
        MercWholesaleTopicItemViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.entity : null);
        updateRegistration(1, viewModel != null ? viewModel.items : null);
        if (viewModel != null) {
            MercWholesaleTopicGoodsModel topic = viewModel.entity.get();
            ClickBindingAdapter.onClickCommand(topicImage, viewModel.clickCommand, false);
            TextViewBindingAdapter.setText(nameText, topic != null ? topic.getName() : null);
            ViewBindingAdapters.setImgUrl(topicImage, topic != null ? ImageUrlUtils.getIconUrl(topic.getPreviewImageUrl()) : null, 0);
            if (goodsList.getLayoutManager() == null) LayoutManagers.setLayoutManager(goodsList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            BindingRecyclerViewAdapters.setAdapter(goodsList, viewModel.itemBinding, viewModel.items, null, null, null, null);
        }
    }
}

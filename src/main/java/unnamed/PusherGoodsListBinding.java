/*
 * Binds a goods list panel: a title showing how many items the view model's goodsItems list holds,
 * and a RecyclerView whose adapter is built from that list and the view model's itemBinding. The
 * list is observed in slot 0, so adding or removing items sets bit 1, and the rebind recounts the
 * title and refreshes the adapter. A new view model sets bit 2. A full invalidation sets bit 4 and
 * also installs a linear layout manager.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.live.pushergoodslist.PusherGoodsListViewModel;

public class PusherGoodsListBinding extends PusherGoodsListBindingBase {

    public static PusherGoodsListBinding bind(View view) {
        // Casts whatever the base bind returns, and fails with ClassCastException if it is another
        // binding type.
        return (PusherGoodsListBinding) PusherGoodsListBindingBase.bind(view);
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a change in the list's contents, 2 a new view model and 4 a full invalidation;
     * the constructor's invalidateAll sets 4.
     */
    private long mDirtyFlags = -1;
    private final RecyclerView mRecyclerView;
    private final ShadowLayout mShadowLayout;
    private final TextView mTextView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered to goodsItems, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelObservableList((ObservableList) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((PusherGoodsListViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(PusherGoodsListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public PusherGoodsListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PusherGoodsListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observer slot is reserved; the mapped views are, in order, the ShadowLayout root,
        // the title and the RecyclerView.
        super(dataBindingComponent, view, 1);
        this.mShadowLayout = (ShadowLayout) bindings[0];
        this.mShadowLayout.setTag(null);
        this.mTextView = (TextView) bindings[1];
        this.mTextView.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[2];
        this.mRecyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is also the only bit that sets the layout manager, so the manager is installed
            // at construction or on an explicit invalidation.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<PusherGoodsItemViewModel> observableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        ItemBinding itemBinding;
        long dirtyFlags;
        String goodsTitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared together, so a list change arriving mid-pass triggers
            // another pass.
            this.mDirtyFlags = 0;
        }
        PusherGoodsListViewModel pusherGoodsListViewModel = this.viewModel;
        ObservableList observableList = null;
        // 7 covers all three bits, so any change recomputes the title and the adapter.
        long listFlags = dirtyFlags & 7;
        if (listFlags != 0) {
            if (pusherGoodsListViewModel != null) {
                observableList = pusherGoodsListViewModel.goodsItems;
                itemBinding = pusherGoodsListViewModel.itemBinding;
            } else {
                itemBinding = null;
            }
            // Moves the listener to the current list, so a replaced view model's old list no
            // longer triggers rebinds.
            updateRegistration(0, observableList);
            int size;
            if (observableList != null) {
                size = observableList.size();
            } else {
                size = 0;
            }
            // A list of 3 items gives 直播商品(3); with no view model or no list, the count is 0.
            goodsTitle = "直播商品(" + size + ")";
        } else {
            goodsTitle = null;
            itemBinding = null;
        }
        if (listFlags != 0) {
            TextViewBindingAdapter.setText(this.mTextView, goodsTitle);
            BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, itemBinding, observableList, null, null, null, null);
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only on bit 4, so a new view model or a list change keeps the existing layout
            // manager.
            LayoutManagers.setLayoutManager(this.mRecyclerView, LayoutManagers.linear());
        }
    }
}

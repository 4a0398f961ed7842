/*
 * Binds a policy list screen. A RecyclerView shows the view model's observable items through a
 * binding adapter, a refresh layout forwards refresh and load-more to view model commands, and an
 * image is shown only while the load state is 0. Observable callbacks and setters set dirty bits
 * (0x1 list changed, 0x2 load state, 0x8 view model, 0x10 full invalidation), and executeBindings
 * rebinds only the views whose mask matches. The adapter variable is stored on this binding and
 * read whenever the list is rebound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.news.policylist.PolicyItemViewModel;
import com.galdara.zsd.ui.news.policylist.PolicyListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PolicyListBindingImpl extends PolicyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    static {
        // No includes or id lookups; mapBindings fills all three slots from binding tags: refresh
        // layout at 0, list at 1, image at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PolicyListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PolicyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: the items list in slot 0 and the load state in slot 1.
        super(bindingComponent, root, 2
            , (SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings and is the only bit that sets the
                // layout manager and empty image, so those run once per full invalidation.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stores an adapter and id 2 the view model; any other id returns false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PolicyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // No dirty bit is set here; the adapter reaches the RecyclerView only on the next pass
        // where mask 0x19 matches: an item change, a new view model or a full invalidation.
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable PolicyListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches masks 0x1b, 0x19, 0x18 and 0x1a but not 0x10, so a new view model
            // rebinds list, load state and refresh commands without redoing the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<PolicyItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<PolicyItemViewModel> ViewModelObservableList, int fieldId) {
        // List listeners also report with field id 0, so an insert, removal or change in items
        // marks bit 0x1 and rebinds the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> ViewModelLoadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PolicyListViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        java.lang.Integer viewModelLoadStatusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadStatusGet = 0;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        boolean viewModelLoadStatusIsZero = false;
        ObservableList viewModelObservableList = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        ObservableField<Integer> viewModelLoadStatus = null;
        int viewModelLoadStatusVisibility = View.VISIBLE;

        // 0x1b is the union of the bits any read block below needs, so a pass with none of them
        // skips straight to the 0x10 check.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        // With a null view model the adapter stays null too, even if setAdapter
                        // stored one, because it is read only inside this check.
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = this.adapter;
                            // read viewModel.items
                            viewModelObservableList = viewModel.items;
                        }
                        updateRegistration(0, viewModelObservableList);
                }

                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshCommand
                            viewModelOnRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.loadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                        }
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadState
                            viewModelLoadStatus = viewModel.loadState;
                        }
                        // A null load-state field unregisters slot 1 from any earlier field.
                        updateRegistration(1, viewModelLoadStatus);

                        if (viewModelLoadStatus != null) {
                            // read viewModel.loadState.get()
                            viewModelLoadStatusGet = viewModelLoadStatus.get();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.loadState.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadStatusGet = ViewDataBinding.safeUnbox(viewModelLoadStatusGet);
                        // safeUnbox maps a null load state to 0, so a null or 0 state counts as
                        // zero and 1 or any other value does not.
                        viewModelLoadStatusIsZero = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadStatusGet == 0;
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelLoadStatusIsZero) {
                                // 0x40 and 0x20 only record the branch in the local copy; no later
                                // test reads them.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // the empty-state image is shown only while the load status is 0
                        viewModelLoadStatusVisibility = viewModelLoadStatusIsZero ? View.VISIBLE : View.GONE;
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // Gated on 0x10 alone, so a new view model does not reapply the layout manager or the
            // empty-state drawable.
            LayoutManagers.setLayoutManager(this.mboundView1, LayoutManagers.linear());
            ViewBindingAdapters.setImgResId(this.mboundView2, R.drawable.ic_empty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Item binding, list and stored adapter go in together; the three trailing nulls leave
            // the library's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelLoadStatusVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both commands are passed even when null, which happens whenever the view model is
            // null.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
}

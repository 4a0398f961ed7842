/*
 * Binds a pull-to-refresh list screen with a SmartRefreshLayout root and two avatar images toggled
 * by the view model's isPersonal flag. It also binds a RecyclerView fed from the view model's
 * items and itemBinding plus an adapter set from outside, and an add button whose visibility
 * follows loadState. Setters and observable callbacks OR bits into dirtyFlags and request a
 * rebind. executeBindings reads only the view model parts whose bits are set, re-registers the
 * observables it reads and updates just the views those bits cover. The layout manager and the
 * add-button image are set only on a full invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.person.ServicePersonViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServicePersonBinding extends ServicePersonBindingBase {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are no included layouts and no id-only views, so mapBindings finds all five bound
        // views by tag.
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * Bits are 0x1 isPersonal, 0x2 items list or adapter, 0x4 loadState, 0x10 view model and 0x20
     * full invalidate. Starting at -1 marks everything dirty until invalidateAll runs.
     */
    private long dirtyFlags = -1;

    private final ImageView ivAvatarStart;
    private final ImageView ivAvatarEnd;
    private final RecyclerView rvPersons;
    private final ImageView ivAddButton;

    public ServicePersonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5,
                        includedLayouts, viewsWithIds));
    }

    private ServicePersonBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Three observable local fields, 0 isPersonal, 1 items and 2 loadState, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3,
                (SmartRefreshLayout) bindings[0]);
        this.ivAvatarStart = (ImageView) bindings[1];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.ivAvatarStart.setTag(null);
        this.ivAvatarEnd = (ImageView) bindings[2];
        this.ivAvatarEnd.setTag(null);
        this.rvPersons = (RecyclerView) bindings[3];
        this.rvPersons.setTag(null);
        this.ivAddButton = (ImageView) bindings[4];
        this.ivAddButton.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each onChange handler reacts only to field id 0, setting its own bit and returning true so
     * the base class schedules a rebind; other ids return false.
     */
    private boolean onChangeViewModelIsPerson(ObservableField<Boolean> ViewModelIsPerson, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ServicePersonItemViewModel> ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> ViewModelLoadStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone falls inside every mask used in executeBindings, so the next pass
            // rebuilds all bindings, including the once-only layout manager and image.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsPerson((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((ObservableList<ServicePersonItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 goes to setAdapter and BR.viewModel to setViewModel; any other id returns
        // false so the caller can tell it was not consumed.
        if (1 == variableId) {

            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {

            setViewModel((ServicePersonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Marks bit 0x2, which shares the recycler mask, so the next pass hands this adapter to the
        // recycler. executeBindings uses it only while a view model is set.
        this.adapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ServicePersonViewModel viewModel) {
        // Null is accepted. The next pass then hides ivAvatarStart, shows ivAvatarEnd and the add
        // button, and passes nulls to the list adapter.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a change arriving mid-pass sets
            // a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemBinding<ServicePersonItemViewModel> ViewModelItemViews = null;
        ObservableList<ServicePersonItemViewModel> AndroidxDatabindingViewModelObservableList = null;
        ServicePersonViewModel viewModel = this.viewModel;
        // These VISIBLE defaults matter only when their block is skipped, and in that case the
        // matching view update is skipped too.
        int viewModelLoadStatusGetJavaLangObjectInt0 = View.VISIBLE;
        int viewModelIsPersonViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelIsPersonViewGONEViewVISIBLE = View.VISIBLE;
        boolean viewModelLoadStatusGetJavaLangObjectInt0Int0 = false;
        ObservableField<Integer> viewModelLoadStatus = null;
        ObservableField<Boolean> viewModelIsPerson = null;
        BindingRecyclerViewAdapter ViewModelItemViewBinding1 = null;
        BindingCommand ViewModelOnRefreshCommand = null;
        boolean viewModelIsPerson1 = false;


        // 0x37 is the union of the masks below; a pass with none of those bits skips every view
        // model read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPerson
                    viewModelIsPerson = viewModel.isPersonal;
                }
                // Registering on each read moves the listener to the current view model's field. A
                // null field drops the old registration, so a replaced view model stops triggering
                // rebinds.
                updateRegistration(0, viewModelIsPerson);
                // safeUnbox turns a null Boolean into false, so a missing flag behaves as not
                // personal.
                viewModelIsPerson1 = ViewDataBinding.safeUnbox(viewModelIsPerson != null ? viewModelIsPerson.get() : null);


                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelIsPerson1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // Example: true gives ivAvatarStart VISIBLE and ivAvatarEnd GONE, and false swaps
                // them, so exactly one avatar shows.
                viewModelIsPersonViewGONEViewVISIBLE = viewModelIsPerson1 ? View.GONE : View.VISIBLE;
                viewModelIsPersonViewVISIBLEViewGONE = viewModelIsPerson1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    ViewModelItemViews = viewModel.itemBinding;
                    // read adapter
                    ViewModelItemViewBinding1 = this.adapter;
                    // read viewModel.observableList
                    AndroidxDatabindingViewModelObservableList = viewModel.items;
                }
                // The same registration rule applies to the items list, so changes in it raise bit
                // 0x2 and rebuild the adapter inputs.
                updateRegistration(1, AndroidxDatabindingViewModelObservableList);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    ViewModelOnRefreshCommand = viewModel.refreshCommand;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus = viewModel.loadState;
                }
                updateRegistration(2, viewModelLoadStatus);
                // A null status unboxes to 0 and counts as zero. Example: 0 or null shows the add
                // button, while 1 hides it with GONE.
                viewModelLoadStatusGetJavaLangObjectInt0Int0 = ViewDataBinding.safeUnbox(viewModelLoadStatus != null ? viewModelLoadStatus.get() : null) == 0;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelLoadStatusGetJavaLangObjectInt0Int0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                viewModelLoadStatusGetJavaLangObjectInt0 = viewModelLoadStatusGetJavaLangObjectInt0Int0 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivAvatarStart.setVisibility(viewModelIsPersonViewVISIBLEViewGONE);
            this.ivAvatarEnd.setVisibility(viewModelIsPersonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Done only on a full invalidate, since neither value depends on the view model.
            LayoutManagers.setLayoutManager(this.rvPersons, LayoutManagers.linear());
            ViewBindingAdapters.setImgResId(this.ivAddButton, R.mipmap.ic_add_red);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Items and item binding come from the view model, the adapter from setAdapter. A null
            // view model passes nulls for all three.
            BindingRecyclerViewAdapters.setAdapter(this.rvPersons, ViewModelItemViews, AndroidxDatabindingViewModelObservableList, ViewModelItemViewBinding1, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivAddButton.setVisibility(viewModelLoadStatusGetJavaLangObjectInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only a refresh command is passed, with null for load-more; a null view model passes
            // null for both.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, ViewModelOnRefreshCommand, null);
        }
    }
}

/*
 * Keeps the exclusive-setting screen in step with its ExclusiveSettingViewModel: a search box, a
 * clear button, two grids of items, and an empty-state image and text. Setting a view model, or a
 * change in one of its observed fields, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes the flags under the lock, reads only the view-model members whose
 * bits are set, re-registers observers on what it read, and writes the results to the views. Text
 * typed in the search box flows the other way through textChangeListener into tabTitle. The
 * included titleBar binding keeps its own dirty state and is rebound at the end of each pass.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.mine.exclusive.ExclusiveSettingViewModel;
import com.galdara.zsd.ui.mine.exclusive.SelectedItemViewModel;
import com.galdara.zsd.ui.mine.exclusive.ServiceItemViewModel;

/**
 * Binds the exclusive-setting screen. dirtyFlags bits are 0x1 search content, 0x2 selected list,
 * 0x4 titleBar include, 0x8 unselected list, 0x10 load status, 0x20 view model and 0x40 full
 * rebind. Bits 0x80 to 0x1000 are derived during a single pass.
 */
public class ExclusiveSettingBinding extends ActivityExclusiveSettingBinding  {

    /**
     * Sized for the nine binding slots the constructor reads, indices 0 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray SPARSE_INTS;

    static {
        // The titleBar include takes slot 7 of the bindings array, which is built from the root
        // layout at slot 0.
        INCLUDES.setIncludes(0, new String[] {"include_toolbar"}, new int[] {7}, new int[] {R.layout.include_toolbar});
        SPARSE_INTS = new SparseIntArray();
        // search_input is located by id rather than by a binding tag, and lands in slot 8, the
        // last view handed to the superclass constructor.
        SPARSE_INTS.put(R.id.search_input, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Both recyclers get a four-column grid only on a full rebind, and a new adapter whenever
     * their list or item binding changes.
     */
    @NonNull
    private final RecyclerView selectedRecycler;
    @NonNull
    private final ImageView clearButton;
    @NonNull
    private final RecyclerView unselectedRecycler;
    @NonNull
    private final ImageView emptyImage;
    @NonNull
    private final TextView emptyText;
    // listeners
    private InverseBindingListener textChangeListener = new InverseBindingListener() {

            // Writes the search box text back into viewModel.tabTitle. If there is no view
            // model or no field, the typed text is dropped, not buffered.
            @Override
            public void onChange() {
                // Fires on every text change in the search box, after the watcher is attached in a
                // full rebind.
                String searchInputEditTextString = TextViewBindingAdapter.getTextString(searchEdit);
                // Move data from the UI Component object to the Binding object.
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ExclusiveSettingViewModel viewModel = ExclusiveSettingBinding.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.tabTitle != null
                    boolean viewModelSearchContentJavaLangObjectNull = false;
                    // viewModel.tabTitle
                    ObservableField<String> viewModelSearchContent = viewModel.tabTitle;

                    viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                    if (viewModelSearchContentJavaLangObjectNull) {

                        // ObservableField.set notifies only when the value differs, which sets bit
                        // 0x1 and schedules a pass; that pass calls setText with the same string,
                        // and setText leaves the box alone when its content already matches, so
                        // edits do not loop.
                        viewModelSearchContent.set(searchInputEditTextString);
                    }
                }
            }
        };
    // Dirty Flag
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated view tree and fills a nine-entry array using the binding
     * tags, INCLUDES and SPARSE_INTS; the private constructor then casts each slot by position.
     */
    public ExclusiveSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDES, SPARSE_INTS));
    }

    private ExclusiveSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, view, 5
            , (EditText) bindings[2], (ToolbarBinding) bindings[7], (TextView) bindings[8]);
        // Each mapped view's tag held its binding marker; it is cleared once the view is captured
        // in a field.
        this.searchEdit.setTag(null);
        // Makes this binding the container of titleBar, so the include is tied to this binding's
        // rebinds.
        this.setContainedBinding(titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedRecycler = (RecyclerView) bindings[1];
        this.selectedRecycler.setTag(null);
        this.clearButton = (ImageView) bindings[3];
        this.clearButton.setTag(null);
        this.unselectedRecycler = (RecyclerView) bindings[4];
        this.unselectedRecycler.setTag(null);
        this.emptyImage = (ImageView) bindings[5];
        this.emptyImage.setTag(null);
        this.emptyText = (TextView) bindings[6];
        this.emptyText.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(view);
        // The first pass is a full rebind, so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: every group mask tested in executeBindings contains 0x40, so
                // this bit alone refreshes all of them.
                dirtyFlags = 0x40L;
        }
        // The titleBar keeps its own flags, so it is invalidated separately. hasPendingBindings
        // checks it for the same reason.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel must stay the same id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false so the caller knows nothing was applied.
        if (BR.viewModel == variableId) {
            // A null variable is accepted; any other type that is not an ExclusiveSettingViewModel
            // throws ClassCastException here.
            setViewModel((ExclusiveSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExclusiveSettingViewModel viewModel) {
        // The model is stored before the bit is set under the lock, so any pass that takes bit
        // 0x20 reads this model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Every group mask in executeBindings also contains 0x20, so a new model refreshes all
            // views; only the one-time setup under 0x40 is skipped.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration slots in executeBindings; 2 is the titleBar
        // include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedObservableList((ObservableList<SelectedItemViewModel>) object, fieldId);
            case 2 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUnselectedObservableList((ObservableList<ServiceItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all and returns true, which makes ViewDataBinding
     * request a rebind; any other field id returns false and asks for nothing.
     */
    private boolean onChangeViewModelSearchContent(ObservableField<String> ViewModelSearchContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedObservableList(ObservableList<SelectedItemViewModel> ViewModelSelectedObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in no mask in executeBindings; it only keeps hasPendingBindings true until
     * the next pass clears the flags.
     */
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnselectedObservableList(ObservableList<ServiceItemViewModel> ViewModelUnselectedObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means changes that arrive during the
        // pass set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field currentSelectedItemBinding
        ItemBinding currentSelectedItemBinding = null;
        // field currentSelectedItemList
        ObservableList<SelectedItemViewModel> currentSelectedItemList = null;
        // field currentDisplayItemBinding
        ItemBinding currentDisplayItemBinding = null;
        // field currentSearchContentGetValue
        java.lang.String currentSearchContentGetValue = null;
        // field currentSearchContent
        ObservableField<String> currentSearchContent = null;
        // field currentDisplayItems
        ObservableList<ServiceItemViewModel> currentDisplayItems = null;
        // field currentViewModel
        ExclusiveSettingViewModel currentViewModel = viewModel;
        // field currentEmptyVisible
        int currentEmptyVisible = View.VISIBLE;
        // field currentSearchContentGetValueIsNull
        boolean currentSearchContentGetValueIsNull = false;
        // field currentResetCommand
        BindingCommand currentResetCommand = null;
        // field currentLoadStatusEqual0
        boolean currentLoadStatusEqual0 = false;
        // field currentDisplayItemListSizeEqual0Current
        int currentDisplayItemListSizeEqual0Current = View.VISIBLE;
        // field currentSearchContentGetValueIsNullCurrent
        int currentSearchContentGetValueIsNullCurrent = View.VISIBLE;
        // field currentToolbarViewModel
        ToolbarViewModel currentToolbarViewModel = null;
        // field currentLoadStateGetValue
        java.lang.Integer currentLoadStateGetValue = null;
        // field currentLoadState
        ObservableField<Integer> currentLoadState = null;

        // 0x7b leaves out the titleBar bit 0x4. A titleBar-only change skips every read below and
        // only reaches executeBindingsOn.
        if ((dirtyFlags & 0x7bL) != 0) {
            // Search group: runs on a tabTitle change, a new model or a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {

                if (currentViewModel != null) {
                    // read currentViewModel.tabTitle
                    currentSearchContent = currentViewModel.tabTitle;
                }
                // Passing null drops the observer on the previous tabTitle; passing a field starts
                // observing it, so later values reach onChangeViewModelSearchContent.
                updateRegistration(0, currentSearchContent);

                if (currentSearchContent != null) {
                    // read currentViewModel.tabTitle.get()
                    currentSearchContentGetValue = currentSearchContent.get();
                }

                // read StringUtils.isNull(currentViewModel.tabTitle.get())
                currentSearchContentGetValueIsNull = StringUtils.isNull(currentSearchContentGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(currentSearchContentGetValueIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // the clear button is hidden while the search content is empty
                currentSearchContentGetValueIsNullCurrent = ((currentSearchContentGetValueIsNull) ? (View.GONE) : (View.VISIBLE));
            }
            // Selected group: the item binding and the list are read together because the adapter
            // at the end needs both.
            if ((dirtyFlags & 0x62L) != 0) {

                if (currentViewModel != null) {
                    // read currentViewModel.selectedItemBinding
                    currentSelectedItemBinding = currentViewModel.selectedItemBinding;
                    // read currentViewModel.selectedItemList
                    currentSelectedItemList = currentViewModel.selectedItemList;
                }
                updateRegistration(1, currentSelectedItemList);
            }
            // selfRef and resetCommand are read only for a new model or a full rebind; nothing is
            // registered for them, so changes to them are not picked up.
            if ((dirtyFlags & 0x60L) != 0) {

                if (currentViewModel != null) {
                    // read currentViewModel.selfRef
                    currentToolbarViewModel = currentViewModel.selfRef;
                    // read currentViewModel.resetCommand
                    currentResetCommand = currentViewModel.resetCommand;
                }
            }
            // Unselected group; bit 0x8 is a change in the displayItems list itself.
            if ((dirtyFlags & 0x68L) != 0) {

                if (currentViewModel != null) {
                    // read currentViewModel.displayItems
                    currentDisplayItems = currentViewModel.displayItems;
                    // read currentViewModel.displayItemBinding
                    currentDisplayItemBinding = currentViewModel.displayItemBinding;
                }
                updateRegistration(3, currentDisplayItems);
            }
            // The load-state group also runs on bit 0x8 because empty-state visibility depends on
            // both the load status and the list size.
            if ((dirtyFlags & 0x78L) != 0) {

                if (currentViewModel != null) {
                    // read currentViewModel.loadState
                    currentLoadState = currentViewModel.loadState;
                }
                updateRegistration(4, currentLoadState);

                if (currentLoadState != null) {
                    // read currentViewModel.loadState.get()
                    currentLoadStateGetValue = currentLoadState.get();
                }

                // read safeUnbox(currentViewModel.loadState.get()) == 0
                currentLoadStatusEqual0 = (safeUnbox(currentLoadStateGetValue)) == (0);
                if((dirtyFlags & 0x78L) != 0) {
                    if(currentLoadStatusEqual0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Bit 0x200 means the status is not 0; the list is read again here because the 0x68 group
        // is skipped when only the load state changed (bit 0x10), leaving currentDisplayItems
        // null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (currentViewModel != null) {
                    // read currentViewModel.displayItems
                    currentDisplayItems = currentViewModel.displayItems;
                }
                updateRegistration(3, currentDisplayItems);

            // a missing list counts as empty
            boolean currentDisplayItemListSizeEqual0 = ((currentDisplayItems != null) ? (currentDisplayItems.size()) : (0)) == (0);

            if((dirtyFlags & 0x200L) != 0) {
                if(currentDisplayItemListSizeEqual0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read currentDisplayItemListSizeEqual0 ? View.VISIBLE : View.GONE
                currentDisplayItemListSizeEqual0Current = ((currentDisplayItemListSizeEqual0) ? (View.VISIBLE) : (View.GONE));
        }

        // Example: status 0 gives GONE whatever the list holds; with status 0, bit 0x200 is never
        // set, so the size check above is skipped.
        if ((dirtyFlags & 0x78L) != 0) {
            // read safeUnbox(currentViewModel.loadState.get()) == 0 ? View.GONE : currentDisplayItemListSizeEqual0Current
            currentEmptyVisible = ((currentLoadStatusEqual0) ? (View.GONE) : (currentDisplayItemListSizeEqual0Current));
        }

        // The box text and the clear button's visibility are both derived from tabTitle, so they
        // update together.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.searchEdit, currentSearchContentGetValue);

            this.clearButton.setVisibility(currentSearchContentGetValueIsNullCurrent);
        }
        // Runs only after invalidateAll: the text watcher and the two grid layout managers are
        // attached here rather than on each model change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(searchEdit, null, null, null, textChangeListener);

            LayoutManagers.setLayoutManager(this.selectedRecycler, LayoutManagers.grid(4));
            LayoutManagers.setLayoutManager(this.unselectedRecycler, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // With no model, titleBar receives a null toolbar model and the clear button a
                // null command.
                titleBar.setToolbarViewModel(currentToolbarViewModel);

                ClickBindingAdapter.onClickCommand(this.clearButton, currentResetCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // The four trailing nulls leave the optional adapter, item ids, view-holder
                // factory and differ config unset.
                BindingRecyclerViewAdapters.setAdapter(this.selectedRecycler, currentSelectedItemBinding, currentSelectedItemList, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Uses the same list that drives the empty-state size check, so the grid and the
                // empty views agree.
                BindingRecyclerViewAdapters.setAdapter(this.unselectedRecycler, currentDisplayItemBinding, currentDisplayItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x78L) != 0) {

                // The image and text always share one visibility value.
                this.emptyImage.setVisibility(currentEmptyVisible);

                this.emptyText.setVisibility(currentEmptyVisible);
        }
        // update views in included layouts
        executeBindingsOn(titleBar);
    }

}

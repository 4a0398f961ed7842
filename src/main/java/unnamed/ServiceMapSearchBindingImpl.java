/*
 * Concrete data binding for a map search screen. It binds a ServiceMapSearchViewModel to a search
 * EditText, the back, clear, cancel and confirm controls, a keyword-history list, a
 * landmark-result list and containers whose visibility follows the model. Five observables are
 * registered in slots 0–4: historyVisible, recordList, keyword, recordItems and landmarkItems.
 * Their changes and setViewModel set bits in dirtyFlags and request a rebind. executeBindings
 * takes a snapshot of those bits, clears them, reads only the model values whose masks are hit and
 * then applies the view updates block by block. Text typed into the EditText goes back into
 * viewModel.keyword through textListener.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.service.map.search.ServiceMapSearchViewModel;

public class ServiceMapSearchBindingImpl extends ServiceMapSearchBinding  {

    /**
     * There are no included layouts and no views found by id alone; every bound view comes from
     * the tagged bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView backButton;
    private final android.widget.ImageView clearIcon;
    private final android.widget.TextView emptyText;
    private final android.widget.ImageView clearButton;
    private final android.widget.TextView cancelButton;
    private final android.widget.LinearLayout resultContainer;
    private final androidx.recyclerview.widget.RecyclerView recordList;
    /**
     * Its click runs clearRecordCommand.
     */
    private final android.widget.TextView confirmButton;
    private final android.widget.LinearLayout emptyContainer;
    private final androidx.recyclerview.widget.RecyclerView resultList;

    // writes the edited text back into viewModel.keyword
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text is stored only when the view model and its keyword field are both
            // non-null; otherwise the edit is dropped.
            String textString = TextViewBindingAdapter.getTextString(searchEdit);
            ServiceMapSearchViewModel viewModel = ServiceMapSearchBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelKeyword = viewModel.keyword;
                boolean viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {
                    viewModelKeyword.set(textString);
                }
            }
        }
    };

    // id: keyword
    private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        // fieldId 0 is the "all properties" id. A keyword change sets 0x4, which falls in the 0x64
        // mask that refreshes the text and the clear and cancel buttons.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // id: searchEmpty
    private boolean onChangeViewModelSearchEmpty(ObservableField<Boolean> ViewModelSearchEmpty, int fieldId) {
        // The field registered in slot 0 is viewModel.historyVisible. Its change sets 0x1, which
        // drives emptyContainer and, through 0x63, resultContainer.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // id: landmarkItems
    private boolean onChangeViewModelObservableResultList(ObservableList<MapSearchResultItemViewModel> ViewModelObservableResultList, int fieldId) {
        // Edits to landmarkItems arrive with fieldId 0 and set 0x10, which refreshes the result
        // adapter and the empty-state views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // id: keywordRecord
    private boolean onChangeViewModelKeywordRecord(ObservableArrayList<java.lang.String> ViewModelKeywordRecord, int fieldId) {
        // Edits to recordList set 0x2, which falls only in the 0x63 mask that decides
        // resultContainer's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // id: recordItems
    private boolean onChangeViewModelObservableRecordList(ObservableList<ServiceMapSearchItemViewModel> ViewModelObservableRecordList, int fieldId) {
        // Edits to recordItems set 0x8, so the record adapter is bound again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the order of updateRegistration in executeBindings: 0 historyVisible, 1
        // recordList, 2 keyword, 3 recordItems, 4 landmarkItems.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchEmpty((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelKeywordRecord((ObservableArrayList<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelObservableRecordList((ObservableList<ServiceMapSearchItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelObservableResultList((ObservableList<MapSearchResultItemViewModel>) object, fieldId);
        }
        return false;
    }

    public ServiceMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 12 tagged views into an array; index 2 is the search EditText, which goes
        // to the base class as searchEdit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ServiceMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one for each observable slot handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            );
        // Clearing the tags on this and the following views removes the markers that mapBindings
        // used to find them.
        this.searchEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[10];
        this.clearIcon.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[11];
        this.emptyText.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[3];
        this.clearButton.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[4];
        this.cancelButton.setTag(null);
        this.resultContainer = (android.widget.LinearLayout) bindings[5];
        this.resultContainer.setTag(null);
        this.recordList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.recordList.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[7];
        this.confirmButton.setTag(null);
        this.emptyContainer = (android.widget.LinearLayout) bindings[8];
        this.emptyContainer.setTag(null);
        this.resultList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.resultList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views and installs the one-time
        // listeners.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 lies in every mask used by executeBindings (0x7f, 0x60, 0x70, 0x61, 0x63, 0x68,
            // 0x64 and 0x40), so a full invalidate rebinds everything.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are the only pending source here, because this layout has no included
            // bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the view model; any other id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.service.map.search.ServiceMapSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.galdara.zsd.ui.service.map.search.ServiceMapSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every model-dependent mask except the 0x40-only one-time setup, so a
            // new view model rereads every field and command.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during binding set new bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ServiceMapSearchViewModel viewModel = this.mViewModel;
        BindingCommand viewModelBackCommand;
        TextWatcher viewModelTextWatcher;
        BindingCommand viewModelClearRecordCommand;
        BindingCommand viewModelClearCommand;
        BindingCommand viewModelSearchCommand;
        ItemBinding viewModelLandmarkItemBinding;
        ObservableList viewModelLandmarkItems;
        int landmarkItemsEmptyVisible;
        ObservableField<Boolean> viewModelSearchEmpty;
        Boolean viewModelSearchEmptyGet;
        boolean searchEmpty;
        int searchEmptyVisible;
        boolean keywordRecordNotEmpty;
        ItemBinding viewModelRecordItemBinding;
        ObservableList viewModelRecordItems;
        String viewModelKeywordGet;
        int keywordIsEmptyVisible;

        // 0x7f covers flags 0–6, meaning any observable, the view model or a full invalidate.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The commands and the text watcher depend only on the view model, so they are reread
            // only on 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelBackCommand = viewModel.backCommand;
                viewModelTextWatcher = viewModel.textWatcher;
                viewModelClearRecordCommand = viewModel.clearRecordCommand;
                viewModelClearCommand = viewModel.clearCommand;
                viewModelSearchCommand = viewModel.searchCommand;
            } else {
                viewModelBackCommand = null;
                viewModelTextWatcher = null;
                viewModelClearCommand = null;
                viewModelSearchCommand = null;
                viewModelClearRecordCommand = null;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelLandmarkItemBinding = viewModel.landmarkItemBinding;
                    viewModelLandmarkItems = viewModel.landmarkItems;
                } else {
                    viewModelLandmarkItems = null;
                    viewModelLandmarkItemBinding = null;
                }
                // Points slot 4 at the current landmarkItems, and a null list drops the
                // registration. A null or empty list counts as empty below.
                updateRegistration(4, viewModelLandmarkItems);

                // read viewModel.landmarkItems.size() == 0
                boolean landmarkItemsEmpty = (viewModelLandmarkItems != null ? viewModelLandmarkItems.size() : 0) == 0;
                // Records the result as flag 0x1000 for empty or 0x800 for non-empty, following
                // the flag mapping.
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= landmarkItemsEmpty ? 0x1000L : 0x800L;
                }
                // For example, zero results show clearIcon and emptyText, while one or more hide
                // them.
                landmarkItemsEmptyVisible = landmarkItemsEmpty ? View.VISIBLE : View.GONE;
            } else {
                // These placeholders are never applied, because the 0x70 write block is skipped in
                // the same case.
                landmarkItemsEmptyVisible = View.VISIBLE;
                viewModelLandmarkItems = null;
                viewModelLandmarkItemBinding = null;
            }

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // The local names say searchEmpty, but the value read is historyVisible.
                    viewModelSearchEmpty = viewModel.historyVisible;
                } else {
                    viewModelSearchEmpty = null;
                }
                updateRegistration(0, viewModelSearchEmpty);

                // read viewModel.historyVisible.get()
                if (viewModelSearchEmpty != null) {
                    viewModelSearchEmptyGet = viewModelSearchEmpty.get();
                } else {
                    viewModelSearchEmptyGet = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing field behaves like
                // historyVisible false.
                searchEmpty = ViewDataBinding.safeUnbox(viewModelSearchEmptyGet);
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= searchEmpty ? 0x400L : 0x200L;
                }
                // historyVisible true hides emptyContainer, while false or null shows it.
                searchEmptyVisible = searchEmpty ? View.GONE : View.VISIBLE;
            } else {
                viewModelSearchEmpty = null;
                searchEmptyVisible = View.VISIBLE;
                viewModelSearchEmptyGet = null;
                searchEmpty = false;
            }

            if ((dirtyFlags & 0x63L) != 0) {
                ObservableArrayList<String> viewModelKeywordRecord;
                if (viewModel != null) {
                    viewModelKeywordRecord = viewModel.recordList;
                } else {
                    viewModelKeywordRecord = null;
                }
                // Registers slot 1 on recordList, the list of history strings whose size decides
                // resultContainer.
                updateRegistration(1, viewModelKeywordRecord);

                // read viewModel.recordList.size() > 0
                keywordRecordNotEmpty = (viewModelKeywordRecord != null ? viewModelKeywordRecord.size() : 0) > 0;
                if ((dirtyFlags & 0x63L) != 0) {
                    // A non-empty history sets 0x100, which triggers the historyVisible re-read
                    // block after this if/else.
                    if (keywordRecordNotEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                // Without a 0x63 change, resultContainer is not rewritten, so this default is
                // never applied.
                keywordRecordNotEmpty = false;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelRecordItemBinding = viewModel.recordItemBinding;
                    viewModelRecordItems = viewModel.recordItems;
                } else {
                    viewModelRecordItemBinding = null;
                    viewModelRecordItems = null;
                }
                // recordItems, not recordList, feeds the record adapter; slot 3 observes it.
                updateRegistration(3, viewModelRecordItems);
            } else {
                viewModelRecordItemBinding = null;
                viewModelRecordItems = null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelKeyword;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.keyword;
                } else {
                    viewModelKeyword = null;
                }
                // Registers slot 2 on keyword so edits, including those written by textListener,
                // trigger 0x4.
                updateRegistration(2, viewModelKeyword);

                // read viewModel.keyword.get()
                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                } else {
                    viewModelKeywordGet = null;
                }
                boolean viewModelKeywordIsEmpty = TextUtils.isEmpty(viewModelKeywordGet);
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= viewModelKeywordIsEmpty ? 0x4000L : 0x2000L;
                }
                // For example, keyword "cafe" shows both the clear and cancel buttons, while "" or
                // null hides both.
                keywordIsEmptyVisible = viewModelKeywordIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                viewModelKeywordGet = null;
                keywordIsEmptyVisible = View.VISIBLE;
            }
        } else {
            // Nothing changed that these blocks depend on, so every value is a placeholder that no
            // write block below applies.
            keywordRecordNotEmpty = false;
            viewModelKeywordGet = null;
            keywordIsEmptyVisible = View.VISIBLE;
            viewModelBackCommand = null;
            viewModelRecordItemBinding = null;
            viewModelTextWatcher = null;
            landmarkItemsEmptyVisible = View.VISIBLE;
            viewModelSearchEmpty = null;
            viewModelClearCommand = null;
            viewModelSearchCommand = null;
            viewModelClearRecordCommand = null;
            viewModelRecordItems = null;
            viewModelSearchEmptyGet = null;
            searchEmpty = false;
            viewModelLandmarkItemBinding = null;
            viewModelLandmarkItems = null;
            searchEmptyVisible = View.VISIBLE;
        }

        // searchEmpty is only needed for the record container when the record list is not empty
        if ((dirtyFlags & 0x100L) != 0) {
            // When only recordList changed (0x2), the 0x61 block above did not run. historyVisible
            // is therefore fetched and registered again here to get a current value; with a null
            // view model the earlier read is kept.
            if (viewModel != null) {
                viewModelSearchEmpty = viewModel.historyVisible;
            }
            updateRegistration(0, viewModelSearchEmpty);
            searchEmpty = ViewDataBinding.safeUnbox(viewModelSearchEmpty != null ? viewModelSearchEmpty.get() : viewModelSearchEmptyGet);
            // The 0x400 and 0x200 branch flags are updated only when the 0x61 inputs were dirty.
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= searchEmpty ? 0x400L : 0x200L;
            }
        }

        int resultContainerVisible;
        // resultContainer is VISIBLE only when the history is non-empty and historyVisible is
        // true. For example, 3 records with historyVisible false give GONE, and 0 records give
        // GONE whatever historyVisible holds.
        if ((dirtyFlags & 0x63L) != 0) {
            // An empty history overrides historyVisible.
            if (!keywordRecordNotEmpty) {
                searchEmpty = false;
            }
            if ((dirtyFlags & 0x63L) != 0) {
                dirtyFlags |= searchEmpty ? 0x10000L : 0x8000L;
            }
            resultContainerVisible = searchEmpty ? View.VISIBLE : View.GONE;
        } else {
            resultContainerVisible = View.VISIBLE;
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value textListener writes back does not set the same text again.
            TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGet);
            this.clearButton.setVisibility(keywordIsEmptyVisible);
            this.cancelButton.setVisibility(keywordIsEmptyVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Attaches the model's own TextWatcher. Note the wiring: the cancel button runs
            // searchCommand and the confirm button runs clearRecordCommand.
            ViewBindingAdapters.addTextChangeListener(this.searchEdit, viewModelTextWatcher);
            ClickBindingAdapter.onClickCommand(this.backButton, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearButton, viewModelClearCommand, false);
            ClickBindingAdapter.onClickCommand(this.cancelButton, viewModelSearchCommand, false);
            ClickBindingAdapter.onClickCommand(this.confirmButton, viewModelClearRecordCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // One-time setup on a full invalidate: the inverse text listener and linear layout
            // managers for both lists.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.textListener);
            LayoutManagers.setLayoutManager(this.recordList, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.resultList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.clearIcon.setVisibility(landmarkItemsEmptyVisible);
            this.emptyText.setVisibility(landmarkItemsEmptyVisible);
            // The results list is bound to landmarkItems with landmarkItemBinding; the null
            // arguments leave the other adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.resultList, viewModelLandmarkItemBinding, viewModelLandmarkItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Reached on changes to recordList, historyVisible or the view model, or on a full
            // invalidate.
            this.resultContainer.setVisibility(resultContainerVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The history list view shows recordItems laid out with recordItemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.recordList, viewModelRecordItemBinding, viewModelRecordItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Follows historyVisible alone: it is hidden when true and shown when false or null.
            this.emptyContainer.setVisibility(searchEmptyVisible);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.historyVisible
        flag 1 (0x2L): viewModel.recordList
        flag 2 (0x4L): viewModel.keyword
        flag 3 (0x8L): viewModel.recordItems
        flag 4 (0x10L): viewModel.landmarkItems
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.recordList.size() > 0 is false
        flag 8 (0x100L): viewModel.recordList.size() > 0 is true
        flag 9 (0x200L): viewModel.historyVisible.get() is false
        flag 10 (0x400L): viewModel.historyVisible.get() is true
        flag 11 (0x800L): viewModel.landmarkItems.size() == 0 is false
        flag 12 (0x1000L): viewModel.landmarkItems.size() == 0 is true
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.keyword.get()) is false
        flag 14 (0x4000L): TextUtils.isEmpty(viewModel.keyword.get()) is true
        flag 15 (0x8000L): viewModel.recordList.size() > 0 && viewModel.historyVisible.get() is false
        flag 16 (0x10000L): viewModel.recordList.size() > 0 && viewModel.historyVisible.get() is true
    flag mapping end*/
}

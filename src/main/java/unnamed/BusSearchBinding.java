/*
 * Binds a bus search screen's views to a BusSearchViewModel. The keyword is two-way bound to the
 * search box, three observable lists feed the station, history and bus RecyclerViews, and model
 * commands drive the back, clear and clear-history buttons. setViewModel and the observable
 * callbacks set bits in a dirty mask under the object's lock and request a rebind. executeBindings
 * later takes and clears that mask and updates only the views behind the set bits. The model's
 * historyVisible flag chooses between the history section and the station and bus results, and an
 * empty list also hides its own section.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.bus.bussearch.BusSearchViewModel;

public class BusSearchBinding extends ActivityBusSearchBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that are looked up
     * only by id. mapBindings finds all 11 views from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final ImageView clearButton;
    /**
     * Shown and hidden together with historyList and historyHeader, using the same
     * historyVisibility value.
     */
    @NonNull
    private final TextView clearHistoryButton;
    @NonNull
    private final TextView historyHeader;
    @NonNull
    private final TextView stationHeader;
    /**
     * stationList, historyList and busList each get a linear layout manager once, on the full
     * bind. Each gets a new adapter whenever its list or item binding may have changed.
     */
    @NonNull
    private final RecyclerView stationList;
    @NonNull
    private final RecyclerView historyList;
    @NonNull
    private final RecyclerView busList;
    @NonNull
    private final TextView busHeader;

    // Inverse Binding Event Handlers
    private InverseBindingListener keywordWatcher = new InverseBindingListener() {
        // The text watcher installed on the full bind calls this on each text change. It copies
        // the search box's text into viewModel.keyword, and does nothing when the view model or
        // its keyword field is null.
        @Override
        public void onChange() {
            // Set it to the ViewModel
            java.lang.String inputText = TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            BusSearchViewModel viewModel = BusSearchBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    viewModelKeyword.set(inputText);
                }
            }
        }
    };
    // Each bit marks a variable or observable field whose new value
    // still has to be written to the views by executeBindings().
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 11 passed to mapBindings is the number of bound views. The private constructor casts
     * them by index; for example, index 2 is the search EditText handed to the base class.
     */
    public BusSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BusSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields this binding tracks, with ids 0 to 4 as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (EditText) bindings[2]
            );
        // Each setTag(null) clears the tag that mapBindings read to locate that view.
        this.searchEditText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.stationList = (RecyclerView) bindings[10];
        this.stationList.setTag(null);
        this.clearButton = (ImageView) bindings[3];
        this.clearButton.setTag(null);
        this.clearHistoryButton = (TextView) bindings[4];
        this.clearHistoryButton.setTag(null);
        this.historyList = (RecyclerView) bindings[5];
        this.historyList.setTag(null);
        this.historyHeader = (TextView) bindings[6];
        this.historyHeader.setTag(null);
        this.busHeader = (TextView) bindings[7];
        this.busHeader.setTag(null);
        this.busList = (RecyclerView) bindings[8];
        this.busList.setTag(null);
        this.stationHeader = (TextView) bindings[9];
        this.stationHeader.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-bind bit and every group mask in executeBindings includes it.
                // The first pass therefore reads every value and also installs the text watcher
                // and layout managers, which no other bit triggers.
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.bus.bussearch.BusSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask. On the next pass every field of the new view model
            // is re-read and each observable registration moves to the new model's objects.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding's viewModel property are told of the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 station list,
        // 1 historyVisible, 2 bus list, 3 history list, 4 keyword. Each handler ORs in bit 1 <<
        // id, giving 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStationObservableList((androidx.databinding.ObservableList<BusSearchItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBusObservableList((androidx.databinding.ObservableList<BusSearchItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelHistoryObservableList((androidx.databinding.ObservableList<BusSearchItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStationObservableList(androidx.databinding.ObservableList<BusSearchItemViewModel> ViewModelStationObservableList, int fieldId) {
        // fieldId 0 is the whole-object change that both the list and field listeners report.
        // Other ids are ignored, and returning false tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusObservableList(androidx.databinding.ObservableList<BusSearchItemViewModel> ViewModelBusObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryObservableList(androidx.databinding.ObservableList<BusSearchItemViewModel> ViewModelHistoryObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusSearchViewModel viewModel = this.viewModel;
        ItemBinding viewModelBusItemBinding = null;
        ObservableList<BusSearchItemViewModel> viewModelBusObservableList = null;
        ItemBinding viewModelStationItemBinding = null;
        ObservableList<BusSearchItemViewModel> viewModelStationObservableList = null;
        ItemBinding viewModelHistoryItemBinding = null;
        ObservableList<BusSearchItemViewModel> viewModelHistoryObservableList = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelClearHistoryCommand = null;
        BindingCommand viewModelClearKeywordCommand = null;
        TextWatcher viewModelKeywordTextWatcher = null;
        ObservableField<Boolean> viewModelSearchEmpty = null;
        Boolean viewModelSearchEmptyGet = null;
        boolean viewModelSearchEmptySafeUnbox = false;
        ObservableField<String> viewModelKeyword = null;
        String viewModelKeywordGet = null;
        boolean textUtilsIsEmptyViewModelKeywordGet = false;
        int textUtilsIsEmptyViewModelKeywordGetViewGONEViewVISIBLE = View.VISIBLE;
        boolean viewModelStationObservableListEmpty = false;
        int viewModelStationObservableListEmptyViewGONEViewVISIBLE = View.VISIBLE;
        boolean viewModelBusObservableListEmpty = false;
        int viewModelBusObservableListEmptyViewGONEViewVISIBLE = View.VISIBLE;
        boolean viewModelHistoryObservableListEmpty = false;
        int historyVisibility = View.VISIBLE;
        int stationVisibility = View.VISIBLE;
        int busVisibility = View.VISIBLE;

        // 0x7f covers the seven stored bits. Derived bits 0x80 and above are added only to the
        // local copy below, and they decide which later blocks run.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.busItemBinding
                            viewModelBusItemBinding = viewModel.busItemBinding;
                            // read viewModel.busItems
                            viewModelBusObservableList = viewModel.busItems;
                        }
                        // Listens to the bus list under local id 2 and drops any listener on a
                        // previous list. A null list simply leaves nothing registered.
                        updateRegistration(2, viewModelBusObservableList);
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stationItems
                            viewModelStationObservableList = viewModel.stationItems;
                            // read viewModel.stationItemBinding
                            viewModelStationItemBinding = viewModel.stationItemBinding;
                        }
                        updateRegistration(0, viewModelStationObservableList);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.historyItemBinding
                            viewModelHistoryItemBinding = viewModel.historyItemBinding;
                            // read viewModel.historyItems
                            viewModelHistoryObservableList = viewModel.historyItems;
                        }
                        updateRegistration(3, viewModelHistoryObservableList);
                }
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                            // read viewModel.searchTextWatcher
                            viewModelKeywordTextWatcher = viewModel.searchTextWatcher;
                            // read viewModel.clearCommand
                            viewModelClearKeywordCommand = viewModel.clearCommand;
                            // read viewModel.clearHistoryCommand
                            viewModelClearHistoryCommand = viewModel.clearHistoryCommand;
                        }
                }
                // historyVisible is re-read whenever a value whose visibility depends on it
                // changes. The 0x6f mask includes the station, bus and history list bits as well
                // as its own.
                if ((dirtyFlags & 0x6fL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.historyVisible
                            viewModelSearchEmpty = viewModel.historyVisible;
                        }
                        updateRegistration(1, viewModelSearchEmpty);


                        if (viewModelSearchEmpty != null) {
                            // read viewModel.historyVisible.get()
                            viewModelSearchEmptyGet = viewModelSearchEmpty.get();
                        }
                        // A null field or null value unboxes to false, so in that case the result
                        // sections are shown rather than the history section.
                        viewModelSearchEmptySafeUnbox = safeUnbox(viewModelSearchEmptyGet);
                        // Each pair of derived bits records which branch a later block needs. For
                        // example, historyVisible false with a station change sets 0x80, so the
                        // station list size is read in the 0x80 block. True sets 0x100 and skips
                        // that read, because the section is hidden anyway.
                        if((dirtyFlags & 0x63L) != 0) {
                            if(viewModelSearchEmptySafeUnbox) {
                                        dirtyFlags |= 0x100L;
                            }
                            else {
                                        dirtyFlags |= 0x80L;
                            }
                        }
                        if((dirtyFlags & 0x6aL) != 0) {
                            if(viewModelSearchEmptySafeUnbox) {
                                        dirtyFlags |= 0x400L;
                            }
                            else {
                                        dirtyFlags |= 0x200L;
                            }
                        }
                        // For the bus section, 0x40000 marks historyVisible true (section hidden,
                        // size not read) and 0x20000 marks false (size read below).
                        if((dirtyFlags & 0x66L) != 0) {
                            if(viewModelSearchEmptySafeUnbox) {
                                        dirtyFlags |= 0x40000L;
                            }
                            else {
                                        dirtyFlags |= 0x20000L;
                            }
                        }
                }
                // 0x70 is the keyword bit together with the viewModel and full-bind bits. The
                // clear button is GONE when the keyword is null or empty and VISIBLE otherwise.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.keyword;
                        }
                        updateRegistration(4, viewModelKeyword);


                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.get()
                            viewModelKeywordGet = viewModelKeyword.get();
                        }


                        // read TextUtils.isEmpty(viewModel.keyword.get())
                        textUtilsIsEmptyViewModelKeywordGet = TextUtils.isEmpty(viewModelKeywordGet);
                        if((dirtyFlags & 0x70L) != 0) {
                            if(textUtilsIsEmptyViewModelKeywordGet) {
                                        dirtyFlags |= 0x4000L;
                            }
                            else {
                                        dirtyFlags |= 0x2000L;
                            }
                        }


                        // read TextUtils.isEmpty(viewModel.keyword.get()) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyViewModelKeywordGetViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelKeywordGet) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Worked example: historyVisible is false and stationItems holds 3 items. The size is 3,
        // so empty is false and the station section is VISIBLE; with 0 items it would be GONE.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stationItems
                    viewModelStationObservableList = viewModel.stationItems;
                }
                updateRegistration(0, viewModelStationObservableList);
                // read viewModel.stationItems.size() == 0
                viewModelStationObservableListEmpty = (viewModelStationObservableList != null ? viewModelStationObservableList.size() : 0) == 0;
                if((dirtyFlags & 0x80L) != 0) {
                    if(viewModelStationObservableListEmpty) {
                                dirtyFlags |= 0x100000L;
                    }
                    else {
                                dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.stationItems.size() == 0 ? View.GONE : View.VISIBLE
                viewModelStationObservableListEmptyViewGONEViewVISIBLE = ((viewModelStationObservableListEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when historyVisible is false and a bus-related bit from the 0x66 group is set.
        // A null bus list counts as empty.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.busItems
                    viewModelBusObservableList = viewModel.busItems;
                }
                updateRegistration(2, viewModelBusObservableList);
                // read viewModel.busItems.size() == 0
                viewModelBusObservableListEmpty = (viewModelBusObservableList != null ? viewModelBusObservableList.size() : 0) == 0;
                if((dirtyFlags & 0x20000L) != 0) {
                    if(viewModelBusObservableListEmpty) {
                                dirtyFlags |= 0x1000L;
                    }
                    else {
                                dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.busItems.size() == 0 ? View.GONE : View.VISIBLE
                viewModelBusObservableListEmptyViewGONEViewVISIBLE = ((viewModelBusObservableListEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Set only when historyVisible is true (0x400 from the 0x6a group), so the history size is
        // read only while history can be shown.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.historyItems
                    viewModelHistoryObservableList = viewModel.historyItems;
                }
                updateRegistration(3, viewModelHistoryObservableList);
                // read viewModel.historyItems.size() == 0
                viewModelHistoryObservableListEmpty = (viewModelHistoryObservableList != null ? viewModelHistoryObservableList.size() : 0) == 0;
                if((dirtyFlags & 0x400L) != 0) {
                    if(viewModelHistoryObservableListEmpty) {
                                dirtyFlags |= 0x10000L;
                    }
                    else {
                                dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.historyItems.size() == 0 ? View.GONE : View.VISIBLE
                historyVisibility = ((viewModelHistoryObservableListEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // When historyVisible is false, the size result from the 0x80 block decides. For example,
        // 0 station items gives GONE for both stationList and stationHeader.
        if ((dirtyFlags & 0x63L) != 0) {
                // station results are hidden while the search is empty
                stationVisibility = ((viewModelSearchEmptySafeUnbox) ? (View.GONE) : (viewModelStationObservableListEmptyViewGONEViewVISIBLE));
        }
        // Worked example: historyVisible true with 3 history items keeps VISIBLE from the 0x400
        // block, and with 0 items it stays GONE. historyVisible false forces GONE whatever the
        // size.
        if ((dirtyFlags & 0x6aL) != 0) {
                // history is only shown while the search is empty
                if (!viewModelSearchEmptySafeUnbox) {
                    historyVisibility = View.GONE;
                }
        }
        else {
                historyVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x66L) != 0) {
                // bus results are hidden while the search is empty
                busVisibility = ((!viewModelSearchEmptySafeUnbox) ? (viewModelBusObservableListEmptyViewGONEViewVISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the EditText already shows.
            // A keyword the user just typed, echoed back through keywordWatcher, therefore does
            // not loop or reset the box.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelKeywordGet);
            this.clearButton.setVisibility(textUtilsIsEmptyViewModelKeywordGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Re-run for each new view model so that model's text watcher and commands are
            // attached. With a null view model, null is passed for each.
            ViewBindingAdapters.addTextChangeListener(this.searchEditText, viewModelKeywordTextWatcher);
            ClickBindingAdapter.onClickCommand(this.backButton, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearButton, viewModelClearKeywordCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearHistoryButton, viewModelClearHistoryCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed once, on the full bind. keywordWatcher reads the current view model at
            // each text change, so it needs no reinstall when the model is swapped.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, keywordWatcher);
            LayoutManagers.setLayoutManager(this.stationList, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.historyList, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.busList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.stationList.setVisibility(stationVisibility);
            this.stationHeader.setVisibility(stationVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The adapter is reset with the station item binding and list whenever either may have
            // changed: the list, the view model or the full bind (0x61).
            BindingRecyclerViewAdapters.setAdapter(this.stationList, viewModelStationItemBinding, viewModelStationObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            this.historyList.setVisibility(historyVisibility);
            this.historyHeader.setVisibility(historyVisibility);
            this.clearHistoryButton.setVisibility(historyVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.historyList, viewModelHistoryItemBinding, viewModelHistoryObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.busHeader.setVisibility(busVisibility);
            this.busList.setVisibility(busVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.busList, viewModelBusItemBinding, viewModelBusObservableList, null, null, null, null);
        }
    }
}

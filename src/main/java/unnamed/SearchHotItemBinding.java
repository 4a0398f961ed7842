/*
 * Binds one row of a hot-search list: the title text, an index number and a click command on the
 * root layout, all read from a SearchHotItemViewModel. Changes arrive in three ways. setViewModel
 * replaces the model and sets bit 0x4. The title and position ObservableFields report through
 * onFieldChange and set bits 0x1 and 0x2. invalidateAll sets 0x8. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose inputs are marked. The
 * number is written into two TextViews, and whether it is above 3 decides which one of them is
 * shown.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.ui.search.hot.SearchHotItemViewModel;

public class SearchHotItemBinding extends BaseSearchHotItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textIndexStart;
    @NonNull
    private final TextView textIndexEnd;
    @NonNull
    private final TextView mboundView3;
    /**
     * Pending work as bits: 0x1 title field changed, 0x2 position field changed, 0x4 view model
     * replaced, 0x8 full refresh. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    public SearchHotItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the row's four views into the array, and the private constructor
        // unpacks it by index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchHotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for local field ids 0 and 1, which executeBindings passes
        // to updateRegistration for the title and position fields.
        super(bindingComponent, root, 2
            );
        // The -1 is narrowed to 0x8 by invalidateAll below, and 0x8 lies inside every mask
        // executeBindings tests (0xc, 0xd, 0xe), so the first pass binds every view.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.textIndexStart = (TextView) bindings[1];
        this.textIndexStart.setTag(null);
        this.textIndexEnd = (TextView) bindings[2];
        this.textIndexEnd.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already reaches every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title field, 1 for the
        // position field. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeViewModelIndex(((ObservableField<Integer>) object), fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(ObservableField<Integer> ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the viewModel id returns false, which tells the caller the variable is
        // not part of this layout.
        boolean variableSet = true;
        // com.galdara.databinding.BR.viewModel is the id of the viewModel variable
        if (com.galdara.databinding.BR.viewModel == variableId) {
            setViewModel((SearchHotItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchHotItemViewModel ViewModel) {
        // With a null model the next pass binds a null title, a null click command and the number
        // 0.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galdara.databinding.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing mDirtyFlags under one lock means a change that lands during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelTitleGet = null;
        int viewModelIndexGetJavaLangObjectNullViewGONEViewVISIBLE = View.VISIBLE;
        java.lang.String viewModelIndexGet = null;
        int viewModelIndexGetJavaLangObjectNullJavaLangIntegerGetInteger1 = 0;
        int viewModelIndexGetJavaLangObjectNullViewGONEViewVISIBLEViewGONEViewVISIBLE = View.VISIBLE;


        // viewModel
        SearchHotItemViewModel viewModel = SearchHotItemBinding.this.viewModel;
        // viewModel.index
        ObservableField<Integer> viewModelIndex = null;
        // viewModel.index.get()
        java.lang.Integer viewModelIndexGet1 = null;
        // viewModel.title
        ObservableField<String> viewModelTitle = null;
        // viewModel.onItemClickCommand
        BindingCommand viewModelOnItemClickCommand1 = null;

        // 0xf is the union of all four dirty bits, so all model reads are skipped when nothing is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // This runs even when the field is null, so the listener on a previous model's
                    // title field in slot 0 is dropped when the model is replaced or cleared.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xc means the model was replaced or fully invalidated. clickCommand is a plain field
            // with no listener, so only those bits cause it to be reread.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                    // read viewModel.onItemClickCommand
                    viewModelOnItemClickCommand1 = viewModel.clickCommand;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.position;
                    }
                    updateRegistration(1, viewModelIndex);

                    if (viewModelIndex != null) {
                        // read viewModel.index.get()
                        viewModelIndexGet1 = viewModelIndex.get();
                    }

                    // read ((viewModel.index.get()) == (null)) ? (0) : (viewModel.index.get()).intValue()
                    viewModelIndexGetJavaLangObjectNullJavaLangIntegerGetInteger1 = ViewDataBinding.safeUnbox(viewModelIndexGet1);

                    // read (((viewModel.index.get()) == (null)) ? (0) : (viewModel.index.get()).intValue()) > (3)
                    boolean viewModelIndexGetGreaterThan3 = viewModelIndexGetJavaLangObjectNullJavaLangIntegerGetInteger1 > 3;

                    // read String.valueOf(((viewModel.index.get()) == (null)) ? (0) : (viewModel.index.get()))
                    viewModelIndexGet = String.valueOf(viewModelIndexGetJavaLangObjectNullJavaLangIntegerGetInteger1);

                    // These bits mark only the local snapshot with the branch taken; mDirtyFlags
                    // is not changed.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIndexGetGreaterThan3) {
                                dirtyFlags |= 0x20L;
                                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read (((viewModel.index.get()) == (null)) ? (0) : (viewModel.index.get()).intValue()) > (3) ? View.GONE : View.VISIBLE
                    viewModelIndexGetJavaLangObjectNullViewGONEViewVISIBLE = (viewModelIndexGetGreaterThan3) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                    // read (((viewModel.index.get()) == (null)) ? (0) : (viewModel.index.get()).intValue()) > (3) ? View.VISIBLE : View.GONE
                    viewModelIndexGetJavaLangObjectNullViewGONEViewVISIBLEViewGONEViewVISIBLE = (viewModelIndexGetGreaterThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelOnItemClickCommand1, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                TextViewBindingAdapter.setText(this.textIndexStart, viewModelIndexGet);
                this.textIndexStart.setVisibility(viewModelIndexGetJavaLangObjectNullViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.textIndexEnd, viewModelIndexGet);
                this.textIndexEnd.setVisibility(viewModelIndexGetJavaLangObjectNullViewGONEViewVISIBLEViewGONEViewVISIBLE);
        }
        // The title is written on a title change, a new model or a full refresh. A null title or
        // null model passes null to setText.
        if ((dirtyFlags & 0xdL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
    }
}

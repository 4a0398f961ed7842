/*
 * Keeps one list row in step with its view model. Setters and observable callbacks only OR bits
 * into dirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits in one step, reads the view model, its item and its labels, and writes only
 * the view groups whose masks match. The item field and the labels list are registered as local
 * fields 1 and 0, so their later changes come back through onFieldChange.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.LifeSearchModel;

/**
 * Binds a LifeSearchHotResultItemViewModel to one row: icon, score, name, slogan and a horizontal label
 * list. Each dirtyFlags bit marks one source, and executeBindings refreshes only the views fed by
 * the bits that are set.
 */
public class LifeSearchItemBinding3 extends LifeSearchItemBindingBase  {

    /**
     * Both are null, so mapBindings gets no included layouts and no views found by id alone; every
     * view is located through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final LinearLayout scoreLayout;
    @NonNull
    private final TextView scoreText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView sloganText;
    @NonNull
    private final RecyclerView recyclerView;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is taken and handed to setViewModel; any other id leaves the binding
        // untouched and returns false.
        if (2 == variableId) {
            setViewModel((LifeSearchHotResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeSearchHotResultItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so the next pass rereads the labels, the
            // item and the click command from the new view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public LifeSearchItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array, one slot per bound view, read as
        // indices 0 to 6 by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LifeSearchItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for the labels list and 1 for the item
        // field, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings matched on, once the view is held in
        // its field.
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.scoreLayout = (LinearLayout) bindings[2];
        this.scoreLayout.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.sloganText = (TextView) bindings[5];
        this.sloganText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones field initializer with 0x8, and 0x8 falls in every
        // mask, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone already selects every group in
                // executeBindings, including the layout manager step that no other bit reaches.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is the labels list and 1 is
        // the item field. Any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLabelObservableList((ObservableList<LifeSearchHotItemViewModel>) object, fieldId);
        case 1 :
            return onChangeViewModelEntity((ObservableField<LifeSearchModel.ItemListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabelObservableList(ObservableList<LifeSearchHotItemViewModel> ViewModelLabelObservableList, int fieldId) {
        // Only fieldId 0 counts. Returning true tells ViewDataBinding to schedule a rebind, while
        // any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<LifeSearchModel.ItemListBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2 only, so the next pass redoes the item-driven views (mask 0xe)
                    // without touching the label adapter (mask 0xd).
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags under the lock. Bits set by callbacks during this
        // pass land in the field and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEntityFullName = null;
        java.lang.String viewModelEntityAdvertisingSlogan = null;
        LifeSearchHotResultItemViewModel viewModel = this.viewModel;
        ObservableField<LifeSearchModel.ItemListBean> viewModelEntity = null;
        boolean viewModelEntityScoreIsNull = false;
        ObservableList<LifeSearchHotItemViewModel> viewModelLabelObservableList = null;
        java.lang.String viewModelEntityScoreString1UViewModelEntityScoreString0 = null;
        ItemBinding<LifeSearchHotItemViewModel> viewModelItemLayoutNonItemBindingOfLifeSearchHotItemViewModelOrInt = null;
        boolean viewModelEntityScoreEqualsZZero = false;
        java.lang.String viewModelEntityBackgroudImageValue = null;
        java.lang.String viewModelEntityScore = null;
        java.lang.String viewModelEntityScoreString1 = null;
        java.lang.String viewModelEntityIconUrl = null;
        java.lang.String viewModelEntityScoreString0 = null;
        LifeSearchModel.ItemListBean viewModelEntityValue = null;
        BindingCommand viewModelClickCommand = null;

        // 0xf is the union of the four source bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is labels (0x1) | viewModel (0x4) | full (0x8), so a change to the item alone
            // skips the labels and the adapter.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.labels
                    viewModelLabelObservableList = viewModel.labels;
                    // read viewModel.itemLayout
                    viewModelItemLayoutNonItemBindingOfLifeSearchHotItemViewModelOrInt = viewModel.itemLayout;
                }
                // Keeps local field 0 on the current list. With a null view model this passes
                // null, and the adapter later gets a null list.
                updateRegistration(0, viewModelLabelObservableList);
            }


                // 0xe is item (0x2) | viewModel (0x4) | full (0x8). For example, when the item
                // field fires, dirty is 0x2: 0x2 & 0xe is nonzero, so the row texts rerun, while
                // 0x2 & 0xd is zero, so the labels are left alone.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelEntity = viewModel.item;
                        }
                        // Registers local field 1 before get() is read, so a later set on this
                        // field reaches onFieldChange case 1.
                        updateRegistration(1, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.item.get()
                            viewModelEntityValue = viewModelEntity.get();
                        }


                        // With no item, all four strings stay null and pass on as null to the
                        // score test and the URL helper.
                        if (viewModelEntityValue != null) {
                            // read viewModel.item.get().score
                            viewModelEntityScore = viewModelEntityValue.getScore();
                            // read viewModel.item.get().advertisingSlogan
                            viewModelEntityAdvertisingSlogan = viewModelEntityValue.getAdvertisingSlogan();
                            // read viewModel.item.get().backgroudImage
                            viewModelEntityBackgroudImageValue = viewModelEntityValue.getBackgroudImage();
                            // read viewModel.item.get().fullName
                            viewModelEntityFullName = viewModelEntityValue.getFullName();
                        }


                        // read StringUtils.isNull(viewModel.item.get().score)
                        viewModelEntityScoreIsNull = StringUtils.isNull(viewModelEntityScore);
                        // read viewModel.item.get().score + "分"
                        viewModelEntityScoreString1 = viewModelEntityScore + "分";


                        // read "\"" + viewModel.item.get().advertisingSlogan
                        viewModelEntityScoreString1UViewModelEntityScoreString0 = "\"" + viewModelEntityAdvertisingSlogan;
                        // read UrlUtils.getIconUrl(viewModel.item.get().backgroudImage)
                        viewModelEntityIconUrl = UrlUtils.getIconUrl(viewModelEntityBackgroudImageValue);
                    // Records in the local copy which side of the null-score test was taken. 0x10
                    // is set when StringUtils.isNull rejects the score and gates the comparison
                    // with "0" below; 0x20 is set when it accepts it.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelEntityScoreIsNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read ("\"" + viewModel.item.get().advertisingSlogan) + "\""
                    viewModelEntityScoreString0 = viewModelEntityScoreString1UViewModelEntityScoreString0 + "\"";
                }


                // 0xc is viewModel | full, so the click command is reread only when the view model
                // itself changes or on a full rebind, never on item or label events.
                if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {


                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }

        }
        // The score is compared with "0" only when it passed the null test. Otherwise the
        // comparison result stays false and the null result decides below.
        if ((dirtyFlags & 0x10L) != 0) {

                // read TextUtils.equals(viewModelEntityScore, "0")
                viewModelEntityScoreEqualsZZero = TextUtils.equals(viewModelEntityScore, "0");
        }

        // The default 0 equals View.VISIBLE, but this value is applied only inside the 0xe block,
        // where it is always reassigned first.
        int viewModelEntityScoreEqualsZZeroViewGONEViewVISIBLE = 0;

        // The score layout hides when StringUtils.isNull accepts the score or when the score is
        // exactly "0". For example, "0" gives GONE, while "4.5" gives VISIBLE with score text
        // "4.5分".
        if ((dirtyFlags & 0xeL) != 0) {



                // read viewModelEntityScoreIsNull ? true : viewModelEntityScoreEqualsZZero
                viewModelEntityScoreEqualsZZero = viewModelEntityScoreIsNull ? true : viewModelEntityScoreEqualsZZero;
            // In the local copy, 0x80 marks the hidden branch and 0x40 the shown branch.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelEntityScoreEqualsZZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModelEntityScoreEqualsZZero ? View.GONE : View.VISIBLE
                viewModelEntityScoreEqualsZZeroViewGONEViewVISIBLE = viewModelEntityScoreEqualsZZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, the command passed here is null.
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The icon URL comes from UrlUtils.getIconUrl applied to the item's background image
            // field. The numeric last argument is passed through unchanged.
            ViewBindingAdapters.setImgUrl(this.iconImage, viewModelEntityIconUrl, 2131231358);
            this.scoreLayout.setVisibility(viewModelEntityScoreEqualsZZeroViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.scoreText, viewModelEntityScoreString1);
            TextViewBindingAdapter.setText(this.nameText, viewModelEntityFullName);
            // sloganText gets the slogan wrapped in double quotes; a slogan abc becomes "abc".
            TextViewBindingAdapter.setText(this.sloganText, viewModelEntityScoreString0);
        }
        // The layout manager does not depend on the view model, so only the full-rebind bit
        // installs it, after construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter is reset when the labels or the view model change. A mutation of the
            // label list arrives as 0x1 through onFieldChange case 0.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemLayoutNonItemBindingOfLifeSearchHotItemViewModelOrInt, viewModelLabelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.labels
        0x2L: viewModel.item
        0x4L: viewModel
        0x8L: full rebind
        0x10L - 0x80L: branches taken for the score visibility
    */
}

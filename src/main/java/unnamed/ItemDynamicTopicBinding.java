/*
 * Binds a TopicItemViewModel to a four-view layout: the topic name, a click command on the card,
 * and a selected or unselected background drawable on the icon. mDirtyFlags records what changed:
 * bit 0x1 for the topic field, 0x2 for the selected field, 0x4 for a new view model and 0x8 for a
 * full rebind. setViewModel, invalidateAll and the field callbacks set bits and request a rebind.
 * executeBindings then snapshots and clears the flags under the lock and updates only the views
 * whose inputs changed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.DynamicTopicModel;

public class ItemDynamicTopicBinding extends BaseDynamicTopicBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView nameText;

    private final LinearLayout card;

    private final ImageView iconView;
    // 0x1: entity field, 0x2: selected field, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ItemDynamicTopicBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of views mapped; the private constructor reads them from indices 0
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDynamicTopicBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable field slots, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.nameText = ((TextView) bindings[1]);
        this.nameText.setTag(null);
        this.card = ((LinearLayout) bindings[2]);
        this.card.setTag(null);
        this.iconView = ((ImageView) bindings[3]);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in every mask in executeBindings (0xd, 0xc, 0xe), so all three view
            // updates run.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the topic field and 1 is the selected field, as registered by
        // updateRegistration in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<DynamicTopicModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<DynamicTopicModel> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1; returning true tells the framework the binding needs a
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelect(ObservableField<Boolean> ViewModelSelect, int fieldId) {
        switch (fieldId) {
            // Same pattern as the topic field, but it marks bit 0x2 so only the icon's mask picks
            // it up.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the flags untouched.
        if (BR.viewModel == variableId) {
            setViewModel((TopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TopicItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in all three masks, so a new view model refreshes the name, click
            // command and background together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<DynamicTopicModel> viewModelEntity = null;
        ObservableField<java.lang.Boolean> viewModelSelect = null;
        com.galdara.zsd.model.DynamicTopicModel viewModelEntityGet = null;
        java.lang.String viewModelEntityName = null;
        java.lang.Boolean viewModelSelectGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGetViewSELECTEDBGViewUNSELECTEDBG = 0;
        Drawable androidxAppcompatResourcesGetDrawableIconViewGetContextViewModelSelectGetRViewDrawableEwenTagBcgShangRViewDrawableEwenTagBcgXIA = null;
        TopicItemViewModel viewModel = this.viewModel;
        BindingCommand selectCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers the topic field, view model and full rebind, so a change to selected
            // alone (0x2) leaves the name alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelEntity = viewModel.topic;
                }
            // Registers the current topic field as local field 0, so later changes to it come back
            // through onFieldChange as bit 0x1.
            updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                if (viewModelEntityGet != null) {
                    viewModelEntityName = viewModelEntityGet.getName();
                }
            }
            // The command is a plain field, not observable, so it is re-read only for a new view
            // model or a full rebind (0xc).
            if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                selectCommand = viewModel.selectCommand;
            }

            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelSelect = viewModel.selected;
                }
            // Registers the selected field as local field 1, so toggling it comes back as bit 0x2.
            updateRegistration(1, viewModelSelect);

                if (viewModelSelect != null) {
                    viewModelSelectGet = viewModelSelect.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or selected
                // value shows the unselected background.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet = ViewDataBinding.safeUnbox(viewModelSelectGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGetViewSELECTEDBGViewUNSELECTEDBG = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet) ? (R.drawable.bg_dynamic_topic_selected) : (R.drawable.bg_dynamic_topic_unselected));

                // Resolves the drawable with iconView's context. Example: selected true gives
                // bg_dynamic_topic_selected, false gives bg_dynamic_topic_unselected.
                androidxAppcompatResourcesGetDrawableIconViewGetContextViewModelSelectGetRViewDrawableEwenTagBcgShangRViewDrawableEwenTagBcgXIA = AppCompatResources.getDrawable(iconView.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGetViewSELECTEDBGViewUNSELECTEDBG);
            }

        }
            // Example: after only selected changes, dirtyFlags is 0x2. Then 0x2 & 0xd = 0 skips
            // the text, 0x2 & 0xc = 0 skips the click, and 0x2 & 0xe = 0x2 updates the icon.
            if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.nameText, viewModelEntityName);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                ClickBindingAdapter.onClickCommand(this.card, selectCommand, false);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ImageViewBindings.setImageDrawable(this.iconView, androidxAppcompatResourcesGetDrawableIconViewGetContextViewModelSelectGetRViewDrawableEwenTagBcgShangRViewDrawableEwenTagBcgXIA);
            }

    }

}

/*
 * Data-binding class for a selectable topic item. It maps a container and a title view and watches
 * two observable fields of the item view model, entity and selected. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock, then pushes the name, click command, text colour and
 * background to the views, skipping any group whose bits are not set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.DynamicTopicModel;
import com.tencent.qcloud.tuicore.R;

public class DynamicTopicItemBinding extends ItemLifeDynamicCategoryBinding {

    private final FrameLayout container;
    private final TextView titleView;

    public DynamicTopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped in layout order. The private constructor reads them back by index,
        // container first and title second.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DynamicTopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding registers, matching registration slots
        // 0 and 1 in executeBindings.
        super(bindingComponent, root,2);
        int index = 0;
        container = (FrameLayout) bindings[index++];
        container.setTag(null);
        titleView = (TextView) bindings[index++];
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit meanings: 1 entity value changed, 2 selected value changed, 4 view model replaced, 8
     * full invalidation. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private boolean onChangeViewModelEntity(ObservableField<DynamicTopicModel> viewModelEntity, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set. Any other id
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelect(ObservableField<Boolean> viewModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 8 alone falls inside every mask in executeBindings,
                // so every view group is rebound.
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only one this layout accepts; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LifeDynamicItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LifeDynamicItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for entity, 1 for
        // selected.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<DynamicTopicModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so changes arriving while binding runs set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LifeDynamicItem viewModel = this.viewModel;

        ObservableField<DynamicTopicModel> viewModelEntity = null;
        DynamicTopicModel viewModelEntityGet = null;
        String viewModelEntityGetName = null;
        ObservableField<Boolean> viewModelSelect = null;
        boolean viewModelSelectGet = false;
        int viewModelSelectTextColor = 0;
        Drawable viewModelSelectBackground = null;
        BindingCommand viewModelOnItemClick = null;

        // Masks pick which sources affect each value: 0xd (entity, view model, full) drives the
        // name, 0xc (view model, full) drives the click command, and 0xe (selected, view model,
        // full) drives the colours. Example: if only the entity changed, dirtyFlags is 1, so 1 &
        // 0xd is nonzero and the name is reread. 1 & 0xc and 1 & 0xe are zero, so the click
        // command and colours are left as they were.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Moves the slot-0 listener to the current entity field. Passing null
                        // drops the old registration, so a replaced field stops triggering
                        // rebinds.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().getName()
                            viewModelEntityGetName = viewModelEntityGet.getName();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onItemClick
                            viewModelOnItemClick = viewModel.onItemClick;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelect = viewModel.selected;
                        }
                        updateRegistration(1, viewModelSelect);


                        // read viewModel.select.get()
                        viewModelSelectGet = ViewDataBinding.safeUnbox(viewModelSelect != null ? viewModelSelect.get() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSelectGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // selected and unselected items use different text colors and backgrounds
                        viewModelSelectTextColor = viewModelSelectGet ? ViewDataBinding.getColorFromResource(titleView, R.color.common_blue) : ViewDataBinding.getColorFromResource(titleView, R.color.black);
                        viewModelSelectBackground = viewModelSelectGet ? AppCompatResources.getDrawable(titleView.getContext(), R.drawable.bg_topic_selected) : AppCompatResources.getDrawable(titleView.getContext(), R.drawable.bg_topic_unselected);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.container, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Background and text colour are pushed together because both come from the same
            // selected value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, viewModelSelectBackground);
            this.titleView.setTextColor(viewModelSelectTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelEntityGetName);
        }
    }
}

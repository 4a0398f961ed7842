/*
 * Binds one district list item to a DistrictItemViewModel by showing either a selected or an
 * unselected shadow card, both with the same district name. Two observable fields are watched:
 * entity under local id 0 (dirty bit 0x1) and select under local id 1 (bit 0x2). setViewModel adds
 * bit 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the flags, reads only what
 * the set bits need, and updates the visibility, click command and text of both cards.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.bean.DistrictSelectBean;
import com.galdara.zsd.ui.home.district.DistrictItemViewModel;

public class DistrictItemBindingImpl extends DistrictItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every view this binding needs comes from a binding tag, so no id table is used.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    private final ShadowLayout unselectedLayout;

    private final TextView unselectedText;

    private final ShadowLayout selectedLayout;

    private final TextView selectedText;


    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces that with 0x8, and
     * all access is synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DistrictItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four views, in the order the constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DistrictItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked observable fields, matching local ids 0 and 1.
        super(
                bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unselectedLayout = (ShadowLayout) bindings[1];
        this.unselectedLayout.setTag(null);
        this.unselectedText = (TextView) bindings[2];
        this.unselectedText.setTag(null);
        this.selectedLayout = (ShadowLayout) bindings[3];
        this.selectedLayout.setTag(null);
        this.selectedText = (TextView) bindings[4];
        this.selectedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask that executeBindings tests (0xf, 0xd, 0xc, 0xe), so the
            // next pass rebinds everything.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is entity and 1 is select. A true
        // result schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity(((ObservableField<DistrictSelectBean>) object), fieldId);
            case 1:
                return onChangeViewModelSelect(((ObservableField<Boolean>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<DistrictSelectBean> ViewModelEntity, int fieldId) {
        // Only fieldId 0, a whole-field change from ObservableField.set, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelect(ObservableField<Boolean> ViewModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id that setViewModel announces. Other ids
        // return false.
        if (3 == variableId) {
            setViewModel((DistrictItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DistrictItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistrictItemViewModel districtItemViewModel = this.mViewModel;
        String androidxDatabindingObservableFieldEntityGetDistrict = null;
        ObservableField<DistrictSelectBean> androidxDatabindingObservableFieldEntity = null;
        boolean androidxDatabindingObservableFieldSelectGet = false;
        int unselectedVisibility = 0;
        int selectedVisibility = 0;
        ObservableField<Boolean> androidxDatabindingObservableFieldSelect = null;
        DistrictSelectBean androidxDatabindingObservableFieldEntityGet = null;

        BindingCommand districtItemViewModelOnItemClickCommand = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers entity, a new view model and a full invalidate. The district name stays
            // null when the view model, the field or the bean is null, and both texts then receive
            // null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (districtItemViewModel != null) {
                    androidxDatabindingObservableFieldEntity = districtItemViewModel.entity;
                }
                updateRegistration(0, androidxDatabindingObservableFieldEntity);
                if (androidxDatabindingObservableFieldEntity != null) {
                    androidxDatabindingObservableFieldEntityGet = androidxDatabindingObservableFieldEntity.get();
                }
                if (androidxDatabindingObservableFieldEntityGet != null) {
                    androidxDatabindingObservableFieldEntityGetDistrict = androidxDatabindingObservableFieldEntityGet.getDistrict();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (districtItemViewModel != null) {
                    districtItemViewModelOnItemClickCommand = districtItemViewModel.onItemClickCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (districtItemViewModel != null) {
                    androidxDatabindingObservableFieldSelect = districtItemViewModel.select;
                }
                updateRegistration(1, androidxDatabindingObservableFieldSelect);
                // A null field or a null Boolean unboxes to false, so the unselected card is the
                // one shown.
                androidxDatabindingObservableFieldSelectGet = ViewDataBinding.safeUnbox(
                        androidxDatabindingObservableFieldSelect != null ? androidxDatabindingObservableFieldSelect.get() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if ((androidxDatabindingObservableFieldSelectGet)) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // Exactly one card is visible. For example, select=true gives unselected GONE and
                // selected VISIBLE, and false gives the reverse.
                unselectedVisibility = androidxDatabindingObservableFieldSelectGet ? View.GONE : View.VISIBLE;
                selectedVisibility = androidxDatabindingObservableFieldSelectGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.unselectedLayout.setVisibility(unselectedVisibility);
            this.selectedLayout.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both cards get the same command, so a tap reaches the view model whichever card is
            // showing.
            ClickBindingAdapter.onClickCommand(this.unselectedLayout, districtItemViewModelOnItemClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.selectedLayout, districtItemViewModelOnItemClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both cards carry the same name, so switching the selection never changes the text
            // the user sees.
            TextViewBindingAdapter.setText(this.unselectedText, androidxDatabindingObservableFieldEntityGetDistrict);
            TextViewBindingAdapter.setText(this.selectedText, androidxDatabindingObservableFieldEntityGetDistrict);
        }
    }
}

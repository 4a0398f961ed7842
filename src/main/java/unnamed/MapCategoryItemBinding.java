/*
 * Binds a map category chip to a MapCategoryItemViewModel. The category model supplies a name, an
 * icon id and two icon URLs, and the selected flag switches the icon URL, the text color and the
 * shadow background. Setters and field callbacks OR bits into mDirtyFlags. executeBindings takes
 * the flags, re-registers slots 0 and 1 on the category and selected fields, and writes only the
 * views whose masks match. The root ShadowLayout is handed to the base class, which exposes it as
 * shadowLayout.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MapCategoryModel;
import com.tencent.qcloud.tuicore.R;

public class MapCategoryItemBinding extends MapCategoryItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final ImageView iconImage;

    private final TextView nameText;

    // 0x1: category changed, 0x2: selection changed, 0x4: view model set, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public MapCategoryItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private MapCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // bindings[0] is the root ShadowLayout passed to the base constructor, and 2 is the number
        // of observable slots.
        super(bindingComponent, root, 2, (ShadowLayout) bindings[0]);

        this.iconImage = (ImageView) bindings[1];

        this.iconImage.setTag(null);

        this.nameText = (TextView) bindings[2];

        this.nameText.setTag(null);

        this.shadowLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 0x8 lies in all of 0xf, 0xe, 0xd and 0xc, so the next pass writes every view.
            mDirtyFlags = 0x8L;

        }

        requestRebind();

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
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only BR.viewModel is taken. Other ids return false.
        if (BR.viewModel != variableId) {

            variableSet = false;

        } else {

            setViewModel((MapCategoryItemViewModel) variable);

        }

        return variableSet;

    }

    /**
     * Bit 0x4 rebinds everything, including the click command, which is read from the view model
     * and is not observed.
     */
    @Override
    public void setViewModel(MapCategoryItemViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {

            mDirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(BR.viewModel);

        super.requestRebind();

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 is the category field and slot 1 the selected field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {

            case 0:

                return onChangeViewModelEntity((ObservableField) object, fieldId);

            case 1:

                return onChangeViewModelIsSelected((ObservableField) object, fieldId);

        }

        return false;

    }

    private boolean onChangeViewModelEntity(ObservableField<com.galdara.zsd.model.MapCategoryModel> ViewModelEntity, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeViewModelIsSelected(ObservableField<Boolean> ViewModelIsSelected, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x2L;

            }

            return true;

        }

        return false;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        MapCategoryModel viewModelEntity = null;

        java.lang.String viewModelEntityIcon = null;

        java.lang.String viewModelEntityFocusIcon = null;

        java.lang.Boolean viewModelIsSelected = null;

        java.lang.String viewModelIconImageJavaLangStringViewModelEntityFocusIconViewModelEntityIcon = null;

        int viewModelEntityIconId = 0;

        boolean viewModelIsSelectedJavaLangBooleanTrue = false;

        java.lang.String viewModelEntityName = null;

        ObservableField<MapCategoryModel> viewModelEntity1 = null;

        ObservableField<Boolean> viewModelIsSelected1 = null;

        int viewModelShadowBgColor = 0;

        MapCategoryItemViewModel viewModel = this.viewModel;

        int viewModelIsSelectedTextColor = 0;

        // Both fields are re-registered and read on any change, even when only one of them moved.
        if ((dirtyFlags & 0xfL) != 0) {

            viewModelEntity1 = viewModel != null ? viewModel.category : null;

            viewModelIsSelected1 = viewModel != null ? viewModel.selected : null;

            updateRegistration(0, viewModelEntity1);

            updateRegistration(1, viewModelIsSelected1);

            if (viewModelEntity1 != null) {

                viewModelEntity = viewModelEntity1.get();

            }

            viewModelIsSelected = viewModelIsSelected1 != null ? viewModelIsSelected1.get() : null;

            // The name is read only under 0xd (category, view model or full rebind), so a
            // selection-only change (0x2) leaves nameText untouched.
            if ((dirtyFlags & 0xdL) != 0 && viewModelEntity != null) {

                viewModelEntityName = viewModelEntity.getName();

            }

            if (viewModelEntity != null) {

                viewModelEntityIconId = viewModelEntity.getIconId();

            }

            // A null selected field or null value is treated as not selected.
            viewModelIsSelectedJavaLangBooleanTrue = ViewDataBinding.safeUnbox(viewModelIsSelected);

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelIsSelectedJavaLangBooleanTrue) {

                    dirtyFlags |= 0x20L;

                    dirtyFlags |= 0x200L;

                } else {

                    dirtyFlags |= 0x10L;

                    dirtyFlags |= 0x100L;

                }

            }

            // Bits 0x80 and 0x40, set only in the local copy, choose which URL is read below: 0x80
            // selects the focus icon when the chip is selected, and 0x40 selects the plain icon
            // otherwise.
            if ((dirtyFlags & 0xfL) != 0) {

                if (viewModelIsSelectedJavaLangBooleanTrue) {

                    dirtyFlags |= 0x80L;

                } else {

                    dirtyFlags |= 0x40L;

                }

            }

            if ((dirtyFlags & 0xeL) != 0) {

                // The text color is a color resource id handed to setTextColorId. The shadow color
                // is an int parsed from the hex string when selected, and -1 otherwise.
                viewModelIsSelectedTextColor = viewModelIsSelectedJavaLangBooleanTrue ? R.color.white : R.color.account_tab_selected;

                viewModelShadowBgColor = viewModelIsSelectedJavaLangBooleanTrue ? Color.parseColor("#FF6F0F") : -1;

            }

        }

        if ((dirtyFlags & 0x80L) != 0 && viewModelEntity != null) {

            viewModelEntityFocusIcon = viewModelEntity.getFocusIcon();

        }

        if ((dirtyFlags & 0x40L) != 0 && viewModelEntity != null) {

            viewModelEntityIcon = viewModelEntity.getIcon();

        }

        // Example: with selected true and a category whose getFocusIcon() returns "a.png", bit
        // 0x80 was set and the image gets "a.png". When selection later turns false, only 0x2 is
        // dirty, 0x40 is set, and getIcon() is read instead.
        if ((dirtyFlags & 0xfL) != 0) {

            if (!viewModelIsSelectedJavaLangBooleanTrue) {

                viewModelIconImageJavaLangStringViewModelEntityFocusIconViewModelEntityIcon = viewModelEntityIcon;

            } else {

                viewModelIconImageJavaLangStringViewModelEntityFocusIconViewModelEntityIcon = viewModelEntityFocusIcon;

            }

        }

        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapters.setShadowBgColor(this.shadowLayout, viewModelShadowBgColor);

            ViewBindingAdapters.setTextColorId(this.nameText, viewModelIsSelectedTextColor);

        }

        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModel != null ? viewModel.clickCommand : null, false);

        }

        if ((dirtyFlags & 0xfL) != 0) {

            // The image is written under 0xf, so a selection change alone still swaps the icon.
            // The icon id from getIconId() goes along with the URL and stays 0 when there is no
            // category.
            ViewBindingAdapters.setImgUrl(this.iconImage, viewModelIconImageJavaLangStringViewModelEntityFocusIconViewModelEntityIcon, viewModelEntityIconId);

        }

        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelEntityName);

        }

    }

}

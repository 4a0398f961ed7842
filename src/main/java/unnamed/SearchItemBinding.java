/*
 * Binds one search-result row to an ApproveItemViewModel. The row shows either a title layout or
 * an entity layout, both carrying the same approve name, and the whole row forwards clicks to the
 * view model's command. Two observables, approveInfo and isRelated, are registered as local fields
 * 0 and 1; their callbacks set bits 1 and 2, setViewModel sets bit 4 and invalidateAll sets bit 8.
 * executeBindings takes and clears those bits, recomputes only the affected values and writes only
 * the views whose masks match.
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

import com.galdara.zsd.model.SearchResultModel;
import com.galdara.zsd.ui.search.ApproveItemViewModel;

/**
 * The masks used in executeBindings are 13 = 8 + 4 + 1 for the name, 14 = 8 + 4 + 2 for the
 * visibilities, 12 = 8 + 4 for the click command and 15 for any work at all.
 */
public class SearchItemBinding extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout itemRoot;
    @NonNull
    private final LinearLayout titleLayout;
    @NonNull
    private final TextView titleNameText;
    @NonNull
    private final TextView entityNameText;
    @NonNull
    private final LinearLayout entityLayout;
    // one bit per observed field and per variable; the highest bit requests a full rebind
    private long mDirtyFlags;

    /**
     * mapBindings collects 5 slots, all of them tagged views, so no view-id map is needed here.
     */
    public SearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0 (approveInfo). Only the whole-object change, field id 0, marks bit 1
     * and asks for a rebind.
     */
    private boolean onChangeViewModelEntity(ObservableField<SearchResultModel.ApproveInfoListBean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles local field 1, which observes the view model's isRelated field. It sets bit 2 so the
     * visibility of both layouts is recomputed.
     */
    private boolean onChangeViewModelIsTitle(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 8 is the full-rebind bit, and it is contained in every mask in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean isTitle;
        String approveName;
        int entityVisibility;
        int titleVisibility;
        BindingCommand command;
        ObservableField<Boolean> observableField;
        // Takes and clears the flags under the lock, so changes made during this pass cause a new
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApproveItemViewModel approveItemViewModel = mViewModel;
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0) {
                // A null view model, a null field or a null value leaves approveName null, which
                // clears both text views.
                ObservableField<SearchResultModel.ApproveInfoListBean> approveInfo = approveItemViewModel != null ? approveItemViewModel.approveInfo : null;
                updateRegistration(0, approveInfo);
                SearchResultModel.ApproveInfoListBean approveInfoListBean = approveInfo != null ? approveInfo.get() : null;
                if (approveInfoListBean != null) {
                    approveName = approveInfoListBean.getApproveName();
                } else {
                    approveName = null;
                }
            } else {
                approveName = null;
            }
            // clickCommand is a plain field, read again only for a new view model or a full
            // rebind.
            if ((12 & dirtyFlags) != 0) {
                if (approveItemViewModel != null) {
                    command = approveItemViewModel.clickCommand;
                } else {
                    command = null;
                }
            } else {
                command = null;
            }
            if ((14 & dirtyFlags) != 0) {
                if (approveItemViewModel != null) {
                    observableField = approveItemViewModel.isRelated;
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                // A null value counts as false. For example, isRelated true gives titleLayout
                // VISIBLE and entityLayout GONE; false or null gives the reverse, so exactly one
                // layout shows.
                isTitle = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
                if ((dirtyFlags & 14) != 0) {
                    long extraFlags;
                    if (isTitle) {
                        dirtyFlags |= 32;
                        extraFlags = 128;
                    } else {
                        dirtyFlags |= 16;
                        extraFlags = 64;
                    }
                    dirtyFlags |= extraFlags;
                }
                titleVisibility = isTitle ? View.VISIBLE : View.GONE;
                entityVisibility = isTitle ? View.GONE : View.VISIBLE;
            } else {
                // These VISIBLE defaults never reach a view, because the writes below use the same
                // mask, which did not match.
                entityVisibility = View.VISIBLE;
                isTitle = false;
                titleVisibility = View.VISIBLE;
            }
        } else {
            approveName = null;
            command = null;
            isTitle = false;
            titleVisibility = View.VISIBLE;
            entityVisibility = View.VISIBLE;
        }
        if ((12 & dirtyFlags) != 0) {
            ClickBindingAdapter.onClickCommand(this.itemRoot, command, false);
        }
        if ((14 & dirtyFlags) != 0) {
            this.entityLayout.setVisibility(entityVisibility);
            this.titleLayout.setVisibility(titleVisibility);
        }
        // Both name views get the same text; which one is seen depends on the visibilities set
        // above.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.entityNameText, approveName);
            TextViewBindingAdapter.setText(this.titleNameText, approveName);
        }
    }

    /**
     * Dispatches by local field index 0 or 1; any other index returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelEntity((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelIsTitle((ObservableField) object, fieldId);
    }

    /**
     * Accepts only the generated viewModel id. A non-null object of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.galdara.databinding.BR.viewModel != variableId) {
            return false;
        }
        setViewModel((ApproveItemViewModel) variable);
        return true;
    }

    /**
     * Sets bit 4 so every value depending on the view model is recomputed, then notifies listeners
     * and requests a rebind.
     */
    @Override
    public void setViewModel(@Nullable ApproveItemViewModel approveItemViewModel) {
        this.mViewModel = approveItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(com.galdara.databinding.BR.viewModel);
        super.requestRebind();
    }

    /**
     * The superclass gets 2 as the local field count, matching the two registrations. The slot
     * order puts the entity layout and its text at 1 and 2 and the title layout and its text at 3
     * and 4. Tags are cleared, and invalidateAll replaces the initial -1 with 8.
     */
    private SearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 2);
        mDirtyFlags = -1;
        this.itemRoot = (LinearLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.entityLayout = (LinearLayout) bindings[1];
        this.entityLayout.setTag(null);
        this.entityNameText = (TextView) bindings[2];
        this.entityNameText.setTag(null);
        this.titleLayout = (LinearLayout) bindings[3];
        this.titleLayout.setTag(null);
        this.titleNameText = (TextView) bindings[4];
        this.titleNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

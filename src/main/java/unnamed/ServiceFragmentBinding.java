/*
 * Data binding for a layout with a root, three clickable controls, a tab layout and a view pager;
 * the last two are only handed to the base class. Dirty bit 1 marks a new view model and bit 2
 * marks a full invalidate. executeBindings attaches the view model's three click commands to the
 * controls whenever either bit is set. With no view model, it passes null commands instead.
 * Variable id 3 is the only variable this binding accepts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdara.databinding.R;
import com.galdara.zsd.ui.main.service.ServiceViewModel;

public class ServiceFragmentBinding extends ServiceFragmentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // These views carry ids but no bound expressions; mapBindings puts the tab layout in slot
        // 4 and the pager in slot 5, after the tagged views in slots 0 to 3.
        VIEWS.put(R.id.maintab, 4);
        VIEWS.put(R.id.main_vp, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout firstButton;
    @NonNull
    private final ImageView secondButton;
    @NonNull
    private final ImageView thirdButton;
    private long mDirtyFlags;

    public ServiceFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array that the private constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS));
    }

    private ServiceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed because this layout registers no observables.
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[5]
                , (TabLayout) bindings[4]
        );
        // The -1 is overwritten straight away when invalidateAll sets the flags to 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.firstButton = (LinearLayout) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (ImageView) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (ImageView) bindings[3];
        this.thirdButton.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which is inside mask 3, so the next pass rebinds
            // all three controls.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the view model id. Other ids return false so the caller learns that the variable is
        // not in this layout.
        if (3 == variableId) {
            this.setViewModel((ServiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BindingCommand thirdButtonClickCommand = null;
        BindingCommand firstButtonClickCommand = null;
        BindingCommand secondButtonClickCommand = null;
        ServiceViewModel viewModel = this.mViewModel;

        // Mask 3 covers bit 1, a new view model, and bit 2, a full invalidate.
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                thirdButtonClickCommand = viewModel.thirdButtonClickCommand;
                firstButtonClickCommand = viewModel.firstButtonClickCommand;
                secondButtonClickCommand = viewModel.secondButtonClickCommand;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // When the view model is null, null commands are passed here.
            ClickBindingAdapter.onClickCommand(this.firstButton, firstButtonClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.secondButton, secondButtonClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.thirdButton, thirdButtonClickCommand, false);
        }
    }
}

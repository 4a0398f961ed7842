/*
 * Binds the image-browser screen's LifeImageBrowserModel to its views. The back image gets the
 * model's backCommand as its click command, and the VerticalViewPager is passed up to the base
 * class. No observable fields are watched, so only setViewModel and invalidateAll mark the binding
 * dirty. Bit 0x1 means a new model and 0x2 a full rebind, and executeBindings refreshes the click
 * handler when either is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifedynamic.lifeimglist.LifeImageBrowserModel;
import com.galdara.zsd.view.videolist.VerticalViewPager;

public class LifeImageBrowserBinding extends ActivityLifeImageBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_INTS;

    static {
        SPARSE_INTS = new SparseIntArray();
        // viewPager is found by id into slot 2, the view handed to the base constructor.
        SPARSE_INTS.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView imageView;
    // Dirty Flag
    private long dirtyFlags = -1;

    public LifeImageBrowserBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 is the root frame, 1 the back image and 2 the view pager.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, SPARSE_INTS));
    }

    private LifeImageBrowserBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below always returns false.
        super(bindingComponent, view, 0
            , (VerticalViewPager) bindings[2])
            ;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full rebind reapplies the click command even
                // when no model is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel must match the id that setViewModel passes to notifyPropertyChanged.
        if (BR.viewModel == variableId) {
            // A null variable is accepted; a non-null object of another type throws
            // ClassCastException.
            setViewModel((LifeImageBrowserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeImageBrowserModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field currentViewModelClickCommand
        BindingCommand currentViewModelClickCommand = null;
        // field currentViewModel
        LifeImageBrowserModel currentViewModel = viewModel;

        // With a null model the command stays null, and null is what the click adapter receives.
        if ((dirtyFlags & 0x3L) != 0) {

                if (currentViewModel != null) {
                    // read currentViewModel.backCommand
                    currentViewModelClickCommand = currentViewModel.backCommand;
                }
        }
        // Both tests use the same mask, so the command read and the click-handler update always
        // happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindingAdapter.onClickCommand(this.imageView, currentViewModelClickCommand, false);
        }
    }

}

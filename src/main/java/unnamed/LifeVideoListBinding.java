/*
 * Binds a video list screen to its view model. The only dynamic binding is the view model's back
 * command, which is attached to the back image; the vertical view pager is found by id and handed
 * to the superclass. Bit 1 marks a new view model and bit 2 a full invalidation, and
 * executeBindings clears both under lock and reapplies the command when either is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifedynamic.lifevideolist.LifeVideoListViewModel;
import com.galdara.zsd.view.videolist.VerticalViewPager;

@SuppressWarnings("unchecked")
public class LifeVideoListBinding extends ActivityLifeVideolistBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The pager has no binding expression, so it is found by its id and stored in slot 2 of
        // the 3 slots passed to the super constructor.
        VIEWS_WITH_IDS.put(R.id.video_view_pager, 2);
    }

    private final FrameLayout mboundView0;
    private final ImageView back;
    private long mDirtyFlags = -1L;

    public LifeVideoListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private LifeVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (VerticalViewPager) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 matches mask 3 in executeBindings, so the command is reapplied on the next
            // pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable slots are declared (0 in the constructor), so there is nothing to
        // route.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LifeVideoListViewModel viewModel = this.mViewModel;
        BindingCommand viewModelFinishCommand = null;

        // Mask 3 covers both bits; with a null view model the command stays null and null is
        // passed to the click adapter.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelFinishCommand = viewModel.backCommand;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ClickBindingAdapter.onClickCommand(this.back, viewModelFinishCommand, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((LifeVideoListViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeVideoListViewModel lifeVideoListViewModel) {
        this.mViewModel = lifeVideoListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}

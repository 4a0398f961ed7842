/*
 * Binds a ScanViewModel to a scanning layout whose only bound expression is a click command on one
 * ImageView. The surface, viewfinder, image and container views are looked up by id and handed to
 * the superclass. Setting the view model or invalidating sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes the bits and re-applies the click command.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.king.zxing.ViewfinderView;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.scan.ScanViewModel;

public class ScanBindingImpl extends ScanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The four id-only views fill slots 2 to 5 of the 6-slot bindings
        // array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 2);
        sViewsWithIds.put(R.id.viewfinderView, 3);
        sViewsWithIds.put(R.id.scan_image, 4);
        sViewsWithIds.put(R.id.scan_container, 5);
    }
    // views
    private final FrameLayout rootFrame;
    private final ImageView flashButton;
    /**
     * Bits: 0x1 view model set, 0x2 full invalidation. The value stays -1 until the constructor's
     * invalidateAll assigns it.
     */
    private long mDirtyFlags = -1L;
    public ScanBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private ScanBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Zero local observable slots, so nothing is registered for change tracking and
        // onFieldChange always returns false.
        super(_bindingComponent, _root, 0
            , (LinearLayout) _bindings[5]
            , (ImageView) _bindings[4]
            , (SurfaceView) _bindings[2]
            , (ViewfinderView) _bindings[3]
            );
        this.rootFrame = (FrameLayout) _bindings[0];
        this.rootFrame.setTag(null);
        this.flashButton = (ImageView) _bindings[1];
        this.flashButton.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which lies inside the 0x3 mask, so the next pass rebinds the click
                // command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count; there is no included binding to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ScanViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ScanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelFinishCommand = null;
        ScanViewModel viewModel = this.viewModel;

        // finishCommand is a plain field, read only after the view model was set or everything was
        // invalidated. A null view model leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // finishCommand becomes flashButton's click handler; a null command is passed in place
            // of the previous one.
            ClickBindingAdapter.onClickCommand(this.flashButton, viewModelFinishCommand, false);
        }
    }
}

/*
 * Concrete binding for the route-map layout whose only bound value is the view model's selfRef,
 * which is handed to an included toolbar binding; the MapView is exposed but receives no bound
 * values. Setting the view model or invalidating ORs bits into dirtyFlags and requests a rebind.
 * executeBindings then consumes the bits under a lock, updates the toolbar variable when needed
 * and always runs the toolbar's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mapapi.map.MapView;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.service.map.route.ServiceMapRouteViewModel;

public class ServiceMapRouteBindingImpl extends ServiceMapRouteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 included toolbar changed, 0x2 view model replaced, 0x4 full invalidation; the
     * constructor's invalidateAll replaces the initial -1 with 4.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1},
            new int[]{R.layout.include_toolbar});
        // Three slots: 0 the root LinearLayout, 1 the included toolbar inside slot 0, and 2 the
        // MapView found by its map_view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 2);
    }


    public ServiceMapRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ServiceMapRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is tracked: id 0, which is the toolbar binding itself.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1], (MapView) bindings[2]
            );
        this.setContainedBinding(toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        ToolbarViewModel viewModelSelfRef = null;
        ServiceMapRouteViewModel viewModel = this.viewModel;

        // Mask 0x6 re-reads selfRef only after a view model replacement or a full invalidation; a
        // bare toolbar change (0x1) goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.selfRef
                viewModelSelfRef = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model passes null to the toolbar.
            this.toolbarBinding.setToolbarViewModel(viewModelSelfRef);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's pending work is flushed
        // here.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }


    @Override
    public void setViewModel(ServiceMapRouteViewModel viewModel) {
        // Bit 0x2 falls inside the 0x6 mask, so the next pass pushes the new selfRef to the
        // toolbar.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model. Any other id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceMapRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}

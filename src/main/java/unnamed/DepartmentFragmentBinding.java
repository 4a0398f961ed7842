/*
 * Binds a layout whose root LinearLayout includes a toolbar sub-binding and holds a content frame,
 * and passes the view model's selfRef to that toolbar. Bit 1 of mDirtyFlags marks a change
 * reported by the included binding, bit 2 a new view model and bit 4 invalidateAll.
 * executeBindings reads and clears the bits under the lock, resends selfRef when bit 2 or 4 is
 * set, and then gives the included binding its own pass on every run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.home.department.DepartmentViewModel;

public class DepartmentFragmentBinding extends DepartmentBinding {

    //包含的toolbar布局文件
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        //包含的toolbar布局文件
        INCLUDES =new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 includes the toolbar layout, whose binding lands in slot 1; content_frame
        // takes slot 2 of the three mapBindings slots.
        INCLUDES.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_toolbar});
        SPARSE_VIEW_IDS=new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.content_frame,2);
    }

    private final LinearLayout rootLayout;
    public DepartmentFragmentBinding(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root,3,INCLUDES,SPARSE_VIEW_IDS));
    }

    private DepartmentFragmentBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(
                bindingComponent,
                root,
                1,
                (FrameLayout)bindings[2],
                (ToolbarBinding)bindings[1]);
        // Registering it as contained routes the included binding's rebind requests through this
        // binding.
        setContainedBinding(this.statusView);
        rootLayout=(LinearLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    private boolean onChangeIncludeView(ToolbarBinding view,int fieldId){
        // fieldId 0 means the whole included binding changed; only bit 1 is set, so
        // executeBindings reruns the toolbar's pass without resending selfRef.
        if(fieldId==0){
            synchronized (this){
                mDirtyFlags |=1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Assigned rather than ORed because bit 4 alone already rebinds everything; the
            // toolbar keeps its own flags, so it is invalidated too.
            mDirtyFlags=4;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(mDirtyFlags!=0)
                return true;
        }
        if(statusView.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        switch (localFieldId){
            case 0:
                return onChangeIncludeView((ToolbarBinding) object,fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        ToolbarViewModel strView2ViewModelSelfRef=null;
        synchronized (this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
        }
        DepartmentViewModel viewModel=this.viewModel;
        // Mask 6 is a new view model or invalidateAll, and a null view model sends null to the
        // toolbar. Example: flags 3 (toolbar change plus setViewModel) gives 3 & 6 = 2, so selfRef
        // is resent.
        if((dirtyFlags&6)!=0){
            if(viewModel!=null){
                strView2ViewModelSelfRef=viewModel.selfRef;
            }
        }
        if((dirtyFlags&6)!=0){
            statusView.setToolbarViewModel(strView2ViewModelSelfRef);
        }
        // Runs the toolbar's pending bindings now, even when only bit 1 was dirty.
        ViewDataBinding.executeBindingsOn(statusView);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags=-1;
    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        if(BR.viewModel==variableId){
            setViewModel((DepartmentViewModel) variable);
        }else {
            variableSet=false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DepartmentViewModel viewModel){
        this.viewModel=viewModel;
        synchronized (this){
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

}

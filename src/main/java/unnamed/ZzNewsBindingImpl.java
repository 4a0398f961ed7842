/*
 * Generated binding for a news screen made of an included toolbar layout and a content frame. It
 * passes the view model's selfRef to the toolbar binding and forwards invalidation,
 * pending-binding checks, lifecycle owner and execution to that child, so parent and child rebind
 * together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.home.zznews.ZzNewsViewModel;

public class ZzNewsBindingImpl extends ZzNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 includes include_toolbar, whose binding lands at index 1; content_frame is
    // mapped to index 2, and mapBindings fills 3 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_frame, 2);
  }
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  public ZzNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ZzNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves observable slot 0, which onFieldChange handles as the toolbar binding.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (ToolbarBinding) bindings[1]
        );
    // Registers the toolbar as this binding's child so that its rebinds run through this parent.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The child's pending work counts as well, so a dirty toolbar alone keeps this true.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x4 marks a full invalidate; 0x2 is the view model and 0x1 the toolbar binding.
        dirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0:
        {
            return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
    }
  return false;
  }
  private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
    // Only fieldId 0, meaning the whole object changed, sets a bit and requests a rebind; other
    // ids return false.
    if (fieldId == 0) {
      synchronized (this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar needs the same owner so that any LiveData it binds follows this lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only BR.viewModel is accepted. Others return false.
    if (BR.viewModel == variableId) {
      setViewModel((ZzNewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ZzNewsViewModel ViewModel) {
    this.zzNewsViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ToolbarViewModel toolbarViewModel = null;
    ToolbarViewModel zzNewsViewModel = this.zzNewsViewModel;

    // Only a view model change or full invalidate (0x6) resets the toolbar's model, and a null
    // view model passes null to it; bit 0x1 alone skips this step.
    if ((dirtyFlags & 0x6L) != 0 && zzNewsViewModel != null) {
      toolbarViewModel = zzNewsViewModel.selfRef;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      toolbarBinding.setToolbarViewModel(toolbarViewModel);
    }
    // Runs the toolbar's own pending bindings in the same pass.
    executeBindingsOn(toolbarBinding);
  }
}

/*
 * Data-binding implementation for the person screen, a root LinearLayout holding an included
 * toolbar and a content frame. A long bit mask records pending work under the object's lock.
 * Change callbacks and setters set bits, and executeBindings reads and clears the mask in one step
 * before pushing the view model's selfRef into the toolbar binding. Invalidation, lifecycle owner
 * and pending-binding queries are forwarded to the included toolbar, so the pair refresh together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.home.person.PersonViewModel;

public class PersonBindingImpl
  extends ActivityPersonBinding
{
  /**
   * Three binding slots: 0 is the root layout, 1 the included toolbar, 2 the content frame.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds;
  // bit 1: included toolbar changed, bit 2: view model changed, bit 4: full invalidation
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;
  
  static
  {
    // Slot 0 (the root) includes include_toolbar, whose binding goes into slot 1.
    sIncludes.setIncludes(0, new String[] { "include_toolbar" }, new int[] { 1 }, new int[] { R.layout.include_toolbar });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // The content frame has an id but no binding expression, so it is mapped to slot 2 by id.
    localSparseIntArray.put(R.id.content_frame, 2);
  }
  
  public PersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  
  private PersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // One observable local field, the included toolbar, which onFieldChange sees as local id 0.
    super(bindingComponent, view, 1, (FrameLayout)bindings[2], (ToolbarBinding)bindings[1]);
    setContainedBinding(includeToolbar);
    rootLayout = ((LinearLayout)bindings[0]);
    // The tag is cleared once mapBindings has located the root view.
    rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId)
  {
    // Only field id 0 from the toolbar binding marks this binding dirty; any other id is reported
    // as unhandled.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      dirtyFlags |= 1L;
      return true;
    }
  }
  
  protected void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      // Clearing inside the lock means changes made during the rebind set fresh bits for the next
      // pass.
      dirtyFlags = 0L;
    }
    ToolbarViewModel selfRef = null;
    ToolbarViewModel toolbarViewModel = viewModel;
    // The mask keeps the view model bit (2) and the full-invalidation bit (4). After invalidateAll
    // the flags are 4, and 4 & 6 = 4, so the toolbar is updated. A toolbar-only change sets 1, and
    // 1 & 6 = 0, so the toolbar model is left as is.
    long viewModelFlags = flags & 0x6;
    if ((viewModelFlags != 0L) && (toolbarViewModel != null)) {
      // A null view model leaves selfRef null, and the toolbar is then given null.
      selfRef = toolbarViewModel.selfRef;
    }
    if (viewModelFlags != 0L) {
      includeToolbar.setToolbarViewModel(selfRef);
    }
    // Runs the toolbar's own pending bindings on every pass, even when its model was not
    // reassigned.
    ViewDataBinding.executeBindingsOn(includeToolbar);
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending for this binding too.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, replacing any bits set earlier with the full-invalidation bit.
      dirtyFlags = 4L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeIncludeView((ToolbarBinding)object, fieldId);
  }
  
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the toolbar binding observe with the same lifecycle.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }
  
  public boolean setVariable(int variableId, Object variable)
  {
    // Only BR.viewModel is accepted; false tells the caller that any other id is unknown here.
    if (BR.viewModel == variableId)
    {
      setViewModel((PersonViewModel)variable);
      return true;
    }
    return false;
  }
  
  public void setViewModel(PersonViewModel viewModel)
  {
    // The field is written before the dirty bit is set, so the next executeBindings reads the new
    // value.
    this.viewModel = viewModel;
    synchronized (this)
    {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}

/*
 * Binds one merchant-service category row: a LinearLayout root with a click command, a TextView
 * with the service name, an ImageView whose icon follows a Boolean field, and a RecyclerView that
 * lists child items in a four-column grid. It observes three fields of
 * MercManageCategoryItemViewModel under local ids 0, 1 and 2 (model, unselected and children). A
 * change to each sets its own bit in mDirtyFlags (0x1, 0x2, 0x4), with 0x8 for a new view model
 * and 0x10 for full invalidation. executeBindings takes and clears these bits and recomputes only
 * the groups whose masks match, so a change to one field leaves the other views untouched.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MercManageListModel;

/**
 * 商户服务子布局
 */
public class MercManageListBinding extends ItemMercManageCategoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  private final TextView mboundView1;

  private final ImageView mboundView2;

  private final RecyclerView mboundView3;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before the
   * first pass.
   */
  private long mDirtyFlags = -1L;

  public MercManageListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MercManageListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of local observable fields: id 0 is model, id 1 is unselected and id 2
    // is children, matching onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 3);
    // bindings holds the four views collected by mapBindings at indices 0 to 3; each tag is
    // cleared after the cast.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 alone passes every mask in executeBindings (0x1f, 0x19, 0x1c, 0x18, 0x1a and
        // 0x10), so the first pass writes all views and installs the grid layout manager.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((MercManageCategoryItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MercManageCategoryItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is part of every mask except the bare 0x10, so a new view model refreshes the
      // text, icon, list and click command but keeps the existing layout manager.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id that was passed to updateRegistration; any other id returns false and
    // schedules no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelEntity((androidx.databinding.ObservableField<com.galdara.zsd.model.MercManageListModel>) object, fieldId);
        case 1 :
            return onChangeViewModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelObservableList((androidx.databinding.ObservableList<MercManageCategorySubItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.galdara.zsd.model.MercManageListModel> ViewModelEntity, int fieldId) {
    // Field id 0 is the whole-value change of the model field; returning true lets the base class
    // request the rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelect, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<MercManageCategorySubItemViewModel> ViewModelObservableList, int fieldId) {
    // A list change reported with field id 0 sets 0x4, which refreshes only the RecyclerView's
    // visibility and adapter.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the same lock keeps changes that arrive during this
      // pass as fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEntityServiceName = null;
    androidx.databinding.ObservableList<MercManageCategorySubItemViewModel> viewModelObservableList = null;
    // These defaults never reach a view when their group is skipped, because each write below is
    // guarded by the same mask as the computation that feeds it.
    int viewModelObservableListSizeInt0VISIBLEGONE = View.VISIBLE;
    MercManageCategoryItemViewModel viewModel = mViewModel;
    boolean viewModelSelectJavaLangObjectNullViewModelSelect = false;
    androidx.databinding.ObservableField<com.galdara.zsd.model.MercManageListModel> viewModelEntity = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
    com.galdara.zsd.model.MercManageListModel viewModelEntityGet = null;
    boolean viewModelObservableListSizeInt0 = false;
    java.lang.Boolean viewModelSelectJavaLangObjectNull = null;
    Drawable viewModelSelectJavaLangObjectNullMboundView2AndroidDrawableIcLocationCheckedMboundView2AndroidDrawableIcLocation = null;
    ItemBinding viewModelItemBinding = null;
    BindingCommand viewModelOpenServiceDetailCommand = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Mask 0x19 covers a model change, a new view model or full invalidation; these are the
        // only cases in which the service name can differ.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.model;
                }
                // Moves the id-0 listener onto the current model field; with a null view model the
                // registration is dropped.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().serviceName
                    viewModelEntityServiceName = viewModelEntityGet.getServiceName();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if(viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.observableList
                viewModelObservableList = viewModel.children;
            }
            // Registering id 2 on the current children list routes its change notifications to
            // onChangeViewModelObservableList.
            updateRegistration(2, viewModelObservableList);


                // read viewModel.observableList.size() > 0
                viewModelObservableListSizeInt0 = ((viewModelObservableList != null) ? viewModelObservableList.size() : 0) > 0;
            // Example: with 3 children the size test is true and 0x40 is set, otherwise 0x20; both
            // go only into the local copy, since mDirtyFlags was already cleared. The list is
            // VISIBLE for 3 children and GONE for an empty or null list.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelObservableListSizeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.observableList.size() > 0 ? View.VISIBLE : View.GONE
                viewModelObservableListSizeInt0VISIBLEGONE = (viewModelObservableListSizeInt0) ? (View.VISIBLE) : (View.GONE);
        }
        // The click command is reread only under 0x18, meaning a new view model or full
        // invalidation, because no observed field change can replace it.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.openServiceDetailCommand
                    viewModelOpenServiceDetailCommand = viewModel.openServiceDetailCommand;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.unselected;
                }
                // Registering id 1 on viewModel.unselected makes toggling that Boolean set 0x2,
                // which redraws only the icon.
                updateRegistration(1, viewModelSelect);


                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectJavaLangObjectNull = viewModelSelect.get();
                }


            // read viewModel.select.get()
            viewModelSelectJavaLangObjectNullViewModelSelect = ViewDataBinding.safeUnbox(viewModelSelectJavaLangObjectNull);
            // safeUnbox turns a null Boolean into false, so a missing value shows ic_location.
            // true sets local bit 0x100 and picks ic_location_checked, while false sets 0x80.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelSelectJavaLangObjectNullViewModelSelect) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // selected and unselected icon
                viewModelSelectJavaLangObjectNullMboundView2AndroidDrawableIcLocationCheckedMboundView2AndroidDrawableIcLocation = ((viewModelSelectJavaLangObjectNullViewModelSelect) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_location_checked)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_location)));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

        ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelOpenServiceDetailCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
    }
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityServiceName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        ImageViewBindings.setImageDrawable(this.mboundView2, viewModelSelectJavaLangObjectNullMboundView2AndroidDrawableIcLocationCheckedMboundView2AndroidDrawableIcLocation);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.mboundView3.setVisibility(viewModelObservableListSizeInt0VISIBLEGONE);
        // The adapter is rebound on every 0x1c pass, so the grid always uses the view model's
        // current ItemBinding and children list.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // The four-column grid layout manager is set only on full invalidation, so it is kept when
        // the view model is replaced.
        LayoutManagers.setLayoutManager(this.mboundView3, LayoutManagers.grid(4));
    }
  }
}

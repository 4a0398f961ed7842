/*
 * Binds a layout made of a root LinearLayout, an included toolbar, a RecyclerView, and an
 * empty-state image and text to a list view model. The abstract class holds the toolbar's child
 * binding and the view model. It also offers inflate and bind factories that all resolve to one
 * layout resource. Impl2 records what changed as bits in mDirtyFlags. Its executeBindings turns
 * those bits into a toolbar model, an adapter and a visibility for the empty views, decided by the
 * view model's page state and item count, and then runs the toolbar's own bindings.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.personlist.ServicePersonListViewModel;

public abstract class ServicePersonListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding bindingContext;

  /**
   * Written only by setViewModel, which also marks it dirty; read by getViewModel and
   * executeBindings.
   */
  protected ServicePersonListViewModel viewModel;

  protected ServicePersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding bindingContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingContext = bindingContext;
  }

  @NonNull
  public static ServicePersonListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return ServicePersonListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePersonListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Every inflate overload ends here or in the one-view-group-free form below, so all instances
    // come from R.layout.activity_service_personlist. The non-deprecated forms supply the default
    // component.
    return ViewDataBinding.<ServicePersonListBinding>inflateInternal(inflater, R.layout.activity_service_personlist, root, attachToRoot, component);
  }

  @NonNull
  public static ServicePersonListBinding inflate(@NonNull final LayoutInflater inflater) {
    return ServicePersonListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePersonListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ServicePersonListBinding>inflateInternal(inflater, R.layout.activity_service_personlist, null, false, component);
  }

  @NonNull
  public static ServicePersonListBinding bind(@NonNull final View view) {
    return ServicePersonListBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePersonListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return ViewDataBinding.<ServicePersonListBinding>bind(component, view, R.layout.activity_service_personlist);
  }

  public abstract void setViewModel(@Nullable ServicePersonListViewModel viewModel);

  @Nullable
  public ServicePersonListViewModel getViewModel() {
    return viewModel;
  }

  public static class Impl2 extends ServicePersonListBinding {

  	/**
  	 * Five mapped view slots: 0 to 3 hold the root layout, the list, the empty image and the empty
  	 * text, and 4 holds the included toolbar.
  	 */
  	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  	private static final SparseIntArray sViewsWithIds = null;
  	private long mDirtyFlags = -1L;
  	private final LinearLayout rootLayout;
  	private final RecyclerView recyclerView;
  	private final ImageView emptyImage;
  	private final TextView emptyText;

  	static {
  		// The include tagged include_toolbar inside view 0 is inflated from
  		// R.layout.include_toolbar, and its binding is placed in slot 4.
  		sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
  	}

  	public Impl2(DataBindingComponent bindingComponent, View root) {
  		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  	}

  	private Impl2(DataBindingComponent bindingComponent, View root, Object[] views) {
  		// Three observable slots: 0 for the item list, 1 for the page-state field and 2 for the
  		// toolbar.
  		super(bindingComponent, root, 3, (ToolbarBinding) views[4]);
  		this.mDirtyFlags = -1;
  		this.setContainedBinding(this.bindingContext);
  		this.rootLayout = (LinearLayout) views[0];
  		this.rootLayout.setTag(null);
  		this.recyclerView = (RecyclerView) views[1];
  		this.recyclerView.setTag(null);
  		this.emptyImage = (ImageView) views[2];
  		this.emptyImage.setTag(null);
  		this.emptyText = (TextView) views[3];
  		this.emptyText.setTag(null);
  		this.setRootTag(root);
  		// Sets the flags to 16, so the first executeBindings does a full pass.
  		this.invalidateAll();
  	}

  	/**
  	 * Each onChange helper sets its own bit (1 list, 2 page state, 4 toolbar) only for fieldId 0,
  	 * and returns true so a rebind is scheduled. Bit 4 is never tested in executeBindings; it only
  	 * makes hasPendingBindings true.
  	 */
  	private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ServicePersonItemViewModel2> observableList, int fieldId) {
  		if (fieldId == 0) {
  			synchronized (this) {
  				this.mDirtyFlags |= 1L;
  			}
  			return true;
  		}
  		return false;
  	}

  	private boolean onChangeViewModelLoadStatus(ObservableField<Integer> observableField, int fieldId) {
  		if (fieldId == 0) {
  			synchronized (this) {
  				this.mDirtyFlags |= 2L;
  			}
  			return true;
  		}
  		return false;
  	}

  	private boolean onChangeIncludeView(ToolbarBinding toolbarBinding, int fieldId) {
  		if (fieldId == 0) {
  			synchronized (this) {
  				this.mDirtyFlags |= 4L;
  			}
  			return true;
  		}
  		return false;
  	}

  	@Override
  	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  		switch (localFieldId) {
  			case 0:
  				return this.onChangeViewModelObservableList((androidx.databinding.ObservableList<ServicePersonItemViewModel2>) object, fieldId);
  			case 1:
  				return this.onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
  			case 2:
  				return this.onChangeIncludeView((ToolbarBinding) object, fieldId);
  		}
  		return false;
  	}

  	@Override
  	protected void executeBindings() {
  		long dirtyFlags;
  		synchronized (this) {
  			dirtyFlags = this.mDirtyFlags;
  			this.mDirtyFlags = 0L;
  		}
  		ServicePersonListViewModel viewModel = this.viewModel;
  		// Masks: 1 list, 2 page state, 8 view model set, 16 full pass. 27 is the union of all
  		// four, 25 leaves out page state, and 24 keeps only the view model and full-pass bits.
  		// Bits 32 to 256 are set inside this method to record which branch was taken.
  		long loadStatusDirty = dirtyFlags & 27L;
  		int viewModelListEmpty = 1;
  		int viewModelEmptyGone = View.VISIBLE;
  		ToolbarViewModel viewModelSelfRef;
  		int viewModelLoadStatusZero;
  		ItemBinding viewModelItemBinding;
  		androidx.databinding.ObservableList viewModelObservableList;
  		if (loadStatusDirty != 0L) {
  			if ((dirtyFlags & 25L) != 0L) {
  				if (viewModel != null) {
  					viewModelObservableList = viewModel.items;
  					viewModelItemBinding = viewModel.itemBinding;
  				} else {
  					viewModelObservableList = null;
  					viewModelItemBinding = null;
  				}
  				this.updateRegistration(0, viewModelObservableList);
  			} else {
  				viewModelObservableList = null;
  				viewModelItemBinding = null;
  			}
  			// The toolbar model is re-read only when the view model itself changed or on a full
  			// pass.
  			viewModelSelfRef = (dirtyFlags & 24L) != 0L && viewModel != null ? viewModel.selfRef : null;
  			ObservableField<Integer> viewModelLoadStatus = viewModel != null ? viewModel.pageState : null;
  			this.updateRegistration(1, viewModelLoadStatus);
  			// safeUnbox turns a null field or null value into 0, so a missing page state counts as
  			// state 0.
  			if (ViewDataBinding.safeUnbox(viewModelLoadStatus != null ? viewModelLoadStatus.get() : null) == 0) {
  				viewModelLoadStatusZero = 1;
  			} else {
  				viewModelLoadStatusZero = 0;
  			}
  			// Always true here. A zero status is recorded as bit 256, otherwise bit 128, and bit
  			// 128 gates the item count below.
  			if (loadStatusDirty != 0L) {
  				if (viewModelLoadStatusZero != 0) {
  					dirtyFlags |= 256L;
  				} else {
  					dirtyFlags |= 128L;
  				}
  			}
  		} else {
  			viewModelSelfRef = null;
  			viewModelLoadStatusZero = 0;
  			viewModelObservableList = null;
  			viewModelItemBinding = null;
  		}
  		// Items are counted only when the page state is nonzero. A null or empty list makes the
  		// empty views visible, and any other size hides them.
  		long listDirty = dirtyFlags & 128L;
  		int viewModelEmptyVisible;
  		if (listDirty != 0L) {
  			if (viewModel != null) {
  				viewModelObservableList = viewModel.items;
  			}
  			this.updateRegistration(0, viewModelObservableList);
  			if ((viewModelObservableList != null ? viewModelObservableList.size() : 0) != 0) {
  				viewModelListEmpty = 0;
  			}
  			if (listDirty != 0L) {
  				dirtyFlags |= viewModelListEmpty != 0 ? 64L : 32L;
  			}
  			viewModelEmptyVisible = viewModelListEmpty != 0 ? View.VISIBLE : View.GONE;
  		} else {
  			viewModelEmptyVisible = View.VISIBLE;
  		}
  		// Same mask as loadStatusDirty. For example, page state 0 hides the image and text
  		// whatever the list holds. A nonzero page state with 0 items shows them, and with 3 items
  		// hides them.
  		long emptyViewsDirty = dirtyFlags & 27L;
  		if (emptyViewsDirty != 0L) {
  			if (viewModelLoadStatusZero != 0) {
  				viewModelEmptyGone = View.GONE;
  			} else {
  				viewModelEmptyGone = viewModelEmptyVisible;
  			}
  		}
  		if ((dirtyFlags & 24) != 0) {
  			this.bindingContext.setToolbarViewModel(viewModelSelfRef);
  		}
  		if ((dirtyFlags & 16) != 0) {
  			// Installed only on a full pass, such as after the constructor or invalidateAll.
  			LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
  		}
  		if ((dirtyFlags & 25) != 0) {
  			// Rebuilt on list, view-model or full-pass changes, but not when only the page state
  			// changed.
  			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
  		}
  		if (emptyViewsDirty != 0L) {
  			this.emptyImage.setVisibility(viewModelEmptyGone);
  			this.emptyText.setVisibility(viewModelEmptyGone);
  		}
  		// Runs the toolbar's pending bindings on every pass, after its model may have been set
  		// above.
  		ViewDataBinding.executeBindingsOn(this.bindingContext);
  	}

  	@Override
  	public boolean hasPendingBindings() {
  		synchronized (this) {
  			if (this.mDirtyFlags != 0) {
  				return true;
  			}
  		}
  		// Also reports pending work when only the toolbar has unapplied changes.
  		return bindingContext.hasPendingBindings();
  	}

  	@Override
  	public void invalidateAll() {
  		synchronized (this) {
  			// Replaces the flags rather than OR-ing, since 16 matches every mask in
  			// executeBindings.
  			this.mDirtyFlags = 16;
  		}
  		bindingContext.invalidateAll();
  		this.requestRebind();
  	}

  	@Override
  	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
  		super.setLifecycleOwner(lifecycleOwner);
  		// Passes the owner on, so the included toolbar binding observes with the same owner.
  		this.bindingContext.setLifecycleOwner(lifecycleOwner);
  	}

  	@Override
  	public boolean setVariable(int variableId, Object variable) {
  		boolean variableSet = BR.viewModel == variableId;
  		if (variableSet) {
  			this.setViewModel((ServicePersonListViewModel) variable);
  		} else {
  			variableSet = false;
  		}
  		return variableSet;
  	}

  	@Override
  	public void setViewModel(ServicePersonListViewModel viewModel) {
  		this.viewModel = viewModel;
  		synchronized (this) {
  			// Bit 8 alone still matches masks 27, 25 and 24. Items, adapter, page state and
  			// toolbar model are refreshed, but the layout manager is not.
  			this.mDirtyFlags |= 8L;
  		}
  		this.notifyPropertyChanged(BR.viewModel);
  		super.requestRebind();
  	}
  }
}

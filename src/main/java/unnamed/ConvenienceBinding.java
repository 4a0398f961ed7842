/*
 * Binds a convenience-page layout to a ConvenienceViewModel. The item list and item binding feed
 * the RecyclerView adapter, the top background model sets the icon image and visibility, and three
 * commands are attached to the icon, the shadow layout and the refresh layout. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and updates only the views whose inputs changed: 0x1 is the
 * background field, 0x2 the list, 0x4 a new view model and 0x8 a full refresh.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.main.convenience.ConvenienceItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeTopBgModel;
import com.galdara.zsd.ui.main.convenience.ConvenienceViewModel;
import com.galdara.zsd.view.SmartHeaderHome;

public class ConvenienceBinding extends ConvenienceFragmentBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps views that carry no binding expression to slots 5 and 6, so the constructor can take
	 * them from the same bindings array as the tagged views in slots 0 to 4.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.sticky_scroll, 5);
		sViewsWithIds.put(R.id.tabLayout, 6);
	}

	private final ImageView iconView;
	private final LinearLayout mainLayout;
	private final ShadowLayout shadowLayout;

	private long mDirtyFlags;

	public ConvenienceBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ConvenienceBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// The count 2 is the number of observable slots this binding listens on: slot 0 for the
		// background field and slot 1 for the item list, as used by updateRegistration and
		// onFieldChange.
		super(bindingComponent, root, 2, (RecyclerView) bindings[4],(SmartHeaderHome) bindings[5], (SmartRefreshLayout) bindings[1], (TabLayout) bindings[6]);
		this.mDirtyFlags = -1L;
		recyclerView.setTag(null);
		this.mainLayout = (LinearLayout) bindings[0];
		this.mainLayout.setTag(null);
		this.iconView = (ImageView) bindings[2];
		this.iconView.setTag(null);
		this.shadowLayout = (ShadowLayout) bindings[3];
		this.shadowLayout.setTag(null);
		refreshLayout.setTag(null);
		this.setRootTag(root);
		// Marks everything dirty, so the first pass sets the layout manager, adapter, icon and
		// commands.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This overwrites the flags rather than ORing them. Bit 0x8 is in every mask tested in
			// executeBindings (0xE, 0xC, 0xD and 0x8), so on its own it makes each block run.
			this.mDirtyFlags = 8L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// Only BR.viewModel is accepted, the same id notified in setViewModel. Any other id
		// returns false.
		if (BR.viewModel == variableId) {
			setViewModel((ConvenienceViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(final ConvenienceViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 0x4 reruns the list, command and background blocks but not the 0x8-only layout
			// manager step.
			this.mDirtyFlags |= 4L;
		}
		this.notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// localFieldId is the slot passed to updateRegistration. An unknown slot returns false,
		// which reports no change.
		switch (localFieldId) {
			case 0:
				return this.onChangeViewModelBgModel((ObservableField<LifeTopBgModel>) object, fieldId);
			case 1:
				return this.onChangeViewModelObservableList((ObservableList<ConvenienceItemViewModel>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelBgModel(final ObservableField<LifeTopBgModel> viewModelBgModel, final int fieldId) {
		// Only fieldId 0 sets the dirty bit. Any other id leaves the flags alone and returns
		// false.
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelObservableList(final ObservableList<ConvenienceItemViewModel> viewModelObservableList, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The snapshot and clear happen under the lock, so a change that arrives while views
			// are being updated sets a new bit for the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		boolean viewModelIconIsNull = false;
		ItemBinding<ConvenienceItemViewModel> viewModelItemView = null;
		String viewModelBgModelImageUrl = null;
		String viewModelIconUrl = null;
		BindingCommand viewModelOnClick = null;
		BindingCommand onSearch = null;
		BindingCommand onRefreshCommand = null;
		LifeTopBgModel viewModelBgModelGet = null;
		final ConvenienceViewModel viewModel = this.mViewModel;
		ObservableList<ConvenienceItemViewModel> viewModelObservableList = null;
		// When the view model is null, a null list is registered in slot 1, which drops the
		// listener on the previous list.
		if ((dirtyFlags & 0xEL) != 0x0L) {
			if (viewModel != null) {
				viewModelItemView = viewModel.itemBinding;
				viewModelObservableList = viewModel.itemList;
			}
			this.updateRegistration(1, viewModelObservableList);
		}
		if ((dirtyFlags & 0xCL) != 0x0L && viewModel != null) {
			viewModelOnClick = viewModel.h5Command;
			onSearch = viewModel.searchCommand;
			onRefreshCommand = viewModel.refreshCommand;
		}
		// Example: if only topBgModel fires, the flags are 0x1. This block and the icon update
		// run, while the list and command blocks are skipped.
		if ((dirtyFlags & 0xDL) != 0x0L) {
			ObservableField<LifeTopBgModel> viewModelBgModel = null;
			if (viewModel != null) {
				viewModelBgModel = viewModel.topBgModel;
			}
			this.updateRegistration(0, viewModelBgModel);
			if (viewModelBgModel != null) {
				viewModelBgModelGet = viewModelBgModel.get();
			}
			viewModelIconIsNull = (viewModelBgModelGet == null);
			// Bits above 0x8 are local to this pass and only record which branch was taken: 0x20
			// for a null model, 0x10 for a present one.
			if ((dirtyFlags & 0xDL) != 0x0L) {
				if (viewModelIconIsNull) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
			if (viewModelBgModelGet != null) {
				viewModelBgModelImageUrl = viewModelBgModelGet.getImageUrl();
			}
			viewModelIconUrl = ImageUrlUtils.getIconUrl(viewModelBgModelImageUrl);
		}
		boolean viewModelIconIsNull2 = false;
		// The URL check is reached only through bit 0x10, that is, when a model exists. A null
		// model is forced to hidden just below.
		if ((dirtyFlags & 0x10L) != 0x0L) {
			viewModelIconIsNull2 = StringUtils.isNull(viewModelBgModelImageUrl);
		}
		int viewModelIconIsNull3 = View.VISIBLE;
		if ((dirtyFlags & 0xDL) != 0x0L) {
			if (viewModelIconIsNull) {
				viewModelIconIsNull2 = true;
			}
			if ((dirtyFlags & 0xDL) != 0x0L) {
				if (viewModelIconIsNull2) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			if (viewModelIconIsNull2) {
				// 8 is View.GONE. The icon hides when the model is null or StringUtils.isNull
				// reports its URL; otherwise it stays 0, which is VISIBLE.
				viewModelIconIsNull3 = View.GONE;
			}
		}
		// Only the full-refresh bit sets the layout manager, so it is not replaced on ordinary
		// data changes.
		if ((dirtyFlags & 0x8L) != 0x0L) {
			LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
		}
		if ((dirtyFlags & 0xEL) != 0x0L) {
			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemView,viewModelObservableList, null, null, null, null);
		}
		if ((dirtyFlags & 0xDL) != 0x0L) {
			this.iconView.setVisibility(viewModelIconIsNull3);
			ViewBindingAdapters.setImgUrl(this.iconView, viewModelIconUrl, 0);
		}
		if ((dirtyFlags & 0xCL) != 0x0L) {
			ClickBindingAdapter.onClickCommand(this.iconView, viewModelOnClick, false);
			ClickBindingAdapter.onClickCommand(this.shadowLayout, onSearch, false);
			ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefreshCommand, null);
		}
	}
}

/*
 * Shows the title of a LifeListItemViewModel in a TextView inside a ShadowLayout. The title
 * ObservableField is registered in slot 0. setViewModel and changes to title only mark bits and
 * request a rebind, and executeBindings then snapshots the bits under the lock and writes the
 * current text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.lihang.ShadowLayout;

/**
 * Binds a String field of LifeListItemViewModel to one TextView. The bits are 1 entity, 2 viewModel and 4
 * full rebind, and any of them triggers the same text update.
 */
public class TextItemBinding extends TextItemBindingBase  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ShadowLayout shadowLayout;
	@NonNull
	private final TextView textView;
	private long mDirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two tagged views: the ShadowLayout root at index 0 and the TextView at index 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private TextItemBinding(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
		// One observable slot, used for title.
		super(bindingComponent, root, 1);
		this.mDirtyFlags = -1;
		this.shadowLayout = (ShadowLayout)bindings[0];
		this.shadowLayout.setTag(null);
		this.textView = (TextView)bindings[1];
		this.textView.setTag(null);
		setRootTag(root);
		// invalidateAll replaces the initial -1 with the full-rebind bit and schedules the first
		// bind.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only BR.viewModel is accepted; other ids return false.
		if (BR.viewModel == variableId) {
			setViewModel((LifeListItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelEntity((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelEntity(final ObservableField<String> ViewModelEntity, int fieldId) {
		// fieldId 0 is the id reported when a whole ObservableField changes; returning true asks
		// for a rebind.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable LifeListItemViewModel ViewModel) {
		// viewModel is declared in the base class; on the next bind the new item's title replaces
		// the old registration.
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Clearing inside the same lock lets a title change arriving mid-bind schedule its own
			// pass.
			mDirtyFlags = 0;
		}
		java.lang.String viewModelEntityGet = null;

		LifeListItemViewModel viewModel = this.viewModel;

		if ((dirtyFlags & 0x7L) != 0) {
				// read viewModel.title
				ObservableField<String> viewModelEntity = viewModel != null ? viewModel.title : null;
				// The registration is refreshed on each pass, and a null item clears slot 0.
				updateRegistration(0, viewModelEntity);

				// read viewModel.title.get()
				if (viewModelEntity != null) {
					// A null item or null title leaves the text null, and that null is still
					// written to the TextView.
					viewModelEntityGet = viewModelEntity.get();
				}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.textView, viewModelEntityGet);
		}
	}
}

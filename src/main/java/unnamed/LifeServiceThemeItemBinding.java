/*
 * Keeps a life-service theme tile in step with its ThemeItemViewModel. The themeModel field is
 * observed in slot 0 and sets bit 1, setViewModel sets bit 2 and invalidateAll sets bit 4.
 * executeBindings snapshots these bits under the lock and turns the model's icon URL into an image
 * URL with ImageUrlUtils.getIconUrl. It then loads that URL into the icon ImageView and puts the
 * click command on the root layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.LifeServiceThemeModel;

public class LifeServiceThemeItemBinding extends LifeServiceThemeItemBindingBase  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout layoutRoot;
	@NonNull
	private final ImageView iconImage;
	private long mDirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public LifeServiceThemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two tagged views: the root layout at index 0 and the icon at index 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private LifeServiceThemeItemBinding(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
		super(bindingComponent, root, 1);
		this.mDirtyFlags = -1;
		this.layoutRoot = (LinearLayout)bindings[0];
		this.layoutRoot.setTag(null);
		this.iconImage = (ImageView)bindings[1];
		this.iconImage.setTag(null);
		setRootTag(root);
		// The full-rebind bit from invalidateAll makes the first pass set both the icon and the
		// click command.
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
		if (BR.viewModel == variableId) {
			// Any id other than BR.viewModel returns false and leaves the binding as it was.
			setViewModel((ThemeItemViewModel) variable);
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
				return onChangeViewModelEntity((ObservableField<LifeServiceThemeModel>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelEntity(final ObservableField<LifeServiceThemeModel> ViewModelEntity, int fieldId) {
		// Only fieldId 0, the id reported when a whole ObservableField changes, marks bit 1 and
		// asks for a rebind.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable ThemeItemViewModel ViewModel) {
		// Bit 2 is in both masks, so a new item rebinds the click command and the icon and points
		// slot 0 at its themeModel.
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
			mDirtyFlags = 0;
		}
		BindingCommand viewModelClickCommand = null;
		java.lang.String viewModelEntityGetIconUrl = null;

		ThemeItemViewModel viewModel = this.viewModel;

		// 0x7 is any bit, but the click command is read only under 0x6 (viewModel or full rebind),
		// so a themeModel-only change leaves it null and it is not applied below.
		if ((dirtyFlags & 0x7L) != 0) {
				// read viewModel.clickCommand
				viewModelClickCommand = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.clickCommand : null;
				// read viewModel.themeModel
				ObservableField<LifeServiceThemeModel> viewModelEntity = viewModel != null ? viewModel.themeModel : null;
				// updateRegistration keeps slot 0 on the current item's themeModel, or clears it
				// when the item is null.
				updateRegistration(0, viewModelEntity);

				// read viewModel.themeModel.get()
				LifeServiceThemeModel viewModelEntityGet = viewModelEntity != null ? viewModelEntity.get() : null;
			// getIconUrl runs even for a null model, with a null argument.
			viewModelEntityGetIconUrl = ImageUrlUtils.getIconUrl(
				// read viewModel.themeModel.get().iconUrl
				viewModelEntityGet != null ? viewModelEntityGet.getIconUrl() : null);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			ClickBindingAdapter.onClickCommand(this.layoutRoot, viewModelClickCommand,
					false);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// setImgUrl receives the converted URL on every pass where any bit is set.
			ViewBindingAdapters.setImgUrl(this.iconImage, viewModelEntityGetIconUrl,
					0);
		}
	}
}

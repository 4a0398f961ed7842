/*
 * Keeps a legal-person list row in step with its LegalPersonItemViewModel. The legalPerson field
 * is observed in slot 0 and sets bit 1, setViewModel sets bit 2 and invalidateAll sets bit 4.
 * executeBindings takes the bits under the lock, writes the enterprise name and credit code into
 * two TextViews and attaches the item click command to the root layout. Setters only mark bits and
 * schedule; the views change only inside executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.LegalPersonListModel;
import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonItemViewModel;

public class LegalPersonItemBinding extends LegalPersonItemBindingBase  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout layoutRoot;
	@NonNull
	private final TextView enterpriseNameText;
	@NonNull
	private final TextView creditCodeText;
	private long mDirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public LegalPersonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings gathers three tagged views: the root at index 0, followed by the two texts.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private LegalPersonItemBinding(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
		// One observable slot, used for legalPerson.
		super(bindingComponent, root, 1);
		this.mDirtyFlags = -1;
		this.layoutRoot = (LinearLayout)bindings[0];
		this.layoutRoot.setTag(null);
		this.enterpriseNameText = (TextView)bindings[1];
		this.enterpriseNameText.setTag(null);
		this.creditCodeText = (TextView)bindings[2];
		this.creditCodeText.setTag(null);
		setRootTag(root);
		// Starts from the full-rebind bit, so the texts and click command are set on the first
		// pass.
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
			// Bit 4 appears in both masks of executeBindings, so it forces every view to refresh.
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only BR.viewModel is accepted; any other id returns false without changing anything.
		if (BR.viewModel == variableId) {
			setViewModel((LegalPersonItemViewModel) variable);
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
				return onChangeViewModelEntity((ObservableField<LegalPersonListModel>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelEntity(final ObservableField<LegalPersonListModel> ViewModelEntity, int fieldId) {
		// fieldId 0 is the id reported when a whole ObservableField changes; returning true asks
		// the base class for a rebind.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable LegalPersonItemViewModel ViewModel) {
		// The field is declared in the base class; on the next bind the new item's legalPerson is
		// registered in place of the old one.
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
			// Snapshot and clear happen together, so changes that arrive mid-bind schedule another
			// pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelEntityGetEnterpriseName = null;
		java.lang.String viewModelEntityGetCreditCode = null;
		BindingCommand viewModelClickCommand = null;

		LegalPersonItemViewModel viewModel = this.viewModel;

		if ((dirtyFlags & 0x7L) != 0) {
			// 0x6 is viewModel or full rebind: itemClickCommand is read only when the item itself
			// changed, not when legalPerson fires.
			if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
				// read viewModel.clickCommand
				viewModelClickCommand = viewModel.itemClickCommand;
			}
			// read viewModel.entity
			ObservableField<LegalPersonListModel> viewModelEntity = viewModel != null ? viewModel.legalPerson : null;
			// Re-registering on each pass follows the current item's field; a null item
			// unregisters slot 0.
			updateRegistration(0, viewModelEntity);

				// read viewModel.entity.get()
				LegalPersonListModel viewModelEntityGet = viewModelEntity != null ? viewModelEntity.get() : null;
				// A null model leaves both strings null, so the two TextViews are set to null
				// text.
				if (viewModelEntityGet != null) {
					// read viewModel.entity.get().creditCode
					viewModelEntityGetCreditCode = viewModelEntityGet.getCreditCode();
					// read viewModel.entity.get().enterpriseName
					viewModelEntityGetEnterpriseName = viewModelEntityGet.getEnterpriseName();
				}
		}
		// When only bit 1 is set, the click listener is left as it is and only the texts are
		// rewritten.
		if ((dirtyFlags & 0x6L) != 0) {
			ClickBindingAdapter.onClickCommand(this.layoutRoot, viewModelClickCommand,
					false);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.enterpriseNameText, viewModelEntityGetEnterpriseName);
			TextViewBindingAdapter.setText(this.creditCodeText, viewModelEntityGetCreditCode);
		}
	}
}

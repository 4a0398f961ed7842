/*
 * Keeps one policy list row in step with its NewsItem. setViewModel and the change callbacks of
 * three registered observable fields only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock, reads only the values whose bits are set
 * and writes them to the views. The row shows the entity's title, cover icon, author line, publish
 * time and view count. It shows or hides a title header, a footer and an action bar from the
 * isTitle and isLast flags, and attaches the click command to three views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.PolicyModel;

/**
 * Binds a NewsItem to one policy row. Dirty bits in mDirtyFlags are 1 entity, 2 isFooter, 4
 * isTitle, 8 viewModel and 16 full rebind. Bits from 0x20 upward appear only in the local copy
 * inside executeBindings, where they record which branch of a conditional was taken.
 */
public class ItemGovSearchPolicyBinding extends ViewDataBinding {
    /**
     * The item currently bound, set only through setViewModel and copied to a local once per
     * executeBindings; a null item leaves every text null and both flags false.
     */
    private NewsItem viewModel;


	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout layoutRoot;
	@NonNull
	private final LinearLayout layoutActions;
	@NonNull
	private final LinearLayout layoutFooter;
	@NonNull
	private final TextView topContentText;
	@NonNull
	private final TextView authorText;
	@NonNull
	private final TextView roomMessageText;
	@NonNull
	private final TextView viewCountText;
	@NonNull
	private final ShadowLayout shadowLayout;
	@NonNull
	private final ImageView coverImage;
	@NonNull
	private final LinearLayout layoutTitle;
	@NonNull
	private final TextView titleText;
	/**
	 * Pending dirty bits; every read and write happens inside synchronized(this), because setters
	 * and field-change callbacks add bits while executeBindings takes and clears them.
	 */
	private long mDirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public ItemGovSearchPolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects the 11 tagged views of the inflated layout into the array whose
		// indices the private constructor casts below; sIncludes and sViewsWithIds are both null,
		// so only tagged views are mapped.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private ItemGovSearchPolicyBinding(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
		// The 3 is the number of observable slots, matching the localFieldId values 0 to 2 used by
		// updateRegistration and onFieldChange.
		super(bindingComponent, root, 3);
		this.mDirtyFlags = -1;
		this.layoutRoot = (LinearLayout)bindings[0];
		// setTag(null) clears the binding tag each captured view carried from the layout.
		this.layoutRoot.setTag(null);
		this.layoutActions = (LinearLayout)bindings[1];
		this.layoutActions.setTag(null);
		this.layoutFooter = (LinearLayout)bindings[10];
		this.layoutFooter.setTag(null);
		this.topContentText = (TextView)bindings[2];
		this.topContentText.setTag(null);
		this.authorText = (TextView)bindings[3];
		this.authorText.setTag(null);
		this.roomMessageText = (TextView)bindings[4];
		this.roomMessageText.setTag(null);
		this.viewCountText = (TextView)bindings[5];
		this.viewCountText.setTag(null);
		this.shadowLayout = (ShadowLayout)bindings[6];
		this.shadowLayout.setTag(null);
		this.coverImage = (ImageView)bindings[7];
		this.coverImage.setTag(null);
		this.layoutTitle = (LinearLayout)bindings[8];
		this.layoutTitle.setTag(null);
		this.titleText = (TextView)bindings[9];
		this.titleText.setTag(null);
		setRootTag(root);
		// invalidateAll replaces the initial -1 with the full-rebind bit and schedules the first
		// bind, so the views are filled even before a NewsItem is set.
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
			// Assigning rather than OR-ing is enough, since every mask tested in executeBindings
			// includes bit 16.
			mDirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only BR.viewModel is accepted. Any other id returns false and leaves the binding
		// unchanged.
		if (BR.viewModel == variableId) {
			setViewModel((NewsItem) variable);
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
				// localFieldId is the slot passed to updateRegistration: 0 for entity, 1 for
				// isLast, 2 for isTitle; any other id returns false.
				return onChangeViewModelEntity((ObservableField<PolicyModel>) object, fieldId);
			case 1 :
				return onChangeViewModelIsFooter((ObservableField<Boolean>) object, fieldId);
			case 2 :
				return onChangeViewModelIsTitle((ObservableField<Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelEntity(final ObservableField<PolicyModel> ViewModelEntity, int fieldId) {
		// fieldId 0 is the id reported when a whole ObservableField changes; returning true tells
		// the base class to schedule a rebind, while other ids are ignored.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsFooter(final ObservableField<Boolean> ViewModelIsFooter, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsTitle(final ObservableField<Boolean> ViewModelIsTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

		public void setViewModel(@Nullable NewsItem ViewModel) {
		// Bit 8 is part of every mask, so a new item refreshes all views and moves the three
		// registrations to its fields on the next executeBindings.
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 8;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and clearing the flags in one locked step means a change arriving during the
			// bind sets fresh bits and gets its own later pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PolicyModel entity = null;
		java.lang.String entityGetAuthor = null;
		java.lang.String entityGetPublishTime = null;
		java.lang.String entityGetTitle = null;
		java.lang.String entityGetView = null;
		java.lang.String entityGetHeadImageIconUrl = null;
		boolean entityAuthorEmpty = false;
		BindingCommand viewModelClickCommand = null;
		ObservableField<Boolean> viewModelIsFooter = null;
		java.lang.Boolean viewModelIsFooterGet = null;
		boolean viewModelIsFooterBoolean = false;
		boolean viewModelIsTitleBoolean = false;
		int viewModelIsFooterViewVISIBLEViewGONE = View.VISIBLE;
		int viewModelIsTitleViewVISIBLEViewGONE = View.VISIBLE;
		boolean viewModelIsTitleOrFooter = true;

		NewsItem viewModel = this.viewModel;

		// 0x1f covers all five input bits; each nested mask picks out the inputs one group of
		// views depends on.
		if ((dirtyFlags & 0x1fL) != 0) {
			if ((dirtyFlags & 0x19L) != 0) {
				// read viewModel.entity
				ObservableField<PolicyModel> viewModelEntity = viewModel != null ? viewModel.entity : null;
				// Registering slot 0 points the entity listener at the current item's field, or
				// detaches it when the item is null.
				updateRegistration(0, viewModelEntity);

				// read viewModel.entity.get()
				entity = viewModelEntity != null ? viewModelEntity.get() : null;
				java.lang.String entityGetHeadImage = null;
				if (entity != null) {
					entityGetHeadImage = entity.getHeadImage();
					entityGetAuthor = entity.getAuthor();
					entityGetTitle = entity.getTitle();
					entityGetPublishTime = entity.getPublishTime();
					entityGetView = entity.getView();
				}
				// getIconUrl is called even when entity is null, with a null head image.
				entityGetHeadImageIconUrl = ImageUrlUtils.getIconUrl(entityGetHeadImage);
				entityAuthorEmpty = TextUtils.isEmpty(entityGetAuthor);
				// Bit 0x100 marks an empty author, so orgTypeName is read below only when it will
				// be shown; 0x80 marks a non-empty author.
				if((dirtyFlags & 0x19L) != 0) {
					if(entityAuthorEmpty) {
							dirtyFlags |= 0x100L;
					}
					else {
							dirtyFlags |= 0x80L;
					}
				}
			}
			// 0x18 is viewModel or full rebind: clickCommand is a plain field, so it is re-read
			// only when the item itself changes.
			if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
					// read viewModel.clickCommand
					viewModelClickCommand = viewModel.clickCommand;
			}
			if ((dirtyFlags & 0x1aL) != 0) {
					// read viewModel.isLast
					viewModelIsFooter = viewModel != null ? viewModel.isLast : null;
				updateRegistration(1, viewModelIsFooter);

					// read viewModel.isLast.get()
					viewModelIsFooterGet = viewModelIsFooter != null ? viewModelIsFooter.get() : null;
				// safeUnbox turns a null Boolean into false, so a missing isLast value hides the
				// footer.
				viewModelIsFooterBoolean = ViewDataBinding.safeUnbox(viewModelIsFooterGet);
				if((dirtyFlags & 0x1aL) != 0) {
					if(viewModelIsFooterBoolean) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
				}

					viewModelIsFooterViewVISIBLEViewGONE = ((viewModelIsFooterBoolean) ? (View.VISIBLE) : (View.GONE));
			}
			if ((dirtyFlags & 0x1eL) != 0) {
					// read viewModel.isTitle
					ObservableField<Boolean> viewModelIsTitle = viewModel != null ? viewModel.isTitle : null;
				updateRegistration(2, viewModelIsTitle);

				viewModelIsTitleBoolean = ViewDataBinding.safeUnbox(viewModelIsTitle != null ? viewModelIsTitle.get() : null);
				// The title header depends only on isTitle, viewModel and full rebind (0x1c), so a
				// footer-only change skips this visibility.
				if((dirtyFlags & 0x1cL) != 0) {
					if(viewModelIsTitleBoolean) {
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x200L;
					}
				}
				// 0x2000 records that isTitle is false, which means isLast is needed for the
				// action bar even when only isTitle changed.
				if((dirtyFlags & 0x1eL) != 0) {
					if(viewModelIsTitleBoolean) {
							dirtyFlags |= 0x4000L;
					}
					else {
							dirtyFlags |= 0x2000L;
					}
				}
				if((dirtyFlags & 0x1cL) != 0) {
					viewModelIsTitleViewVISIBLEViewGONE = ((viewModelIsTitleBoolean) ? (View.VISIBLE) : (View.GONE));
				}
			}
		}
		// read viewModel.entity.get().orgTypeName
		java.lang.String entityGetOrgTypeName = (dirtyFlags & 0x100L) != 0 && entity != null ? entity.getOrgTypeName() : null;
		// When only bit 4 is set, the 0x1a block above is skipped and viewModelIsFooterBoolean is
		// still false, so isLast is read and registered here before the action bar is computed.
		if ((dirtyFlags & 0x2000L) != 0) {
			// isTitle is false, so isFooter decides whether the actions are shown
			if (viewModel != null) {
				viewModelIsFooter = viewModel.isLast;
			}
			updateRegistration(1, viewModelIsFooter);
			viewModelIsFooterBoolean = ViewDataBinding.safeUnbox(viewModelIsFooter != null ? viewModelIsFooter.get() : viewModelIsFooterGet);
			if((dirtyFlags & 0x1aL) != 0) {
				if(viewModelIsFooterBoolean) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
		}
		// read TextUtils.isEmpty(viewModel.entity.get().author) ? viewModel.entity.get().orgTypeName : viewModel.entity.get().author
		java.lang.String entityAuthorOrOrgTypeName = (dirtyFlags & 0x19L) != 0 ? (entityAuthorEmpty ? entityGetOrgTypeName : entityGetAuthor) : null;
		int viewModelIsTitleOrFooterViewGONEViewVISIBLE = View.VISIBLE;
		if ((dirtyFlags & 0x1eL) != 0) {
			// The action bar is shown only when the row is neither title nor footer: isTitle true
			// keeps the default true, otherwise isLast decides, so isTitle false with isLast false
			// gives VISIBLE and isLast true gives GONE.
			if (!viewModelIsTitleBoolean) {
				viewModelIsTitleOrFooter = viewModelIsFooterBoolean;
			}
			if((dirtyFlags & 0x1eL) != 0) {
				if(viewModelIsTitleOrFooter) {
						dirtyFlags |= 0x1000L;
				}
				else {
						dirtyFlags |= 0x800L;
				}
			}
			viewModelIsTitleOrFooterViewGONEViewVISIBLE = ((!viewModelIsTitleOrFooter) ? (View.VISIBLE) : (View.GONE));
		}

		// Each view is written only when one of its inputs is dirty, so an isTitle change touches
		// just the action bar and the title header.
		if ((dirtyFlags & 0x1eL) != 0) {
			this.layoutActions.setVisibility(viewModelIsTitleOrFooterViewGONEViewVISIBLE);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			// The same command goes to the action bar, the top text and the shadow layout; with a
			// null item a null command is passed.
			ClickBindingAdapter.onClickCommand(this.layoutActions, viewModelClickCommand, false);
			ClickBindingAdapter.onClickCommand(this.topContentText, viewModelClickCommand, false);
			ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelClickCommand, false);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			this.layoutFooter.setVisibility(viewModelIsFooterViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// setTopContent receives the whole entity, which may be null, rather than one of its
			// fields.
			ViewBindingAdapters.setTopContent(this.topContentText, entity);
			TextViewBindingAdapter.setText(this.authorText, entityAuthorOrOrgTypeName);
			ViewBindingAdapters.setRoomMessage(this.roomMessageText, entityGetPublishTime);
			TextViewBindingAdapter.setText(this.viewCountText, entityGetView);
			ViewBindingAdapters.setImgUrl(this.coverImage, entityGetHeadImageIconUrl,
					0);
			TextViewBindingAdapter.setText(this.titleText, entityGetTitle);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			this.layoutTitle.setVisibility(viewModelIsTitleViewVISIBLEViewGONE);
		}
	}
}

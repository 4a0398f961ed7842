/*
 * Binds a LifeServiceIndexItemViewModel to a community list item layout of thirteen views through
 * the androidx data binding base class. Setting the view model, calling invalidateAll, or a change
 * in one of four observed view model members ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * Observed members are registered again in slots 0 to 3 on each pass, and onFieldChange uses the
 * slot number to pick which bit to set. The first two resourceItems entries fill two name texts
 * and two icons, and viewModel.items feeds the inner RecyclerView.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeServiceIndexModel;
import com.galdara.zsd.model.LifeServiceItemModel;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel;

/**
 * Change bits in dirtyFlags: 0x1 indexModel, 0x2 title, 0x4 items, 0x8 resourceItems, 0x10 view
 * model replaced, 0x20 full invalidation; higher bits are only set on the local copy inside
 * executeBindings.
 */
public class ItemLifeServiceCommunityBindingImpl extends ItemLifeServiceCommunityBinding {

    /**
     * Both null because the layout has no included layouts and no views found by id alone, so all
     * thirteen views come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout containerTop;
    /**
     * Clicks on this view run viewModel.indexClickCommand.
     */
    @NonNull
    private final LinearLayout containerBanner;
    /**
     * Shows the name of the second resourceItems entry, not the service name from indexModel.
     */
    @NonNull
    private final TextView textServiceName;
    /**
     * Shows viewModel.title.get().
     */
    @NonNull
    private final TextView textSubtitle;
    /**
     * Its adapter is built from viewModel.itemBinding and viewModel.items.
     */
    @NonNull
    private final RecyclerView recyclerTopList;
    /**
     * This and the next two texts hold the three parts that ImageUrlUtils derives from
     * indexModel's service name.
     */
    @NonNull
    private final TextView textTitleFirst;
    @NonNull
    private final TextView textTitleSecond;
    @NonNull
    private final TextView textTitleLast;
    /**
     * Clicks on this view run firstResourceCommand, and its image shows the first resourceItems
     * entry.
     */
    @NonNull
    private final LinearLayout layoutItemRight;
    @NonNull
    private final ImageView imageItemRight;
    @NonNull
    private final TextView textItemLeft;
    /**
     * Clicks on this view run secondResourceCommand, and its image shows the second resourceItems
     * entry.
     */
    @NonNull
    private final LinearLayout layoutItemLeft;
    @NonNull
    private final ImageView imageItemLeft;
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root for the 13 tagged views and returns them in an array indexed by
     * tag number.
     */
    public ItemLifeServiceCommunityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The array indexes are fixed by the layout's tags, so each cast relies on the view type at
     * that index; setTag(null) clears the mapping tag once the view is held in a field.
     */
    private ItemLifeServiceCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 4);
        this.containerTop = (LinearLayout) bindings[0];
        this.containerTop.setTag(null);
        this.containerBanner = (LinearLayout) bindings[1];
        this.containerBanner.setTag(null);
        this.textServiceName = (TextView) bindings[10];
        this.textServiceName.setTag(null);
        this.textSubtitle = (TextView) bindings[11];
        this.textSubtitle.setTag(null);
        this.recyclerTopList = (RecyclerView) bindings[12];
        this.recyclerTopList.setTag(null);
        this.textTitleFirst = (TextView) bindings[2];
        this.textTitleFirst.setTag(null);
        this.textTitleSecond = (TextView) bindings[3];
        this.textTitleSecond.setTag(null);
        this.textTitleLast = (TextView) bindings[4];
        this.textTitleLast.setTag(null);
        this.layoutItemRight = (LinearLayout) bindings[5];
        this.layoutItemRight.setTag(null);
        this.imageItemRight = (ImageView) bindings[6];
        this.imageItemRight.setTag(null);
        this.textItemLeft = (TextView) bindings[7];
        this.textItemLeft.setTag(null);
        this.layoutItemLeft = (LinearLayout) bindings[8];
        this.layoutItemLeft.setTag(null);
        this.imageItemLeft = (ImageView) bindings[9];
        this.imageItemLeft.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last so the first bind starts only after every view field is set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20; since every mask in executeBindings includes 0x20, the
     * next pass rebinds all views and also sets the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();

    }

    /**
     * True while any change bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when the id was handled, so callers can tell whether this layout has the
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the variable id for viewModel. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LifeServiceIndexItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in every mask except the layout manager step, so a new view model recomputes
     * every other view and moves the registrations to its observables.
     */
    @Override
    public void setViewModel(@Nullable LifeServiceIndexItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<LifeServiceIndexModel>) object, fieldId);
            case 1:
                return onChangeViewModelCommunityName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((ObservableList<LifeServiceItem>) object, fieldId);
            case 3:
                return onChangeViewModelCommunityTopList((ObservableArrayList<LifeServiceItemModel.ItemBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change here; any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelEntity(ObservableField<LifeServiceIndexModel> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.title, so its bit 0x2 only drives the subtitle text.
     */
    private boolean onChangeViewModelCommunityName(ObservableField<String> ViewModelCommunityName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 only drives the RecyclerView adapter.
     */
    private boolean onChangeViewModelObservableList(ObservableList<LifeServiceItem> ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 drives the two resource names and icons.
     */
    private boolean onChangeViewModelCommunityTopList(ObservableArrayList<LifeServiceItemModel.ItemBean> ViewModelCommunityTopList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the pass sets a
        // bit again and triggers a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // One read of mViewModel is used for the whole pass.
        LifeServiceIndexItemViewModel viewModel = mViewModel;
        BindingCommand viewModelIndexClickCommand = null;
        BindingCommand viewModelSecondResourceCommand = null;
        BindingCommand viewModelFirstResourceCommand = null;
        String viewModelEntityServiceNameGetTitleFirst = null;
        String viewModelEntityServiceNameGetTitleSecond = null;
        String viewModelEntityServiceNameGetTitleLast = null;
        ItemBinder<LifeServiceItem> viewModelItemBinding = null;
        ObservableList<LifeServiceItem> viewModelObservableList = null;
        String viewModelTitleGet = null;
        ObservableArrayList<LifeServiceItemModel.ItemBean> viewModelCommunityTopList = null;
        boolean viewModelCommunityTopListSizeGreaterThan0 = false;
        boolean viewModelCommunityTopListSizeGreaterThan1 = false;
        // 0x3f covers all six change bits; the higher branch bits can only be added inside this
        // block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The three commands are plain fields, not observables, so only a new view model or
            // full invalidation reads them again.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.indexClickCommand
                    viewModelIndexClickCommand = viewModel.indexClickCommand;
                    // read viewModel.secondResourceCommand
                    viewModelSecondResourceCommand = viewModel.secondResourceCommand;
                    // read viewModel.firstResourceCommand
                    viewModelFirstResourceCommand = viewModel.firstResourceCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<LifeServiceIndexModel> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.indexModel
                    viewModelEntity = viewModel.indexModel;
                }
                // Moves slot 0 to the current indexModel field, dropping the previous one; a null
                // value clears the slot.
                updateRegistration(0, viewModelEntity);
                LifeServiceIndexModel viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    // read viewModel.indexModel.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                String viewModelEntityServiceName = null;
                if (viewModelEntityGet != null) {
                    // read viewModel.indexModel.get().getServiceName()
                    viewModelEntityServiceName = viewModelEntityGet.getServiceName();
                }
                // read ImageUrlUtils.getTitleFirst(viewModel.indexModel.get().getServiceName())
                viewModelEntityServiceNameGetTitleFirst = ImageUrlUtils.getTitleFirst(viewModelEntityServiceName);
                // read ImageUrlUtils.getTitleSecond(viewModel.indexModel.get().getServiceName())
                viewModelEntityServiceNameGetTitleSecond = ImageUrlUtils.getTitleSecond(viewModelEntityServiceName);
                // read ImageUrlUtils.getTitleLast(viewModel.indexModel.get().getServiceName())
                viewModelEntityServiceNameGetTitleLast = ImageUrlUtils.getTitleLast(viewModelEntityServiceName);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                }
                // Registers the list itself, so list changes reach onChangeViewModelObservableList
                // and set 0x4.
                updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registering title in slot 1 means a later title.set sets 0x2.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resourceItems
                    viewModelCommunityTopList = viewModel.resourceItems;
                }
                // Registering the list in slot 3 means adding or removing entries sets 0x8 and
                // recomputes both resource slots.
                updateRegistration(3, viewModelCommunityTopList);
                // A null list counts as size 0, which selects the default resource for all four
                // views.
                int viewModelCommunityTopListSize = 0;
                if (viewModelCommunityTopList != null) {
                    // read viewModel.resourceItems.size()
                    viewModelCommunityTopListSize = viewModelCommunityTopList.size();
                }
                // read viewModel.resourceItems.size() > 0
                viewModelCommunityTopListSizeGreaterThan0 = viewModelCommunityTopListSize > 0;
                // read viewModel.resourceItems.size() > 1
                viewModelCommunityTopListSizeGreaterThan1 = viewModelCommunityTopListSize > 1;
                // Records which entry-0 branch is taken: size 0 sets 0x400 and 0x1000, size 1 or
                // more sets 0x800 and 0x2000.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelCommunityTopListSizeGreaterThan0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Records the entry-1 branch: with size 1, 0x40 and 0x100 are set, so item 0 is
                // shown and item 1 falls back; with size 3, 0x80 and 0x200 are set.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelCommunityTopListSizeGreaterThan1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        String viewModelCommunityTopListGet1ImgUrl = null;
        String viewModelCommunityTopListGet1Name = null;
        // Reached only when the size test above found at least two entries, so get(1) is in range
        // for the size just read.
        if ((dirtyFlags & 0x280L) != 0) {
            LifeServiceItemModel.ItemBean viewModelCommunityTopListGet1 = null;
            if (viewModelCommunityTopList != null) {
                // read viewModel.resourceItems.get(1)
                viewModelCommunityTopListGet1 = viewModelCommunityTopList.get(1);
            }
            // A null entry passes null to getIconUrl instead of skipping the call.
            if ((dirtyFlags & 0x80L) != 0) {
                // read ImageUrlUtils.getIconUrl(viewModel.resourceItems.get(1).getImgUrl())
                viewModelCommunityTopListGet1ImgUrl = ImageUrlUtils.getIconUrl((viewModelCommunityTopListGet1 == null) ? null : viewModelCommunityTopListGet1.getImgUrl());
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (viewModelCommunityTopListGet1 != null) {
                    // read viewModel.resourceItems.get(1).getName()
                    viewModelCommunityTopListGet1Name = viewModelCommunityTopListGet1.getName();
                }
            }
        }
        String viewModelCommunityTopListGet0ImgUrl = null;
        String viewModelCommunityTopListGet0Name = null;
        // Reached only when the list had at least one entry, so get(0) is in range for that size.
        if ((dirtyFlags & 0x2800L) != 0) {
            LifeServiceItemModel.ItemBean viewModelCommunityTopListGet0 = null;
            if (viewModelCommunityTopList != null) {
                // read viewModel.resourceItems.get(0)
                viewModelCommunityTopListGet0 = viewModelCommunityTopList.get(0);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (viewModelCommunityTopListGet0 != null) {
                    // read viewModel.resourceItems.get(0).getName()
                    viewModelCommunityTopListGet0Name = viewModelCommunityTopListGet0.getName();
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read ImageUrlUtils.getIconUrl(viewModel.resourceItems.get(0).getImgUrl())
                viewModelCommunityTopListGet0ImgUrl = ImageUrlUtils.getIconUrl((viewModelCommunityTopListGet0 == null) ? null : viewModelCommunityTopListGet0.getImgUrl());
            }
        }
        String textServiceNameText = null;
        String textItemLeftText = null;
        String imageItemRightUrl = null;
        String imageItemLeftUrl = null;
        // Each of the four values takes either the entry value read above or the default string,
        // by the same size tests that set the branch bits.
        if ((dirtyFlags & 0x38L) != 0) {
            // items missing from the list fall back to string resource R.string.life_service_default
            if (viewModelCommunityTopListSizeGreaterThan1) {
                imageItemLeftUrl = viewModelCommunityTopListGet1ImgUrl;
            } else {
                // The same default string resource is used as an image URL here and as text for
                // the name views.
                imageItemLeftUrl = imageItemLeft.getResources().getString(R.string.life_service_default);
            }
            if (viewModelCommunityTopListSizeGreaterThan1) {
                textServiceNameText = viewModelCommunityTopListGet1Name;
            } else {
                textServiceNameText = textServiceName.getResources().getString(R.string.life_service_default);
            }
            if (viewModelCommunityTopListSizeGreaterThan0) {
                textItemLeftText = viewModelCommunityTopListGet0Name;
            } else {
                textItemLeftText = textItemLeft.getResources().getString(R.string.life_service_default);
            }
            if (viewModelCommunityTopListSizeGreaterThan0) {
                imageItemRightUrl = viewModelCommunityTopListGet0ImgUrl;
            } else {
                imageItemRightUrl = imageItemRight.getResources().getString(R.string.life_service_default);
            }
        }
        // The false argument is passed with each command to ClickBindingAdapter.onClickCommand.
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindingAdapter.onClickCommand(this.containerBanner, viewModelIndexClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutItemRight, viewModelFirstResourceCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutItemLeft, viewModelSecondResourceCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.textServiceName, textServiceNameText);
            // R.drawable.icon_image_placeholder is passed to ViewBindingAdapters.setImgUrl
            // alongside the URL.
            ViewBindingAdapters.setImgUrl(this.imageItemRight, imageItemRightUrl, R.drawable.icon_image_placeholder);
            TextViewBindingAdapter.setText(this.textItemLeft, textItemLeftText);
            ViewBindingAdapters.setImgUrl(this.imageItemLeft, imageItemLeftUrl, R.drawable.icon_image_placeholder);
        }
        // Rebinds the subtitle when the title field changes or the view model or full binding is
        // refreshed.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, viewModelTitleGet);
        }
        // Set only on full invalidation, not on setViewModel, so the layout manager is created
        // once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            LayoutManagers.setLayoutManager(this.recyclerTopList, LayoutManagers.linear());
        }
        // The null arguments leave the library's optional adapter, item id, view holder and diff
        // settings unset.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerTopList, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null, null);
        }
        // Runs when indexModel changes, the view model is replaced or all views are invalidated.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.textTitleFirst, viewModelEntityServiceNameGetTitleFirst);
            TextViewBindingAdapter.setText(this.textTitleSecond, viewModelEntityServiceNameGetTitleSecond);
            TextViewBindingAdapter.setText(this.textTitleLast, viewModelEntityServiceNameGetTitleLast);
        }
    }
}

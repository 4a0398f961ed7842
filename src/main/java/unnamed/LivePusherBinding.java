/*
 * Binds the live-pusher screen's views to a LivePusherViewModel. Eight observable fields of the
 * view model each own one bit of mDirtyFlags (bits 0 to 7); setting the view model owns bit 8 and
 * a full invalidation owns bit 9. Field listeners and setViewModel only set bits and ask for a
 * rebind. executeBindings later snapshots and clears the bits, re-reads only the affected fields,
 * re-registers listeners on them, and pushes text, images, visibility, click commands and the
 * goods list into the views. After the field initializer, every read or write of the flags is done
 * while holding the instance lock.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LiveGoodsModel;
import com.galdara.zsd.ui.live.livepusher.LivePusherViewModel;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

/**
 * The base binding's constructor receives the views at slots 17, 12, 21, 18, 16, 6, 14, 19, 20 and
 * 15; the remaining views this class uses are kept in the final fields below.
 */
public class LivePusherBinding extends ActivityLivepusherBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slots 14 to 21 are found through view ids; slots 0 to 13 are the views found by their
     * binding tags, which is why the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds.put(R.id.pusher_view, 14);
        sViewsWithIds.put(R.id.shadow_goods, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.prompt_layout, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.shadow_bottom, 19);
        sViewsWithIds.put(R.id.tv_end_live, 20);
        sViewsWithIds.put(R.id.tv_start_live, 21);
    }

    private final FrameLayout rootLayout;

    private final RecyclerView recyclerView;

    private final TextView priceText;

    /**
     * Runs openH5Command when clicked.
     */
    private final ShadowLayout startLiveLayout;

    /**
     * Runs closeGoodsCommand when clicked.
     */
    private final TextView endLiveLayout;

    private final ImageView photoImage;

    /**
     * Shows the view model's userName (field bit 6).
     */
    private final TextView advertisingText;

    /**
     * Shows the view model's count (field bit 1).
     */
    private final TextView countText;

    /**
     * Shows the view model's cityName (field bit 0).
     */
    private final TextView nameText;

    private final ImageView goodsImage;

    private final TextView goodsNameText;

    private final TextView goodsSloganText;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with bit 9
     * alone, so the first executeBindings refreshes everything, including the layout manager.
     */
    private long mDirtyFlags = -1L;

    public LivePusherBinding(DataBindingComponent bindings, View root) {
        // 22 is the size of the bindings array, covering slots 0 through 21 as used below.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 22, includes, sViewsWithIds));
    }

    private LivePusherBinding(DataBindingComponent bindings, View root, Object[] bindingMaps) {
        // The 8 passed up is the number of observable slots this binding can listen to, matching
        // local field ids 0 to 7 in onFieldChange.
        super(bindings, root, 8, (LinearLayout) bindingMaps[17], (ShadowLayout) bindingMaps[12], (TextView) bindingMaps[21], (ImageView) bindingMaps[18], (ImageView) bindingMaps[16], (ShadowLayout) bindingMaps[6], (TUIPusherView) bindingMaps[14], (ShadowLayout) bindingMaps[19], (TextView) bindingMaps[20], (ShadowLayout) bindingMaps[15]);
        this.promptLayout.setTag(null);
        FrameLayout object1 = (FrameLayout) bindingMaps[0];
        this.rootLayout = object1;
        object1.setTag(null);
        RecyclerView object2 = (RecyclerView) bindingMaps[1];
        this.recyclerView = object2;
        object2.setTag(null);
        TextView object3 = (TextView) bindingMaps[10];
        this.priceText = object3;
        object3.setTag(null);
        ShadowLayout object4 = (ShadowLayout) bindingMaps[11];
        this.startLiveLayout = object4;
        object4.setTag(null);
        TextView object5 = (TextView) bindingMaps[13];
        this.endLiveLayout = object5;
        object5.setTag(null);
        ImageView object6 = (ImageView) bindingMaps[2];
        this.photoImage = object6;
        object6.setTag(null);
        TextView object7 = (TextView) bindingMaps[3];
        this.advertisingText = object7;
        object7.setTag(null);
        TextView object8 = (TextView) bindingMaps[4];
        this.countText = object8;
        object8.setTag(null);
        TextView object9 = (TextView) bindingMaps[5];
        this.nameText = object9;
        object9.setTag(null);
        ImageView object10 = (ImageView) bindingMaps[7];
        this.goodsImage = object10;
        object10.setTag(null);
        TextView object11 = (TextView) bindingMaps[8];
        this.goodsNameText = object11;
        object11.setTag(null);
        TextView object12 = (TextView) bindingMaps[9];
        this.goodsSloganText = object12;
        object12.setTag(null);
        this.goodsPanelLayout.setTag(null);
        // Ties the root view to this binding after the tags of the bound views have been cleared.
        setRootTag(root);
        // Sets bit 9 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including those from invalidateAll or setViewModel, means a rebind is still
        // owed.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because bit 9 alone already makes every mask in
            // executeBindings match, so earlier bits would add nothing.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each handler
        // reacts only to fieldId 0, meaning the whole observable changed. It returns true for that
        // case and false for any other fieldId.
        switch (localFieldId) {

            case 0:

                return this.onChangeViewModelDistrict((ObservableField<String>) object, fieldId);

            case 1:

                return this.onChangeViewModelViewNum((ObservableField<Integer>) object, fieldId);

            case 2:

                return this.onChangeViewModelShowMainGoods((ObservableField<Boolean>) object, fieldId);

            case 3:

                return this.onChangeViewModelMsgObservableList((androidx.databinding.ObservableList<LivePusherItemViewModel>) object, fieldId);

            case 4:

                return this.onChangeViewModelPhoto((ObservableField<String>) object, fieldId);

            case 5:

                return this.onChangeViewModelMainGoods((ObservableField<LiveGoodsModel>) object, fieldId);

            case 6:

                return this.onChangeViewModelName((ObservableField<String>) object, fieldId);

            case 7:

                return this.onChangeViewModelShowCloseSelect((ObservableField<Boolean>) object, fieldId);

        }
        return false;
    }

    /**
     * Slot 0, cityName: sets bit 0x1, which drives nameText.
     */
    private boolean onChangeViewModelDistrict(ObservableField<String> ViewModelDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, count: sets bit 0x2, which drives countText.
     */
    private boolean onChangeViewModelViewNum(ObservableField<Integer> ViewModelViewNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, goodsPanelOpen: sets bit 0x4, which drives the goods panel's visibility.
     */
    private boolean onChangeViewModelShowMainGoods(ObservableField<Boolean> ViewModelShowMainGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, goodsItems: sets bit 0x8, which makes the recycler adapter get the list again.
     */
    private boolean onChangeViewModelMsgObservableList(androidx.databinding.ObservableList<LivePusherItemViewModel> ViewModelMsgObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, userLogo: sets bit 0x10, which reloads photoImage.
     */
    private boolean onChangeViewModelPhoto(ObservableField<String> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, currentGoods: sets bit 0x20, which refreshes the price, goods image, goods name and
     * slogan together.
     */
    private boolean onChangeViewModelMainGoods(ObservableField<LiveGoodsModel> ViewModelMainGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, userName: sets bit 0x40, which drives advertisingText.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, promptVisible: sets bit 0x80, which drives the prompt layout's visibility.
     */
    private boolean onChangeViewModelShowCloseSelect(ObservableField<Boolean> ViewModelShowCloseSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.viewModel is accepted, and it goes to setViewModel. Any other id is reported as
        // not set.
        if (BR.viewModel == variableId) {
            setViewModel((LivePusherViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LivePusherViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 (256) makes every view block in executeBindings run except the layout-manager
            // one. A new view model alone gives dirtyFlags 0x100, which matches 0x301 through
            // 0x380 but not 0x200.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive while the views are being
            // written set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LivePusherViewModel viewModel = this.viewModel;
        String advertisingSlogan;
        String goodsLogoUrl;
        ItemBinding msgBinding;
        String goodsName;
        String discountPrice;
        BindingCommand closeGoodsCommand;
        androidx.databinding.ObservableList msgObservableList;
        BindingCommand openH5Command;
        int closeSelectVisibility;
        int mainGoodsVisibility;
        String district;
        String viewNum;
        String name;
        String photoUrl;
        // 0x3ff covers bits 0 to 9. When none of them is set, every value keeps its default and no
        // view below is written.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                closeGoodsCommand = viewModel.closeGoodsCommand;
                openH5Command = viewModel.openH5Command;
            } else {
                closeGoodsCommand = null;
                openH5Command = null;
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField<String> districtField;
                if (viewModel != null) {
                    districtField = viewModel.cityName;
                } else {
                    districtField = null;
                }
                // Re-registering slot 0 moves the listener to the current view model's field, or
                // drops it when the view model is null.
                updateRegistration(0, districtField);
                if (districtField != null) {
                    district = districtField.get();
                } else {
                    district = null;
                }
            } else {
                district = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField<Integer> viewNumField;
                if (viewModel != null) {
                    viewNumField = viewModel.count;
                } else {
                    viewNumField = null;
                }
                updateRegistration(1, viewNumField);
                // safeUnbox turns a null Integer into 0, so a missing count shows as "0" rather
                // than "null".
                viewNum = String.valueOf(ViewDataBinding.safeUnbox(viewNumField != null ? viewNumField.get() : null));
            } else {
                viewNum = null;
            }
            long showMainGoodsDirty = dirtyFlags & 0x304L;
            int goneVisibility = View.GONE;
            if (showMainGoodsDirty != 0L) {
                ObservableField<Boolean> showMainGoodsField;
                if (viewModel != null) {
                    showMainGoodsField = viewModel.goodsPanelOpen;
                } else {
                    showMainGoodsField = null;
                }
                updateRegistration(2, showMainGoodsField);
                // A null Boolean unboxes to false, so a missing flag hides the goods panel with
                // GONE.
                boolean showMainGoods = ViewDataBinding.safeUnbox(showMainGoodsField != null ? showMainGoodsField.get() : null);
                if (showMainGoodsDirty != 0L) {
                    dirtyFlags |= showMainGoods ? 2048L : 1024L;
                }
                if (!showMainGoods) {
                    mainGoodsVisibility = View.GONE;
                } else {
                    mainGoodsVisibility = View.VISIBLE;
                }
            } else {
                // The panel's visibility is written below only under the same 0x304 test, so this
                // default never reaches the view.
                mainGoodsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                if (viewModel != null) {
                    // The item binding is read together with the list. Only the list's own changes
                    // are observed, through slot 3, so a new item binding takes effect only with a
                    // new view model or a full invalidation.
                    msgObservableList = viewModel.goodsItems;
                    msgBinding = viewModel.goodsItemBinding;
                } else {
                    msgObservableList = null;
                    msgBinding = null;
                }
                updateRegistration(3, msgObservableList);
            } else {
                msgObservableList = null;
                msgBinding = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField<String> photoField;
                if (viewModel != null) {
                    photoField = viewModel.userLogo;
                } else {
                    photoField = null;
                }
                updateRegistration(4, photoField);
                // The raw userLogo value goes through ImageUrlUtils.getIconUrl before it is loaded
                // into photoImage.
                photoUrl = ImageUrlUtils.getIconUrl(photoField != null ? photoField.get() : null);
            } else {
                photoUrl = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<LiveGoodsModel> mainGoodsField;
                if (viewModel != null) {
                    mainGoodsField = viewModel.currentGoods;
                } else {
                    mainGoodsField = null;
                }
                updateRegistration(5, mainGoodsField);
                LiveGoodsModel mainGoods;
                if (mainGoodsField != null) {
                    // All four goods views come from one LiveGoodsModel. When it is null, the
                    // three texts and the logo passed on are all null.
                    mainGoods = mainGoodsField.get();
                } else {
                    mainGoods = null;
                }
                String logo;
                if (mainGoods != null) {
                    advertisingSlogan = mainGoods.getAdvertisingSlogan();
                    goodsName = mainGoods.getName();
                    discountPrice = mainGoods.getDiscountPrice();
                    logo = mainGoods.getLogo();
                } else {
                    logo = null;
                    advertisingSlogan = null;
                    goodsName = null;
                    discountPrice = null;
                }
                goodsLogoUrl = ImageUrlUtils.getIconUrl(logo);
            } else {
                goodsLogoUrl = null;
                advertisingSlogan = null;
                goodsName = null;
                discountPrice = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField<String> nameField;
                if (viewModel != null) {
                    nameField = viewModel.userName;
                } else {
                    nameField = null;
                }
                updateRegistration(6, nameField);
                if (nameField != null) {
                    name = nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            long showCloseSelectDirty = dirtyFlags & 0x380L;
            if (showCloseSelectDirty != 0L) {
                ObservableField<Boolean> showCloseSelectField;
                if (viewModel != null) {
                    showCloseSelectField = viewModel.promptVisible;
                } else {
                    showCloseSelectField = null;
                }
                updateRegistration(7, showCloseSelectField);
                // A null promptVisible unboxes to false.
                boolean showCloseSelect = ViewDataBinding.safeUnbox(showCloseSelectField != null ? showCloseSelectField.get() : null);
                if (showCloseSelectDirty != 0L) {
                    dirtyFlags |= showCloseSelect ? 8192L : 4096L;
                }
                // True shows the prompt layout; false or null hides it with GONE.
                closeSelectVisibility = showCloseSelect ? View.VISIBLE : goneVisibility;
            } else {
                closeSelectVisibility = View.VISIBLE;
            }
        } else {
            discountPrice = null;
            closeSelectVisibility = View.VISIBLE;
            msgBinding = null;
            msgObservableList = null;
            district = null;
            viewNum = null;
            name = null;
            photoUrl = null;
            goodsLogoUrl = null;
            goodsName = null;
            openH5Command = null;
            closeGoodsCommand = null;
            advertisingSlogan = null;
            mainGoodsVisibility = View.VISIBLE;
        }
        // Each view is written only when one of the bits it depends on is set, so a change to one
        // field leaves the views of the other fields untouched.
        if ((dirtyFlags & 0x380L) != 0L) {
            this.promptLayout.setVisibility(closeSelectVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // The layout manager is set only on a full invalidation (bit 9), not when the view
            // model changes.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // Runs when the goods list changes or the view model changes, giving the adapter the
            // current list and item binding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, msgBinding, msgObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, discountPrice);
            // The goods logo goes to goodsImage in the same pass as the goods texts, so all four
            // always show the same LiveGoodsModel.
            ViewBindingAdapters.setImgUrl(this.goodsImage, goodsLogoUrl, 0);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            TextViewBindingAdapter.setText(this.goodsSloganText, advertisingSlogan);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            // startLiveLayout gets openH5Command and endLiveLayout gets closeGoodsCommand; both
            // are null when the view model is null.
            ClickBindingAdapter.onClickCommand(this.startLiveLayout, openH5Command, false);
            ClickBindingAdapter.onClickCommand(this.endLiveLayout, closeGoodsCommand, false);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            ViewBindingAdapters.setImgUrl(this.photoImage, photoUrl, 0);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // advertisingText receives the user name from slot 6.
            TextViewBindingAdapter.setText(this.advertisingText, name);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, viewNum);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // nameText receives the value read from cityName.
            TextViewBindingAdapter.setText(this.nameText, district);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // Applies the visibility worked out from goodsPanelOpen.
            this.goodsPanelLayout.setVisibility(mainGoodsVisibility);
        }
    }
}

/*
 * Binds the live player screen's layout to a LivePlayerViewModel. It shows the merchant name,
 * city, logo and viewer count, a goods list, and a main goods card with name, price, slogan and
 * image. Each observable field of the view model has its own listener slot and dirty bit. Field
 * changes, a new view model and a full invalidation only set bits and request a rebind;
 * executeBindings later reads those bits and refreshes just the affected views. mDirtyFlags is
 * shared between these callers and executeBindings, so every read or write of it takes the
 * object's lock.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LiveGoodsModel;
import com.galdara.zsd.ui.live.liveplayer.LivePlayerViewModel;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

public class LivePlayerBinding extends ActivityLivePlayerBinding  {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression, placed in slots 12 to 19 of the 20-slot array
     * that mapBindings fills; those slots are handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 12);
        sViewsWithIds.put(R.id.shadow_goods, 13);
        sViewsWithIds.put(R.id.live_shadow_top, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.shadow_bottom, 17);
        sViewsWithIds.put(R.id.iv_live_close, 18);
        sViewsWithIds.put(R.id.iv_more, 19);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final RecyclerView goodsList;
    @NonNull
    private final TextView priceText;

    /**
     * Bits 0x1 to 0x40 follow the observables in slots 0 to 6: city, viewer count, goods list,
     * show-main-goods flag, merchant logo, main goods and merchant name. Bit 0x80 marks a new view
     * model and 0x100 a full invalidation. The initial -1 marks everything dirty until the
     * constructor's invalidateAll sets the value to 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView merchantCity;
    @NonNull
    private final ImageView arrowImage;
    @NonNull
    private final TextView goodsNameText;
    @NonNull
    private final TextView sloganText;
    @NonNull
    private final TextView goodsTitle;
    @NonNull
    private final TextView viewNum;
    @NonNull
    private final ImageView logoImg;

    @NonNull
    private final ShadowLayout goodsCard;

    public LivePlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and returns 20 slots: 0 to 11 are located through
        // binding tags in the layout, and 12 to 19 through sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private LivePlayerBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // 7 is the number of observable slots that onFieldChange handles. The views follow the
        // parameter order of the superclass constructor.
        super(bindingComponent, view, 7
                , (ShadowLayout) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[15]
                , (ImageView) bindings[19]
                , (ImageView) bindings[18]
                , (ShadowLayout) bindings[6]
                , (TUIPlayerView) bindings[12]
                , (ShadowLayout) bindings[17]
                , (ShadowLayout) bindings[13]
                );
        this.rootFrame = (FrameLayout) bindings[0];
        // Each view located through a binding tag has that tag reset to null once it is stored in
        // a field.
        this.rootFrame.setTag(null);
        this.goodsList = (RecyclerView) bindings[1];
        this.goodsList.setTag(null);
        this.priceText = (TextView) bindings[10];
        this.priceText.setTag(null);
        this.goodsCard = (ShadowLayout) bindings[11];
        this.goodsCard.setTag(null);
        this.logoImg = (ImageView) bindings[2];
        this.logoImg.setTag(null);
        this.goodsTitle = (TextView) bindings[3];
        this.goodsTitle.setTag(null);
        this.viewNum = (TextView) bindings[4];
        this.viewNum.setTag(null);
        this.merchantCity = (TextView) bindings[5];
        this.merchantCity.setTag(null);
        this.arrowImage = (ImageView) bindings[7];
        this.arrowImage.setTag(null);
        this.goodsNameText = (TextView) bindings[8];
        this.goodsNameText.setTag(null);
        this.sloganText = (TextView) bindings[9];
        this.sloganText.setTag(null);
        this.shadowPlayer.setTag(null);
        setRootTag(view);
        // Schedules the first full pass, which also installs the goods list layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 is part of every mask that executeBindings
                // tests, so this single bit is enough to refresh every view.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and routed to setViewModel; any other id returns false so
        // the caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((LivePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LivePlayerViewModel ViewModel) {
        // Bit 0x80 is in every mask except the layout manager's 0x100. A new view model therefore
        // re-reads all fields and re-registers every listener slot, but leaves the layout manager
        // alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration.
        // Returning true tells the base class that a rebind is needed; any unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistrict((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewNum((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMsgObservableList((ObservableList<LivePlayerMessageViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMainGoods((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoto((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelMainGoods((ObservableField<LiveGoodsModel>) object, fieldId);
            case 6 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelDistrict(ObservableField<String> ViewModelDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViewNum(ObservableField<Integer> ViewModelViewNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMsgObservableList(ObservableList<LivePlayerMessageViewModel> ViewModelMsgObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowMainGoods(ObservableField<Boolean> ViewModelShowMainGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoto(ObservableField<String> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMainGoods(ObservableField<LiveGoodsModel> ViewModelMainGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that lands during the pass then
        // sets a fresh bit and triggers another pass, instead of being wiped out by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePlayerViewModel viewModel = this.mViewModel;
        BindingCommand viewModelH5Command = null;
        String viewModelMainGoodsGetName = null;
        String viewModelMainGoodsLogoIconUrl = null;
        String viewModelMainGoodsGetAdvertisingSlogan = null;
        ObservableList viewModelMsgObservableList = null;
        String viewModelMainGoodsGetDiscountPrice = null;
        ItemBinding viewModelGoodsItemBinding = null;
        String viewModelDistrictGet = null;
        String viewModelViewNumText = null;
        String viewModelNameGet = null;
        int viewModelShowMainGoodsVisibility = View.VISIBLE;
        String viewModelPhotoIconUrl = null;

        // 0x1ff covers bits 0x1 through 0x100. Each inner mask ORs one field bit with 0x80 and
        // 0x100; for example, 0x181 is the city bit 0x1 plus 0x80 plus 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {
                        ObservableField<String> viewModelDistrict = null;
                        if (viewModel != null) {
                            // read viewModel.district
                            viewModelDistrict = viewModel.merchantCity;
                        }
                        // Moves the slot 0 listener onto whichever observable the current view
                        // model holds, or drops it when the view model is null. Later city changes
                        // then reach onChangeViewModelDistrict.
                        updateRegistration(0, viewModelDistrict);

                        if (viewModelDistrict != null) {
                            // read viewModel.district.get()
                            viewModelDistrictGet = viewModelDistrict.get();
                        }
                }
                // h5Command is a plain field with no listener slot, so it is re-read only on a new
                // view model or a full invalidation.
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                        // read viewModel.h5Command
                        viewModelH5Command = viewModel.h5Command;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        ObservableField<Integer> viewModelViewNum = null;
                        if (viewModel != null) {
                            // read viewModel.viewNum
                            viewModelViewNum = viewModel.viewerCount;
                        }
                        updateRegistration(1, viewModelViewNum);

                        // A missing field or a null value unboxes to 0, so the viewer count text
                        // becomes "0". A stored 1200 becomes "1200".
                        viewModelViewNumText = String.valueOf(ViewDataBinding.safeUnbox(viewModelViewNum != null ? viewModelViewNum.get() : null));
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.msgObservableList
                            viewModelMsgObservableList = viewModel.goodsItems;
                            // read viewModel.goodsItemBinding
                            viewModelGoodsItemBinding = viewModel.goodsItemBinding;
                        }
                        // Only the list is observed. The item binding is re-read together with the
                        // list whenever bit 0x4, 0x80 or 0x100 is set.
                        updateRegistration(2, viewModelMsgObservableList);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        ObservableField<Boolean> viewModelShowMainGoods = null;
                        if (viewModel != null) {
                            // read viewModel.showMainGoods
                            viewModelShowMainGoods = viewModel.hasGoods;
                        }
                        updateRegistration(3, viewModelShowMainGoods);

                        // A missing flag or a null value unboxes to false.
                        boolean viewModelShowMainGoodsGet = ViewDataBinding.safeUnbox(viewModelShowMainGoods != null ? viewModelShowMainGoods.get() : null);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelShowMainGoodsGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // True shows shadowPlayer; false or missing removes it from layout with
                        // GONE.
                        viewModelShowMainGoodsVisibility = viewModelShowMainGoodsGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        ObservableField<String> viewModelPhoto = null;
                        if (viewModel != null) {
                            // read viewModel.photo
                            viewModelPhoto = viewModel.merchantLogo;
                        }
                        updateRegistration(4, viewModelPhoto);

                        // The raw merchant logo value goes through ImageUrlUtils.getIconUrl before
                        // it is loaded into logoImg; null is passed on when the field or value is
                        // missing.
                        viewModelPhotoIconUrl = ImageUrlUtils.getIconUrl(viewModelPhoto != null ? viewModelPhoto.get() : null);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        ObservableField<LiveGoodsModel> viewModelMainGoods = null;
                        LiveGoodsModel viewModelMainGoodsGet = null;
                        String viewModelMainGoodsGetLogo = null;
                        if (viewModel != null) {
                            // read viewModel.mainGoods
                            viewModelMainGoods = viewModel.mainGoods;
                        }
                        updateRegistration(5, viewModelMainGoods);

                        if (viewModelMainGoods != null) {
                            // read viewModel.mainGoods.get()
                            viewModelMainGoodsGet = viewModelMainGoods.get();
                        }

                        // With no main goods, the name, price, logo and slogan all stay null, and
                        // those nulls are written to the card's views below.
                        if (viewModelMainGoodsGet != null) {
                            viewModelMainGoodsGetName = viewModelMainGoodsGet.getName();
                            viewModelMainGoodsGetDiscountPrice = viewModelMainGoodsGet.getDiscountPrice();
                            viewModelMainGoodsGetLogo = viewModelMainGoodsGet.getLogo();
                            viewModelMainGoodsGetAdvertisingSlogan = viewModelMainGoodsGet.getAdvertisingSlogan();
                        }

                        // The main goods logo is converted the same way; the result is loaded into
                        // arrowImage.
                        viewModelMainGoodsLogoIconUrl = ImageUrlUtils.getIconUrl(viewModelMainGoodsGetLogo);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        ObservableField<String> viewModelName = null;
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.merchantName;
                        }
                        updateRegistration(6, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
        }
        // Runs only on a full invalidation, so the linear layout manager is set at creation and
        // after invalidateAll, never on a view model swap.
        if ((dirtyFlags & 0x100L) != 0) {
            LayoutManagers.setLayoutManager(this.goodsList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Re-applies the adapter with the current item binding and list; every remaining
            // argument is null.
            BindingRecyclerViewAdapters.setAdapter(this.goodsList, viewModelGoodsItemBinding, viewModelMsgObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelMainGoodsGetDiscountPrice);
            ViewBindingAdapters.setImgUrl(this.arrowImage, viewModelMainGoodsLogoIconUrl, 0);
            TextViewBindingAdapter.setText(this.goodsNameText, viewModelMainGoodsGetName);
            TextViewBindingAdapter.setText(this.sloganText, viewModelMainGoodsGetAdvertisingSlogan);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The goodsCard click runs the view model's h5Command.
            ClickBindingAdapter.onClickCommand(this.goodsCard, viewModelH5Command, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapters.setImgUrl(this.logoImg, viewModelPhotoIconUrl, 0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.goodsTitle, viewModelNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.viewNum, viewModelViewNumText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.merchantCity, viewModelDistrictGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Driven by the show-main-goods flag traced above.
            this.shadowPlayer.setVisibility(viewModelShowMainGoodsVisibility);
        }
    }
}

/*
 * Binds a merchant home screen's view model to its views. The constructor takes the views from the
 * array that mapBindings fills, then marks everything dirty and asks for a rebind. Each observable
 * field or list of the view model reports its changes through onFieldChange, which sets one bit
 * per source in mDirtyFlags. setViewModel sets 0x80, and invalidateAll replaces the flags with
 * 0x100. executeBindings takes the flags and clears them under the lock, then rereads only the
 * sources whose bits are set, registers listeners again, derives texts and visibilities, and
 * pushes them to the views. Every change to mDirtyFlags happens inside synchronized(this).
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MerchantListModel;
import com.galdara.zsd.model.TakeawayOrderCountModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.mercmain.merchome.MercHomeViewModel;
import com.galdara.zsd.view.SmartHeaderHome;

public class MercHomeBinding extends FragmentMercHomeBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found by id rather than by tag to fixed slots 24 to 30 of the bindings
     * array, which the constructor then casts by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galdara.zsd.R.id.collapsing_toolbar, 24);
        sViewsWithIds.put(com.galdara.zsd.R.id.lyTabTop, 25);
        sViewsWithIds.put(com.galdara.zsd.R.id.nav, 26);
        sViewsWithIds.put(com.galdara.zsd.R.id.lyTabTopLine, 27);
        sViewsWithIds.put(com.galdara.zsd.R.id.title_bar, 28);
        sViewsWithIds.put(com.galdara.zsd.R.id.bg_title, 29);
        sViewsWithIds.put(com.galdara.zsd.R.id.layout_service, 30);
    }
    /**
     * Views this class writes to directly; each one comes from a fixed slot of the bindings array
     * in the private constructor, so the slot numbers there must match the layout.
     */
    private final ImageView backgroundImageView;
    private final ShadowLayout couponList;
    private final TextView shopEntryText;
    private final ImageView shopEntryIcon;
    private final RecyclerView ordersList;
    private final TextView orderEntryText;
    private final ImageView orderEntryIcon;
    private final TextView pendingCountText;
    private final TextView realTimeCountText;
    private final ImageView logoImage;
    private final TextView bookingCountText;
    private final TextView refundCountText;
    private final TextView refundEntryText;
    private final TextView shopNameText;
    private final TextView userNameText;
    private final TextView userPhoneText;
    private final Toolbar toolbar;
    private final TextView fullNameText;
    private final ShadowLayout firstActionCard;
    private final ShadowLayout secondActionCard;

    public MercHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 is the size of the bindings array, one past the highest slot used (30).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MercHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching ids 0 to 6 in onFieldChange and
        // updateRegistration; slot 0 is the SmartRefreshLayout root.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[25]
                , (ShadowLayout) bindings[27]
                , (ShadowLayout) bindings[11]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[23]
                , (ShadowLayout) bindings[29]
                , (ShadowLayout) bindings[30]
                , (ImageView) bindings[28]
                , (SmartHeaderHome) bindings[24]
                , (SmartRefreshLayout) bindings[0]
                , (TextView) bindings[26]
        );
        // Each view's tag is cleared after lookup so the layout tag that mapBindings used to find
        // it no longer sits on the view.
        this.emptyOrdersLayout.setTag(null);
        this.horizontalList.setTag(null);
        this.backgroundImageView = (ImageView) bindings[1];
        this.backgroundImageView.setTag(null);
        this.couponList = (ShadowLayout) bindings[12];
        this.couponList.setTag(null);
        this.shopEntryText = (TextView) bindings[13];
        this.shopEntryText.setTag(null);
        this.shopEntryIcon = (ImageView) bindings[14];
        this.shopEntryIcon.setTag(null);
        this.ordersList = (RecyclerView) bindings[15];
        this.ordersList.setTag(null);
        this.orderEntryText = (TextView) bindings[16];
        this.orderEntryText.setTag(null);
        this.orderEntryIcon = (ImageView) bindings[17];
        this.orderEntryIcon.setTag(null);
        this.pendingCountText = (TextView) bindings[18];
        this.pendingCountText.setTag(null);
        this.realTimeCountText = (TextView) bindings[19];
        this.realTimeCountText.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.bookingCountText = (TextView) bindings[20];
        this.bookingCountText.setTag(null);
        this.refundCountText = (TextView) bindings[21];
        this.refundCountText.setTag(null);
        this.refundEntryText = (TextView) bindings[22];
        this.refundEntryText.setTag(null);
        this.shopNameText = (TextView) bindings[3];
        this.shopNameText.setTag(null);
        this.userNameText = (TextView) bindings[4];
        this.userNameText.setTag(null);
        this.userPhoneText = (TextView) bindings[5];
        this.userPhoneText.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.toolbar.setTag(null);
        this.fullNameText = (TextView) bindings[7];
        this.fullNameText.setTag(null);
        this.firstActionCard = (ShadowLayout) bindings[8];
        this.firstActionCard.setTag(null);
        this.secondActionCard = (ShadowLayout) bindings[9];
        this.secondActionCard.setTag(null);
        this.dataList.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so later lookups on the root can find it.
        setRootTag(root);
        // Runs last, so the first executeBindings pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 alone is enough, because every mask in
                // executeBindings includes 0x100, and the layout-manager block needs exactly that
                // bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use; any set bit, including visibility
        // result bits, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel must stay equal to the id sent by notifyPropertyChanged in setViewModel. Any other
        // id returns false so the caller knows the variable was not consumed here.
        if (BR.viewModel == variableId) {
            setViewModel((MercHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MercHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets listeners on this binding see that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 messageItems, 1 takeawayCount, 2
        // statItems, 3 userInfo, 4 menuItems, 5 isLoading, 6 currentMerchant. Returning true marks
        // the change as one that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDynamicObservableList((ObservableList<MercMessageViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTakeawayOrderInfo((ObservableField<TakeawayOrderCountModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDataObservableList((ObservableList<MercHomeItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfo((ObservableField<UserInfoModel>) object, fieldId);
            case 4 :
                return onChangeViewModelBaseObservableList((ObservableList<MercHomeMenuItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelShowTitleBar((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMercInfo((ObservableField<MerchantListModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0 sets the source's bit and returns
     * true; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelDynamicObservableList(ObservableList<MercMessageViewModel> ViewModelDynamicObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which feeds the four order count texts.
     */
    private boolean onChangeViewModelTakeawayOrderInfo(ObservableField<TakeawayOrderCountModel> ViewModelTakeawayOrderInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which rebinds the dataList adapter.
     */
    private boolean onChangeViewModelDataObservableList(ObservableList<MercHomeItemViewModel> ViewModelDataObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which rebinds the user name and phone texts.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoModel> ViewModelUserInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10, which rebinds horizontalList and the emptyOrdersLayout visibility.
     */
    private boolean onChangeViewModelBaseObservableList(ObservableList<MercHomeMenuItemViewModel> ViewModelBaseObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x20, which only changes the toolbar visibility.
     */
    private boolean onChangeViewModelShowTitleBar(ObservableField<Boolean> ViewModelShowTitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x40, which rebinds the merchant images and names.
     */
    private boolean onChangeViewModelMercInfo(ObservableField<MerchantListModel> ViewModelMercInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that lands during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so one pass never mixes values from two models if
        // setViewModel runs at the same time.
        MercHomeViewModel viewModel = this.viewModel;
        // These defaults (null, or VISIBLE) are what each view gets when the view model or the
        // source is null and that block still runs.
        BindingCommand viewModelScanCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelSelectOrderCommand = null;
        BindingCommand viewModelMeetingCommand = null;
        BindingCommand viewModelOpenCommand = null;
        ObservableList<MercMessageViewModel> viewModelDynamicObservableList = null;
        ItemBinding viewModelDynamicItemBinding = null;
        int viewModelDynamicObservableListSizeGt0ViewVISIBLEViewGONE = View.VISIBLE;
        String viewModelRealTimeCountString = null;
        String viewModelBookingCountString = null;
        String viewModelPendingCountString = null;
        String viewModelRefundCountString = null;
        ObservableList<MercHomeItemViewModel> viewModelDataObservableList = null;
        ItemBinding viewModelDataItemBinding = null;
        String viewModelUserInfoName = null;
        String userPhoneTextValue = null;
        int userPhoneVisibility = View.VISIBLE;
        ObservableList<MercHomeMenuItemViewModel> viewModelBaseObservableList = null;
        ItemBinding viewModelBaseItemBinding = null;
        int viewModelBaseObservableListSizeGt3ViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelShowTitleBarViewVISIBLEViewGONE = View.VISIBLE;
        String backgroundImageUrl = null;
        String logoUrl = null;
        String viewModelMercInfoFullName = null;
        String viewModelMercInfoShopName = null;

        // 0x1ff covers bits 0x1 to 0x100; when none of them is set, this pass reads nothing from
        // the model.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Commands are plain fields of the model, so only a new model (0x80) or invalidate-all
            // (0x100) rereads them.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    viewModelScanCommand = viewModel.scanCommand;
                    viewModelOnRefreshCommand = viewModel.refreshCommand;
                    viewModelSelectOrderCommand = viewModel.takeawayCommand;
                    viewModelMeetingCommand = viewModel.messageCommand;
                    viewModelOpenCommand = viewModel.collectionCodeCommand;
                }
            }

            // 0x181 is the messageItems bit plus the model and invalidate-all bits; the same mask
            // reapplies couponList and ordersList below.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    viewModelDynamicObservableList = viewModel.messageItems;
                    viewModelDynamicItemBinding = viewModel.messageItemBinding;
                }
                // Called even with null, which drops the listener on any previous list; a new
                // list's changes then come back as local field 0.
                updateRegistration(0, viewModelDynamicObservableList);

                // A null list counts as size 0. For example, 2 messages make couponList VISIBLE,
                // while an empty or null list makes it GONE.
                boolean viewModelDynamicObservableListSizeGt0 = (viewModelDynamicObservableList != null ? viewModelDynamicObservableList.size() : 0) > 0;
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelDynamicObservableListSizeGt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                viewModelDynamicObservableListSizeGt0ViewVISIBLEViewGONE = viewModelDynamicObservableListSizeGt0 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<TakeawayOrderCountModel> viewModelTakeawayOrderInfo = null;

                if (viewModel != null) {
                    viewModelTakeawayOrderInfo = viewModel.takeawayCount;
                }
                // Registers the takeawayCount field under slot 1, so setting a new count model
                // rebinds the four texts.
                updateRegistration(1, viewModelTakeawayOrderInfo);

                TakeawayOrderCountModel viewModelTakeawayOrderInfoGet = null;
                if (viewModelTakeawayOrderInfo != null) {
                    viewModelTakeawayOrderInfoGet = viewModelTakeawayOrderInfo.get();
                }

                // The counts default to 0, so with no count model all four texts show "0" through
                // String.valueOf.
                int viewModelInfoRealTimeCount = 0;
                int viewModelInfoBookingCount = 0;
                int viewModelInfoPendingCount = 0;
                int viewModelInfoRefundCount = 0;
                if (viewModelTakeawayOrderInfoGet != null) {
                    viewModelInfoRealTimeCount = viewModelTakeawayOrderInfoGet.getRealTimeCount();
                    viewModelInfoBookingCount = viewModelTakeawayOrderInfoGet.getBookingCount();
                    viewModelInfoPendingCount = viewModelTakeawayOrderInfoGet.getPendingCount();
                    // The refund text shows the count of refunds still in processing.
                    viewModelInfoRefundCount = viewModelTakeawayOrderInfoGet.getRefundProcessingCount();
                }
                viewModelRealTimeCountString = String.valueOf(viewModelInfoRealTimeCount);
                viewModelBookingCountString = String.valueOf(viewModelInfoBookingCount);
                viewModelPendingCountString = String.valueOf(viewModelInfoPendingCount);
                viewModelRefundCountString = String.valueOf(viewModelInfoRefundCount);
            }

            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    viewModelDataObservableList = viewModel.statItems;
                    viewModelDataItemBinding = viewModel.statItemBinding;
                }
                // Registers the statItems list under slot 2; the list and its item binding go to
                // the three-column dataList grid.
                updateRegistration(2, viewModelDataObservableList);
            }

            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<UserInfoModel> viewModelUserInfo = null;

                if (viewModel != null) {
                    viewModelUserInfo = viewModel.userInfo;
                }
                updateRegistration(3, viewModelUserInfo);

                UserInfoModel viewModelUserInfoGet = null;
                if (viewModelUserInfo != null) {
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }

                String viewModelUserInfoCellphone = null;
                if (viewModelUserInfoGet != null) {
                    viewModelUserInfoCellphone = viewModelUserInfoGet.getCellphone();
                    viewModelUserInfoName = viewModelUserInfoGet.getName();
                }

                // The text is built even when the phone is null: null gives " (null)" and "123"
                // gives " (123)". The null case is hidden because isEmpty(null) is true, which
                // makes the view GONE.
                String userPhoneTextPrefix = " (" + viewModelUserInfoCellphone;
                boolean viewModelUserInfoCellphoneEmpty = TextUtils.isEmpty(viewModelUserInfoCellphone);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelUserInfoCellphoneEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                userPhoneTextValue = userPhoneTextPrefix + ")";
                userPhoneVisibility = viewModelUserInfoCellphoneEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    viewModelBaseItemBinding = viewModel.menuItemBinding;
                    viewModelBaseObservableList = viewModel.menuItems;
                }
                // Registers the menuItems list under slot 4; adding or removing items reruns the
                // size check.
                updateRegistration(4, viewModelBaseObservableList);

                int viewModelBaseObservableListSize = 0;
                if (viewModelBaseObservableList != null) {
                    viewModelBaseObservableListSize = viewModelBaseObservableList.size();
                }
                // The check is strictly more than 3: 3 menu items give GONE and 4 give VISIBLE.
                // The result drives emptyOrdersLayout, not horizontalList.
                boolean viewModelBaseObservableListSizeGt3 = viewModelBaseObservableListSize > 3;
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelBaseObservableListSizeGt3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                viewModelBaseObservableListSizeGt3ViewVISIBLEViewGONE = viewModelBaseObservableListSizeGt3 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<Boolean> viewModelShowTitleBar = null;

                if (viewModel != null) {
                    viewModelShowTitleBar = viewModel.isLoading;
                }
                updateRegistration(5, viewModelShowTitleBar);

                // safeUnbox turns a null field or a null value into false, so the toolbar is GONE
                // until isLoading holds true.
                boolean viewModelShowTitleBarGet = ViewDataBinding.safeUnbox(viewModelShowTitleBar != null ? viewModelShowTitleBar.get() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelShowTitleBarGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewModelShowTitleBarViewVISIBLEViewGONE = viewModelShowTitleBarGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<MerchantListModel> viewModelMercInfo = null;

                if (viewModel != null) {
                    viewModelMercInfo = viewModel.currentMerchant;
                }
                // Registers currentMerchant under slot 6; a null merchant leaves both names null
                // and passes null image paths on.
                updateRegistration(6, viewModelMercInfo);

                MerchantListModel viewModelMercInfoGet = null;
                if (viewModelMercInfo != null) {
                    viewModelMercInfoGet = viewModelMercInfo.get();
                }

                String viewModelInfoBackgroundImage = null;
                String viewModelInfoLogo = null;
                if (viewModelMercInfoGet != null) {
                    viewModelInfoBackgroundImage = viewModelMercInfoGet.getBackgroundImage();
                    viewModelMercInfoFullName = viewModelMercInfoGet.getFullName();
                    viewModelMercInfoShopName = viewModelMercInfoGet.getShopName();
                    viewModelInfoLogo = viewModelMercInfoGet.getLogo();
                }
                // Both image paths go through ImageUrlUtils.getIconUrl, and are passed to it even
                // when the merchant info is null.
                backgroundImageUrl = ImageUrlUtils.getIconUrl(viewModelInfoBackgroundImage);
                logoUrl = ImageUrlUtils.getIconUrl(viewModelInfoLogo);
            }
        }

        // Each apply block uses the same mask as its compute block, so a view is touched only when
        // a source it depends on changed.
        if ((dirtyFlags & 0x190L) != 0) {
            this.emptyOrdersLayout.setVisibility(viewModelBaseObservableListSizeGt3ViewVISIBLEViewGONE);
            // The four trailing nulls leave the adapter's other options unset; a null list or item
            // binding comes from a null model.
            BindingRecyclerViewAdapters.setAdapter(this.horizontalList, viewModelBaseItemBinding, viewModelBaseObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only when 0x100 is set, which is the constructor's invalidateAll. dataList gets
            // a 3-column grid, ordersList a vertical linear list and horizontalList a horizontal
            // one.
            LayoutManagers.setLayoutManager(this.horizontalList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            LayoutManagers.setLayoutManager(this.ordersList, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.dataList, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The background is given drawable merc_top_bg as its extra argument, while the logo
            // is given 0.
            ViewBindingAdapters.setImgUrl(this.backgroundImageView, backgroundImageUrl, com.galdara.zsd.R.drawable.merc_top_bg);
            ViewBindingAdapters.setImgUrl(this.logoImage, logoUrl, 0);
            TextViewBindingAdapter.setText(this.shopNameText, viewModelMercInfoShopName);
            TextViewBindingAdapter.setText(this.fullNameText, viewModelMercInfoFullName);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.couponList.setVisibility(viewModelDynamicObservableListSizeGt0ViewVISIBLEViewGONE);
            // ordersList shows the message items with messageItemBinding, and couponList shows
            // only while that list is non-empty.
            BindingRecyclerViewAdapters.setAdapter(this.ordersList, viewModelDynamicItemBinding, viewModelDynamicObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Text and icon of each entry share one command; orderEntryText, orderEntryIcon and
            // refundEntryText all fire takeawayCommand.
            ClickBindingAdapter.onClickCommand(this.shopEntryText, viewModelMeetingCommand, false);
            ClickBindingAdapter.onClickCommand(this.shopEntryIcon, viewModelMeetingCommand, false);
            ClickBindingAdapter.onClickCommand(this.orderEntryText, viewModelSelectOrderCommand, false);
            ClickBindingAdapter.onClickCommand(this.orderEntryIcon, viewModelSelectOrderCommand, false);
            ClickBindingAdapter.onClickCommand(this.refundEntryText, viewModelSelectOrderCommand, false);
            ClickBindingAdapter.onClickCommand(this.firstActionCard, viewModelOpenCommand, false);
            ClickBindingAdapter.onClickCommand(this.secondActionCard, viewModelScanCommand, false);
            // The pull-to-refresh uses refreshCommand, and the load-more command is null.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.pendingCountText, viewModelPendingCountString);
            TextViewBindingAdapter.setText(this.realTimeCountText, viewModelRealTimeCountString);
            TextViewBindingAdapter.setText(this.bookingCountText, viewModelBookingCountString);
            TextViewBindingAdapter.setText(this.refundCountText, viewModelRefundCountString);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, viewModelUserInfoName);
            TextViewBindingAdapter.setText(this.userPhoneText, userPhoneTextValue);
            // Visibility is set after the text, so an empty phone leaves the " (null)" or " ()"
            // text in place but hidden.
            this.userPhoneText.setVisibility(userPhoneVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.toolbar.setVisibility(viewModelShowTitleBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.dataList, viewModelDataItemBinding, viewModelDataObservableList, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set; once the fields are initialised, the constructor's invalidateAll
     * replaces this value with 0x100. The mapping below lists the bit meanings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.messageItems
        0x2L: viewModel.takeawayCount
        0x4L: viewModel.statItems
        0x8L: viewModel.userInfo
        0x10L: viewModel.menuItems
        0x20L: viewModel.isLoading
        0x40L: viewModel.currentMerchant
        0x80L: viewModel
        0x100L: invalidate all
        higher bits: results of the visibility conditions
    */

}

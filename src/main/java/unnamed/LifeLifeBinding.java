/*
 * Data binding for a screen driven by a LifeLifeViewModel. It pushes the model's city name, top
 * background image, four item lists, app-bar status and loaded flag into views, and wires the
 * model's commands to clicks and to the refresh layout. Changes arrive by two paths: setViewModel
 * and invalidateAll set a bit in mDirtyFlags and request a rebind, while onFieldChange routes a
 * change in any of eight registered observables to a handler that sets that observable's own bit.
 * executeBindings then takes and clears the flags, re-reads only the model parts whose bit (or the
 * model or full-invalidate bit) is set, re-registers those observables and updates the matching
 * views.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeViewModel;

/**
 * Views with binding expressions are held as mboundViewN fields, N being their slot in the
 * bindings array; the other bound views are reached through superclass fields such as topLayout,
 * recyclerView and refreshLayout.
 */
public class LifeLifeBinding extends LifeLifeFragmentBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 23 to 28 of the bindings array; these views go only to the
        // superclass constructor and none of them is touched by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_header_home, 23);
        sViewsWithIds.put(R.id.app_bar_layout, 24);
        sViewsWithIds.put(R.id.shadow_layout2, 25);
        sViewsWithIds.put(R.id.x_banner, 26);
        sViewsWithIds.put(R.id.life_tab_layout, 27);
        sViewsWithIds.put(R.id.life_view_pager, 28);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * Live-list RecyclerView, laid out as a three-column grid; hidden together with the header
     * mboundView8 when the live list is empty.
     */
    @NonNull
    private final RecyclerView mboundView10;
    /**
     * Shop section container, shown only when the shop list has at least one item, like
     * mboundView12.
     */
    @NonNull
    private final RelativeLayout mboundView11;
    /**
     * Shop-list RecyclerView with a horizontal linear layout.
     */
    @NonNull
    private final RecyclerView mboundView12;
    /**
     * Shown unless the app-bar status equals 2; mboundView18 always gets the opposite visibility.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Shows the city name and fires the district command on click; mboundView19 carries the same
     * text and command.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Clicking fires the search command, as does mboundView20.
     */
    @NonNull
    private final ShadowLayout mboundView15;
    /**
     * Clicking fires the message command, as does mboundView21.
     */
    @NonNull
    private final ImageView mboundView16;
    /**
     * Visible when the loaded flag is true, otherwise INVISIBLE, so it keeps its layout space;
     * mboundView22 follows the same rule.
     */
    @NonNull
    private final View mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    /**
     * Visible only when the service-page list has at least one entry.
     */
    @NonNull
    private final ShadowLayout mboundView2;
    @NonNull
    private final ShadowLayout mboundView20;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final View mboundView22;
    /**
     * Coupon header container, shown only when the coupon list is non-empty.
     */
    @NonNull
    private final RelativeLayout mboundView5;
    /**
     * Clicking fires the coupon command.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Coupon-list RecyclerView with a horizontal linear layout.
     */
    @NonNull
    private final RecyclerView mboundView7;
    /**
     * Live header container, hidden with the live list when that list is empty.
     */
    @NonNull
    private final RelativeLayout mboundView8;
    /**
     * Clicking fires the live-list command.
     */
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks root and fills a 29-slot array, indexes 0 to 28, with the views it finds;
     * the private constructor then takes each view from its slot.
     */
    public LifeLifeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LifeLifeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable ids, matching ids 0 to 7 used by
        // updateRegistration and onFieldChange; slots 0, 3, 4 and 23 to 28 become superclass
        // fields.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galdara.zsd.view.SmartHeaderHome) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.stx.xhb.androidx.XBanner) bindings[26]
            );
        // Each view is cast from its slot and its tag cleared; a layout whose view at a slot has a
        // different type fails here with a ClassCastException.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ShadowLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ShadowLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.topLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones initial flags with
        // 0x200 alone and schedules the first pass, which sets layout managers and reads every
        // model part.
        invalidateAll();
    }

    /**
     * True while any flag bit still awaits executeBindings; read under the same lock the setters
     * and handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves this binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.lifemain.lifelife.LifeLifeViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: every read in executeBindings then yields null, zero or false, so all lists
     * and sections end up GONE and commands null. Because every read mask includes 0x100, the next
     * pass re-reads all model parts and moves the observable registrations onto the new model's
     * fields.
     */
    public void setViewModel(@Nullable com.galdara.zsd.ui.lifemain.lifelife.LifeLifeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports the viewModel property (BR.viewModel) as changed to anyone observing this binding.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending field bits, but 0x200 by itself
                // already makes every read and apply block run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; id N maps to one
        // handler and to dirty bit 1 << N. An id outside 0 to 7 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistrict((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShopObservableList((androidx.databinding.ObservableList<LifeShopViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelBgImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveObservableList((androidx.databinding.ObservableList<LiveItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelMenuObservableList((androidx.databinding.ObservableList<LifeServiceThemeViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelAppbarStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelHasNewMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCouponObservableList((androidx.databinding.ObservableList<LifeCouponViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is 0; any other field id returns false and sets no bit. The
     * seven handlers below follow the same pattern for bits 0x2 through 0x80.
     */
    private boolean onChangeViewModelDistrict(ObservableField<String> ViewModelDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopObservableList(androidx.databinding.ObservableList<LifeShopViewModel> ViewModelShopObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgImg(ObservableField<String> ViewModelBgImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveObservableList(androidx.databinding.ObservableList<LiveItemViewModel> ViewModelLiveObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuObservableList(androidx.databinding.ObservableList<LifeServiceThemeViewModel> ViewModelMenuObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppbarStatus(ObservableField<Integer> ViewModelAppbarStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNewMsg(ObservableField<Boolean> ViewModelHasNewMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponObservableList(androidx.databinding.ObservableList<LifeCouponViewModel> ViewModelCouponObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in two phases: read blocks compute local values for each model part
     * whose mask matches, then apply blocks push those values into views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once into a local, so the whole pass works from one model reference.
        LifeLifeViewModel viewModel = mViewModel;
        BindingCommand viewModelDistrictClickCommand = null;
        BindingCommand viewModelRefreshLoadMoreCommand = null;
        BindingCommand viewModelHeaderBoxClickCommand = null;
        BindingCommand viewModelHeaderIconClickCommand = null;
        BindingCommand viewModelLiveHeaderClickCommand = null;
        BindingCommand viewModelCouponHeaderClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistrict = null;
        java.lang.String viewModelDistrictGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBgImg = null;
        java.lang.String viewModelBgImgGet = null;
        java.lang.String urlUtilsGetIconUrlViewModelBgImgGet = null;
        androidx.databinding.ObservableList<LifeShopViewModel> viewModelShopObservableList = null;
        ItemBinding<LifeShopViewModel> viewModelShopItemBinding = null;
        int viewModelShopObservableListSize = 0;
        boolean viewModelShopObservableListSizeInt0g1 = false;
        // Visibility locals start as VISIBLE, but each is applied only under the same mask that
        // computes it, so the default never reaches a view on its own.
        int viewModelShopObservableListSizeInt0g1VISIBLEViewGONE = View.VISIBLE;
        androidx.databinding.ObservableList<LiveItemViewModel> viewModelLiveObservableList = null;
        ItemBinding<LiveItemViewModel> viewModelLiveItemBinding = null;
        int viewModelLiveObservableListSize = 0;
        boolean viewModelLiveObservableListSizeInt0g1 = false;
        int viewModelLiveObservableListSizeInt0g1VISIBLEViewGONE = View.VISIBLE;
        androidx.databinding.ObservableList<LifeServiceThemeViewModel> viewModelMenuObservableList = null;
        ItemBinding<LifeServiceThemeViewModel> viewModelMenuItemBinding = null;
        int viewModelMenuObservableListSize = 0;
        boolean viewModelMenuObservableListSizeInt0g1 = false;
        boolean viewModelMenuObservableListSizeInt1g1 = false;
        int viewModelMenuObservableListSizeInt0g1VISIBLEViewGONE = View.VISIBLE;
        int viewModelMenuObservableListSizeInt1g1VISIBLEViewGONE = View.VISIBLE;
        androidx.databinding.ObservableList<LifeCouponViewModel> viewModelCouponObservableList = null;
        ItemBinding<LifeCouponViewModel> viewModelCouponItemBinding = null;
        int viewModelCouponObservableListSize = 0;
        boolean viewModelCouponObservableListSizeInt0g1 = false;
        int viewModelCouponObservableListSizeInt0g1VISIBLEViewGONE = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAppbarStatus = null;
        java.lang.Integer viewModelAppbarStatusGet = null;
        int viewModelAppbarStatusInt0 = 0;
        boolean viewModelAppbarStatusInt2 = false;
        int viewModelAppbarStatusInt2GONEViewVISIBLE = View.VISIBLE;
        int viewModelAppbarStatusInt2VISIBLEViewGONE = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasNewMsg = null;
        java.lang.Boolean viewModelHasNewMsgGet = null;
        boolean viewModelHasNewMsgGetBooleanBoolean = false;
        int viewModelHasNewMsgGetBooleanBooleanViewVISIBLEViewINVISIBLE = View.VISIBLE;

        // 0x3ff covers bits 0 to 9; the read blocks run only if some observable bit, the model bit
        // 0x100 or the full-invalidate bit 0x200 is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Commands are plain fields, not registered observables, so they are re-read only when
            // the model is replaced or everything is invalidated; with a null model they stay null
            // and are bound as null.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtClickCommand
                        viewModelDistrictClickCommand = viewModel.districtCommand;
                        // read viewModel.refreshLoadMoreCommand
                        viewModelRefreshLoadMoreCommand = viewModel.refreshCommand;
                        // read viewModel.headerIconClickCommand
                        viewModelHeaderIconClickCommand = viewModel.messageCommand;
                        // read viewModel.couponHeaderClickCommand
                        viewModelCouponHeaderClickCommand = viewModel.couponCommand;
                        // read viewModel.headerBoxClickCommand
                        viewModelHeaderBoxClickCommand = viewModel.searchCommand;
                        // read viewModel.liveHeaderClickCommand
                        viewModelLiveHeaderClickCommand = viewModel.liveListCommand;
                    }
            }
            // Example: the city name changes, the district handler sets 0x1, 0x1 & 0x301 is
            // nonzero so this block re-reads the text, while 0x1 & 0x300 is zero so the commands
            // are left as bound.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.district
                    viewModelDistrict = viewModel != null ? viewModel.cityName : null;
                    // Registers the field under id 0 so its later changes reach onFieldChange case
                    // 0; a null value clears whatever was registered under id 0.
                    updateRegistration(0, viewModelDistrict);


                    if (viewModelDistrict != null) {
                        // read viewModel.district.get()
                        viewModelDistrictGet = viewModelDistrict.get();
                    }
            }
            // The size is 0 when the model or list is null, and the shop section shows only for
            // size > 0; for example 3 items give VISIBLE and an empty or missing list gives GONE.
            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.shopItemBinding
                    viewModelShopItemBinding = viewModel != null ? viewModel.shopItemBinding : null;
                    // read viewModel.shopObservableList
                    viewModelShopObservableList = viewModel != null ? viewModel.shopItems : null;
                    // read viewModel.shopObservableList.size()
                    viewModelShopObservableListSize = viewModelShopObservableList != null ? viewModelShopObservableList.size() : 0;
                    updateRegistration(1, viewModelShopObservableList);
                    // read viewModel.shopObservableList.size() > 0
                    viewModelShopObservableListSizeInt0g1 = (viewModelShopObservableListSize) > (0);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelShopObservableListSizeInt0g1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.shopObservableList.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelShopObservableListSizeInt0g1VISIBLEViewGONE = viewModelShopObservableListSizeInt0g1 ? View.VISIBLE : View.GONE;
            }
            // The raw string, possibly null, goes through ImageUrlUtils.getIconUrl before
            // mboundView1 loads it.
            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.bgImg
                    viewModelBgImg = viewModel != null ? viewModel.topBgUrl : null;
                    updateRegistration(2, viewModelBgImg);


                    if (viewModelBgImg != null) {
                        // read viewModel.bgImg.get()
                        viewModelBgImgGet = viewModelBgImg.get();
                    }


                    // read UrlUtils.getIconUrl(viewModel.bgImg.get())
                    urlUtilsGetIconUrlViewModelBgImgGet = ImageUrlUtils.getIconUrl(viewModelBgImgGet);
            }
            // Same size rule as the shop list, controlling both the live RecyclerView and its
            // header mboundView8.
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.liveItemBinding
                    viewModelLiveItemBinding = viewModel != null ? viewModel.liveItemBinding : null;
                    // read viewModel.liveObservableList
                    viewModelLiveObservableList = viewModel != null ? viewModel.liveItems : null;
                    // read viewModel.liveObservableList.size()
                    viewModelLiveObservableListSize = viewModelLiveObservableList != null ? viewModelLiveObservableList.size() : 0;
                    updateRegistration(3, viewModelLiveObservableList);
                    // read viewModel.liveObservableList.size() > 0
                    viewModelLiveObservableListSizeInt0g1 = (viewModelLiveObservableListSize) > (0);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelLiveObservableListSizeInt0g1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.liveObservableList.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelLiveObservableListSizeInt0g1VISIBLEViewGONE = viewModelLiveObservableListSizeInt0g1 ? View.VISIBLE : View.GONE;
            }
            // This list drives two thresholds: size > 0 shows mboundView2 and size > 1 shows
            // topLayout. With 0 pages both are GONE, with 1 page mboundView2 is VISIBLE and
            // topLayout GONE, with 2 or more both are VISIBLE.
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.menuItemBinding
                    viewModelMenuItemBinding = viewModel != null ? viewModel.servicePageBinding : null;
                    // read viewModel.menuObservableList
                    viewModelMenuObservableList = viewModel != null ? viewModel.servicePages : null;
                    // read viewModel.menuObservableList.size()
                    viewModelMenuObservableListSize = viewModelMenuObservableList != null ? viewModelMenuObservableList.size() : 0;
                    updateRegistration(4, viewModelMenuObservableList);
                    // read viewModel.menuObservableList.size() > 0
                    viewModelMenuObservableListSizeInt0g1 = (viewModelMenuObservableListSize) > (0);
                    // read viewModel.menuObservableList.size() > 1
                    viewModelMenuObservableListSizeInt1g1 = (viewModelMenuObservableListSize) > (1);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelMenuObservableListSizeInt0g1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelMenuObservableListSizeInt1g1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.menuObservableList.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelMenuObservableListSizeInt0g1VISIBLEViewGONE = viewModelMenuObservableListSizeInt0g1 ? View.VISIBLE : View.GONE;
                    // read viewModel.menuObservableList.size() > 1 ? View.VISIBLE : View.GONE
                    viewModelMenuObservableListSizeInt1g1VISIBLEViewGONE = viewModelMenuObservableListSizeInt1g1 ? View.VISIBLE : View.GONE;
            }
            // safeUnbox turns a null Integer into 0, so a missing model or value counts as a
            // status other than 2.
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.appbarStatus
                    viewModelAppbarStatus = viewModel != null ? viewModel.selectedTabIndex : null;
                    updateRegistration(5, viewModelAppbarStatus);


                    if (viewModelAppbarStatus != null) {
                        // read viewModel.appbarStatus.get()
                        viewModelAppbarStatusGet = viewModelAppbarStatus.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.appbarStatus.get())
                    viewModelAppbarStatusInt0 = ViewDataBinding.safeUnbox(viewModelAppbarStatusGet);


                    // read ViewDataBinding.safeUnbox(viewModel.appbarStatus.get()) == 2
                    viewModelAppbarStatusInt2 = (viewModelAppbarStatusInt0) == (2);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelAppbarStatusInt2) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.appbarStatus.get()) == 2 ? View.GONE : View.VISIBLE
                    viewModelAppbarStatusInt2GONEViewVISIBLE = viewModelAppbarStatusInt2 ? View.GONE : View.VISIBLE;
                    // read ViewDataBinding.safeUnbox(viewModel.appbarStatus.get()) == 2 ? View.VISIBLE : View.GONE
                    viewModelAppbarStatusInt2VISIBLEViewGONE = viewModelAppbarStatusInt2 ? View.VISIBLE : View.GONE;
            }
            // A null Boolean unboxes to false, which makes both indicator views INVISIBLE.
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.hasNewMsg
                    viewModelHasNewMsg = viewModel != null ? viewModel.loaded : null;
                    updateRegistration(6, viewModelHasNewMsg);


                    if (viewModelHasNewMsg != null) {
                        // read viewModel.hasNewMsg.get()
                        viewModelHasNewMsgGet = viewModelHasNewMsg.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.hasNewMsg.get())
                    viewModelHasNewMsgGetBooleanBoolean = ViewDataBinding.safeUnbox(viewModelHasNewMsgGet);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelHasNewMsgGetBooleanBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.hasNewMsg.get()) ? View.VISIBLE : View.INVISIBLE
                    viewModelHasNewMsgGetBooleanBooleanViewVISIBLEViewINVISIBLE = viewModelHasNewMsgGetBooleanBoolean ? View.VISIBLE : View.INVISIBLE;
            }
            // Same size rule as the shop list, controlling the coupon header mboundView5 and the
            // RecyclerView mboundView7.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.couponItemBinding
                    viewModelCouponItemBinding = viewModel != null ? viewModel.couponItemBinding : null;
                    // read viewModel.couponObservableList
                    viewModelCouponObservableList = viewModel != null ? viewModel.couponItems : null;
                    // read viewModel.couponObservableList.size()
                    viewModelCouponObservableListSize = viewModelCouponObservableList != null ? viewModelCouponObservableList.size() : 0;
                    updateRegistration(7, viewModelCouponObservableList);
                    // read viewModel.couponObservableList.size() > 0
                    viewModelCouponObservableListSizeInt0g1 = (viewModelCouponObservableListSize) > (0);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelCouponObservableListSizeInt0g1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.couponObservableList.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelCouponObservableListSizeInt0g1VISIBLEViewGONE = viewModelCouponObservableListSizeInt0g1 ? View.VISIBLE : View.GONE;
            }
        }
        // Each apply block uses the mask of the read block that filled its locals, so a view is
        // touched only when its inputs were just re-read.
        if ((dirtyFlags & 0x304L) != 0) {

            ViewBindingAdapters.setImgUrl(this.mboundView1, urlUtilsGetIconUrlViewModelBgImgGet, 0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView10.setVisibility(viewModelLiveObservableListSizeInt0g1VISIBLEViewGONE);
            // Called again with the current item binding and list whenever bit 0x8, 0x100 or 0x200
            // is set, so a model swap hands the adapter the new model's list.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView10, viewModelLiveItemBinding, viewModelLiveObservableList, null, null, null, null);
            this.mboundView8.setVisibility(viewModelLiveObservableListSizeInt0g1VISIBLEViewGONE);
        }
        // Layout managers depend on no model data, so they are set only when bit 0x200 is present;
        // replacing the model alone does not reset them.
        if ((dirtyFlags & 0x200L) != 0) {

            // The live list gets a three-column grid; the shop, coupon and service-page lists
            // scroll horizontally without reversed order.
            LayoutManagers.setLayoutManager(this.mboundView10, LayoutManagers.grid(3));
            LayoutManagers.setLayoutManager(this.mboundView12, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            LayoutManagers.setLayoutManager(this.mboundView7, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView11.setVisibility(viewModelShopObservableListSizeInt0g1VISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelShopObservableListSizeInt0g1VISIBLEViewGONE);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewModelShopItemBinding, viewModelShopObservableList, null, null, null, null);
        }
        // Status 2 hides mboundView13 and shows mboundView18; any other value, including a missing
        // one, does the reverse.
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView13.setVisibility(viewModelAppbarStatusInt2GONEViewVISIBLE);
            this.mboundView18.setVisibility(viewModelAppbarStatusInt2VISIBLEViewGONE);
        }
        // Both text views get the same city name string, null when the model or field is null.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelDistrictGet);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelDistrictGet);
        }
        // Commands are bound in pairs (views 14 and 19 district, 15 and 20 search, 16 and 21
        // message), so either copy of the header triggers the same action.
        if ((dirtyFlags & 0x300L) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView14, viewModelDistrictClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView15, viewModelHeaderBoxClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView16, viewModelHeaderIconClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView19, viewModelDistrictClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView20, viewModelHeaderBoxClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView21, viewModelHeaderIconClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView6, viewModelCouponHeaderClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView9, viewModelLiveHeaderClickCommand, false);
            // The refresh layout gets the model's refresh command under the same
            // model-or-invalidate mask as the click commands.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshLoadMoreCommand, null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView17.setVisibility(viewModelHasNewMsgGetBooleanBooleanViewVISIBLEViewINVISIBLE);
            this.mboundView22.setVisibility(viewModelHasNewMsgGetBooleanBooleanViewVISIBLEViewINVISIBLE);
        }
        // topLayout uses the size > 1 visibility while mboundView2 uses size > 0.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView2.setVisibility(viewModelMenuObservableListSizeInt0g1VISIBLEViewGONE);
            this.topLayout.setVisibility(viewModelMenuObservableListSizeInt1g1VISIBLEViewGONE);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelMenuItemBinding, viewModelMenuObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView5.setVisibility(viewModelCouponObservableListSizeInt0g1VISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelCouponObservableListSizeInt0g1VISIBLEViewGONE);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelCouponItemBinding, viewModelCouponObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.district
        flag 1 (0x2L): viewModel.shopObservableList
        flag 2 (0x4L): viewModel.bgImg
        flag 3 (0x8L): viewModel.liveObservableList
        flag 4 (0x10L): viewModel.menuObservableList
        flag 5 (0x20L): viewModel.appbarStatus
        flag 6 (0x40L): viewModel.hasNewMsg
        flag 7 (0x80L): viewModel.couponObservableList
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}

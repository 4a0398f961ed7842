/*
 * Binds a home screen to a HomeViewModel: a background image, a district name, a divider, four
 * recycler lists with their containers, and a set of click and refresh commands. Replacing the
 * view model or a change in one of its eight observables (two strings, an integer tab value, four
 * observable lists and an array list) only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads only the dirty values, re-registers each
 * observable in its slot, turns each list's size into VISIBLE or GONE, and writes the views.
 * Layout managers are set only on a full invalidation, and the recycler adapter object comes from
 * setAdapter rather than from the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.ui.main.home.NewServiceItemViewModel;
import com.galdara.zsd.ui.main.home.OrganizationItemViewModel;
import com.galdara.zsd.ui.main.home.ServiceItemViewModel;
import com.galdara.zsd.ui.main.home.HomeViewModel;
import com.galdara.zsd.view.SmartHeaderHome;
import com.galdara.zsd.view.VerticalMarqueeLayout;
import com.stx.xhb.androidx.XBanner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomeBinding extends HomeFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    // views
    private final android.widget.ImageView topImage;
    private final android.widget.HorizontalScrollView scrollView;
    private final android.widget.LinearLayout layoutFirst;
    private final android.widget.LinearLayout layoutSecond;
    private final android.widget.LinearLayout layoutThird;
    private final androidx.recyclerview.widget.RecyclerView recyclerRecommend;
    private final android.widget.LinearLayout layoutRecommend;
    private final android.widget.TextView textRecommend;
    private final android.widget.ImageView imageRecommend;
    private final androidx.recyclerview.widget.RecyclerView recyclerWork;
    private final android.widget.LinearLayout layoutWork;
    private final android.widget.LinearLayout layoutDistrict;
    private final android.widget.TextView textDistrictAction;
    private final android.widget.ImageView imageDistrictAction;
    private final androidx.recyclerview.widget.RecyclerView recyclerDepartment;
    private final android.view.View viewDivider;
    private final android.widget.LinearLayout layoutDepartment;
    private final android.widget.TextView textDistrictName;
    private final android.widget.ImageView imageDepartment;
    private final android.widget.ImageView imageMenu;
    private final android.widget.ImageView imageBanner;
    private final android.widget.LinearLayout layoutBanner;
    private final android.widget.LinearLayout layoutMenuOne;
    private final android.widget.LinearLayout layoutMenuTwo;
    private final androidx.recyclerview.widget.RecyclerView recyclerCard;
    private final android.widget.LinearLayout layoutCard;
    private final android.widget.TextView textCardMore;
    private final android.widget.ImageView imageCardMore;

    // dirty bits: 0x1 district, 0x2 appbar status, 0x4 department list, 0x8 recommend list,
    // 0x10 work list, 0x20 menu list, 0x40 top image, 0x80 card list, 0x200 view model, 0x400 everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 29 to 35, after the
        // tagged views in slots 0 to 28, which gives the 36-entry array built below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshHeader, 29);
        sViewsWithIds.put(R.id.coordinator, 30);
        sViewsWithIds.put(R.id.appBar, 31);
        sViewsWithIds.put(R.id.marquee, 32);
        sViewsWithIds.put(R.id.topBanner, 33);
        sViewsWithIds.put(R.id.bottomContainer, 34);
        sViewsWithIds.put(R.id.topContainer, 35);
    }

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 36 is the slot count: 0 is the refresh layout at the root, 1 to 28 the bound views, 29
        // to 35 the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 8 observable slots, 0 to 7, one for each case in onFieldChange.
        // Views of the base that this layout does not have are null.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[31], null, null, null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[30], null
            , (com.galdara.zsd.view.VerticalMarqueeLayout) bindings[32], null, null, null, null, null
            , (com.stx.xhb.androidx.XBanner) bindings[33], null, null, null, null
            , (com.galdara.zsd.view.SmartHeaderHome) bindings[29]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0], null, null, null
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
        );

        // Each bound view is cast from its slot and its tag cleared, removing the marker
        // mapBindings used to find it; a slot that holds a different view type would fail at these
        // casts.
        this.topImage = (ImageView) bindings[1];
        this.topImage.setTag(null);
        this.scrollView = (HorizontalScrollView) bindings[10];
        this.scrollView.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[11];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[12];
        this.layoutSecond.setTag(null);
        this.layoutThird = (LinearLayout) bindings[13];
        this.layoutThird.setTag(null);
        this.recyclerRecommend = (RecyclerView) bindings[14];
        this.recyclerRecommend.setTag(null);
        this.layoutRecommend = (LinearLayout) bindings[15];
        this.layoutRecommend.setTag(null);
        this.textRecommend = (TextView) bindings[16];
        this.textRecommend.setTag(null);
        this.imageRecommend = (ImageView) bindings[17];
        this.imageRecommend.setTag(null);
        this.recyclerWork = (RecyclerView) bindings[18];
        this.recyclerWork.setTag(null);
        this.layoutWork = (LinearLayout) bindings[19];
        this.layoutWork.setTag(null);
        this.layoutDistrict = (LinearLayout) bindings[2];
        this.layoutDistrict.setTag(null);
        this.textDistrictAction = (TextView) bindings[20];
        this.textDistrictAction.setTag(null);
        this.imageDistrictAction = (ImageView) bindings[21];
        this.imageDistrictAction.setTag(null);
        this.recyclerDepartment = (RecyclerView) bindings[22];
        this.recyclerDepartment.setTag(null);
        this.viewDivider = (View) bindings[23];
        this.viewDivider.setTag(null);
        this.layoutDepartment = (LinearLayout) bindings[24];
        this.layoutDepartment.setTag(null);
        this.textDistrictName = (TextView) bindings[25];
        this.textDistrictName.setTag(null);
        this.imageDepartment = (ImageView) bindings[26];
        this.imageDepartment.setTag(null);
        this.imageMenu = (ImageView) bindings[27];
        this.imageMenu.setTag(null);
        this.imageBanner = (ImageView) bindings[28];
        this.imageBanner.setTag(null);
        this.layoutBanner = (LinearLayout) bindings[3];
        this.layoutBanner.setTag(null);
        this.layoutMenuOne = (LinearLayout) bindings[4];
        this.layoutMenuOne.setTag(null);
        this.layoutMenuTwo = (LinearLayout) bindings[5];
        this.layoutMenuTwo.setTag(null);
        this.recyclerCard = (RecyclerView) bindings[6];
        this.recyclerCard.setTag(null);
        this.layoutCard = (LinearLayout) bindings[7];
        this.layoutCard.setTag(null);
        this.textCardMore = (TextView) bindings[8];
        this.textCardMore.setTag(null);
        this.imageCardMore = (ImageView) bindings[9];
        this.imageCardMore.setTag(null);
        // refreshLayout is the base-class field filled from slot 0, so its tag is cleared here as
        // well.
        this.refreshLayout.setTag(null);
        setRootTag(root);

        // Replaces the starting value of -1 with the single everything bit, so the first pass
        // rebuilds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, as the layout has no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is inside every mask in executeBindings, including the one that installs the
            // layout managers, so a full invalidation rewrites everything.
            mDirtyFlags = 0x400l;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 district, 1 tab, 2 department list, 3
        // recommend list, 4 work list, 5 menu list, 6 top image, 7 card list. A true return makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistrict((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAppbarStatus((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDepartmentObservableList((ObservableList<OrganizationItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelRecommendObservableList((ObservableList<NewServiceItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelWorkObservableList((ObservableList<OneThingItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelMenuObservableList((ObservableList<ServiceItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelTopImg((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCardList((ObservableArrayList<HomeIndexModel.ElicencesBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistrict(ObservableField<String> ViewModelDistrict, int fieldId) {
        // fieldId 0 is the whole-object change id that an ObservableField sends from set; any
        // other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppbarStatus(ObservableField<Integer> ViewModelAppbarStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartmentObservableList(ObservableList<OrganizationItemViewModel> ViewModelDepartmentObservableList, int fieldId) {
        // For observable lists the change arrives with fieldId 0 for inserts, removals, moves and
        // item changes alike, so one bit covers every list edit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendObservableList(ObservableList<NewServiceItemViewModel> ViewModelRecommendObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkObservableList(ObservableList<OneThingItemViewModel> ViewModelWorkObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuObservableList(ObservableList<ServiceItemViewModel> ViewModelMenuObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopImg(ObservableField<String> ViewModelTopImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardList(ObservableArrayList<HomeIndexModel.ElicencesBean> ViewModelCardList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change arriving while the views
            // are written sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelDistrict = null;
        String viewModelDistrictGet = null;
        ObservableField<Integer> viewModelAppbarStatus = null;
        int viewDividerVisibility = View.VISIBLE;
        ObservableList viewModelDepartmentObservableList = null;
        ItemBinding departmentItemBinding = null;
        int departmentVisibility = View.VISIBLE;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        ObservableList viewModelRecommendObservableList = null;
        ItemBinding recommendItemBinding = null;
        int recommendVisibility = View.VISIBLE;
        ObservableList viewModelWorkObservableList = null;
        ItemBinding workItemBinding = null;
        int workVisibility = View.VISIBLE;
        ObservableList viewModelMenuObservableList = null;
        ItemBinding menuItemBinding = null;
        int menuVisibility = View.VISIBLE;
        ObservableField<String> viewModelTopImg = null;
        String viewModelTopImgGet = null;
        ObservableArrayList<HomeIndexModel.ElicencesBean> viewModelCardList = null;
        int cardListVisibility = View.VISIBLE;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLocationClickCommand = null;
        BindingCommand viewModelDepartmentClickCommand = null;
        BindingCommand viewModelMenuClickCommand = null;
        BindingCommand viewModelBannerClickCommand = null;
        BindingCommand viewModelDistrictClickCommand = null;
        BindingCommand viewModelBannerLayoutClickCommand = null;
        BindingCommand viewModelMenuOneClickCommand = null;
        BindingCommand viewModelMenuTwoClickCommand = null;
        BindingCommand viewModelCardMoreClickCommand = null;
        BindingCommand viewModelFirstClickCommand = null;
        BindingCommand viewModelSecondClickCommand = null;
        BindingCommand viewModelThirdClickCommand = null;
        BindingCommand viewModelRecommendClickCommand = null;
        BindingCommand viewModelDistrictActionClickCommand = null;

        // 0x6ff covers the eight observable bits plus 0x200 and 0x400, so any of them brings the
        // code into the read block.
        if ((dirtyFlags & 0x6ffl) != 0) {

            // Commands are plain fields, not observables, so they are reread only when the view
            // model is replaced or everything is invalidated. Four of them are assigned null even
            // with a view model present, so their views are bound with a null command; a null view
            // model leaves all of them null.
            if ((dirtyFlags & 0x600l) != 0) {

                    if (viewModel != null) {
                        viewModelMenuTwoClickCommand = viewModel.elderCommand;
                        viewModelCardMoreClickCommand = null;
                        viewModelFirstClickCommand = viewModel.topItemCommand0;
                        viewModelDistrictClickCommand = viewModel.districtCommand;
                        viewModelMenuOneClickCommand = viewModel.lifeCommand;
                        viewModelBannerClickCommand = null;
                        viewModelDepartmentClickCommand = viewModel.departmentMoreCommand;
                        viewModelLocationClickCommand = viewModel.districtCommand;
                        viewModelSecondClickCommand = viewModel.topItemCommand1;
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        viewModelDistrictActionClickCommand = null;
                        viewModelMenuClickCommand = viewModel.scanCommand;
                        viewModelRecommendClickCommand = null;
                        viewModelBannerLayoutClickCommand = viewModel.searchCommand;
                        viewModelThirdClickCommand = viewModel.topItemCommand2;
                    }
            }
            // Each observable section tests its own bit plus 0x600, e.g. 0x601 for the district.
            // updateRegistration moves slot 0's listener to the current field, or drops it when
            // the view model is null, and then the district text is set to null.
            if ((dirtyFlags & 0x601l) != 0) {

                    if (viewModel != null) {
                        viewModelDistrict = viewModel.districtName;
                    }
                    updateRegistration(0, viewModelDistrict);

                    if (viewModelDistrict != null) {
                        viewModelDistrictGet = viewModelDistrict.get();
                    }
            }
            if ((dirtyFlags & 0x610l) != 0) {

                    if (viewModel != null) {
                        workItemBinding = viewModel.oneThingItemBinding;
                        viewModelWorkObservableList = viewModel.oneThingItems;
                    }
                    updateRegistration(4, viewModelWorkObservableList);

                    // A null list counts as size 0. Example: an empty oneThingItems gives false,
                    // so workVisibility is GONE; a list of three items gives VISIBLE.
                    boolean viewModelWorkObservableListNotEmpty = (viewModelWorkObservableList != null ? viewModelWorkObservableList.size() : 0) > 0;
                    if(viewModelWorkObservableListNotEmpty) {
                            dirtyFlags |= 0x100000l;
                    }
                    else {
                            dirtyFlags |= 0x80000l;
                    }

                    workVisibility = ((viewModelWorkObservableListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x602l) != 0) {

                    if (viewModel != null) {
                        viewModelAppbarStatus = viewModel.currentTab;
                    }
                    updateRegistration(1, viewModelAppbarStatus);

                    // safeUnbox turns a null Integer into 0, so a missing tab value reads as 0 and
                    // hides the divider; only the value 2 shows it, e.g. 1 gives GONE.
                    boolean viewModelAppbarStatusIsTwo = ViewDataBinding.safeUnbox(viewModelAppbarStatus != null ? viewModelAppbarStatus.get() : null) == 2;
                    if(viewModelAppbarStatusIsTwo) {
                            dirtyFlags |= 0x400000l;
                    }
                    else {
                            dirtyFlags |= 0x200000l;
                    }

                    viewDividerVisibility = ((viewModelAppbarStatusIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604l) != 0) {

                    if (viewModel != null) {
                        viewModelDepartmentObservableList = viewModel.organizationItems;
                        departmentItemBinding = viewModel.organizationItemBinding;
                    }
                    updateRegistration(2, viewModelDepartmentObservableList);

                    boolean viewModelDepartmentObservableListNotEmpty = (viewModelDepartmentObservableList != null ? viewModelDepartmentObservableList.size() : 0) > 0;
                    if(viewModelDepartmentObservableListNotEmpty) {
                            dirtyFlags |= 0x1000l;
                    }
                    else {
                            dirtyFlags |= 0x800l;
                    }

                    departmentVisibility = ((viewModelDepartmentObservableListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x63c is the four recycler-list bits (0x4, 0x8, 0x10, 0x20) plus 0x600, so the
            // adapter from setAdapter is picked up whenever any recycler list is bound; it stays
            // null when the view model is null.
            if ((dirtyFlags & 0x63cl) != 0) {

                    if (viewModel != null) {
                        viewModelAdapter = this.adapter;
                    }
            }
            // Same pattern as the work list: slot 3 follows newServiceItems, and an empty or null
            // list makes the recommend recycler GONE.
            if ((dirtyFlags & 0x608l) != 0) {

                    if (viewModel != null) {
                        viewModelRecommendObservableList = viewModel.newServiceItems;
                        recommendItemBinding = viewModel.newServiceItemBinding;
                    }
                    updateRegistration(3, viewModelRecommendObservableList);

                    boolean viewModelRecommendObservableListNotEmpty = (viewModelRecommendObservableList != null ? viewModelRecommendObservableList.size() : 0) > 0;
                    if(viewModelRecommendObservableListNotEmpty) {
                            dirtyFlags |= 0x10000l;
                    }
                    else {
                            dirtyFlags |= 0x8000l;
                    }

                    recommendVisibility = ((viewModelRecommendObservableListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The menu slot follows serviceItems; its visibility and items are applied to
            // recyclerCard further down.
            if ((dirtyFlags & 0x620l) != 0) {

                    if (viewModel != null) {
                        menuItemBinding = viewModel.serviceItemBinding;
                        viewModelMenuObservableList = viewModel.serviceItems;
                    }
                    updateRegistration(5, viewModelMenuObservableList);

                    boolean viewModelMenuObservableListNotEmpty = (viewModelMenuObservableList != null ? viewModelMenuObservableList.size() : 0) > 0;
                    if(viewModelMenuObservableListNotEmpty) {
                            dirtyFlags |= 0x4000l;
                    }
                    else {
                            dirtyFlags |= 0x2000l;
                    }

                    menuVisibility = ((viewModelMenuObservableListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the URL string is read here; it is handed to setImgUrl below.
            if ((dirtyFlags & 0x640l) != 0) {

                    if (viewModel != null) {
                        viewModelTopImg = viewModel.backgroundUrl;
                    }
                    updateRegistration(6, viewModelTopImg);

                    if (viewModelTopImg != null) {
                        viewModelTopImgGet = viewModelTopImg.get();
                    }
            }
            // The card list's size decides the visibility of scrollView and layoutCard; no
            // recycler is fed from it.
            if ((dirtyFlags & 0x680l) != 0) {

                    if (viewModel != null) {
                        viewModelCardList = viewModel.elicences;
                    }
                    updateRegistration(7, viewModelCardList);

                    boolean viewModelCardListNotEmpty = (viewModelCardList != null ? viewModelCardList.size() : 0) > 0;
                    if(viewModelCardListNotEmpty) {
                            dirtyFlags |= 0x40000l;
                    }
                    else {
                            dirtyFlags |= 0x20000l;
                    }

                    cardListVisibility = ((viewModelCardListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x640l) != 0) {
            // Receives the URL, which is null when the view model or field is null, together with
            // R.drawable.home_top_bg_default as the third argument.
            ViewBindingAdapters.setImgUrl(this.topImage, viewModelTopImgGet, R.drawable.home_top_bg_default);
        }
        if ((dirtyFlags & 0x680l) != 0) {
            this.scrollView.setVisibility(cardListVisibility);
            this.layoutCard.setVisibility(cardListVisibility);
        }
        // Click bindings are rewritten only on view model replacement or full invalidation; views
        // that share a command, such as textDistrictName and imageDepartment, get the same command
        // object.
        if ((dirtyFlags & 0x600l) != 0) {
            ClickBindingAdapter.onClickCommand(this.layoutFirst, viewModelFirstClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutSecond, viewModelSecondClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutThird, viewModelThirdClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.textRecommend, viewModelRecommendClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.imageRecommend, viewModelRecommendClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutDistrict, viewModelDistrictClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.textDistrictAction, viewModelDistrictActionClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.imageDistrictAction, viewModelDistrictActionClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutDepartment, viewModelDepartmentClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.textDistrictName, viewModelLocationClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.imageDepartment, viewModelLocationClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.imageMenu, viewModelMenuClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.imageBanner, viewModelBannerClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutBanner, viewModelBannerLayoutClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutMenuOne, viewModelMenuOneClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutMenuTwo, viewModelMenuTwoClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.textCardMore, viewModelCardMoreClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.imageCardMore, viewModelCardMoreClickCommand, false);
            // The refresh command goes to the base-class refresh layout, with null passed as the
            // third argument.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0x608l) != 0) {
            this.recyclerRecommend.setVisibility(recommendVisibility);
            // Receives the item binding, the list and the adapter from setAdapter, with null for
            // the three remaining arguments; all three are null when the view model is null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerRecommend, recommendItemBinding, viewModelRecommendObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x400l) != 0) {
            // Layout managers depend on nothing in the view model, so they are set only under
            // 0x400: linear for recommend, and grids of 4, 2 and 4 spans for work, department and
            // card.
            LayoutManagers.setLayoutManager(this.recyclerRecommend, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.recyclerWork, LayoutManagers.grid(4));
            LayoutManagers.setLayoutManager(this.recyclerDepartment, LayoutManagers.grid(2));
            LayoutManagers.setLayoutManager(this.recyclerCard, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x610l) != 0) {
            // The work list's visibility is applied to layoutRecommend and recyclerWork.
            this.layoutRecommend.setVisibility(workVisibility);
            this.recyclerWork.setVisibility(workVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerWork, workItemBinding, viewModelWorkObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x604l) != 0) {
            // The department list's visibility is applied to layoutWork and recyclerDepartment.
            this.layoutWork.setVisibility(departmentVisibility);
            this.recyclerDepartment.setVisibility(departmentVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerDepartment, departmentItemBinding, viewModelDepartmentObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x602l) != 0) {
            // Shown only when currentTab holds 2, per the check in the read block.
            this.viewDivider.setVisibility(viewDividerVisibility);
        }
        if ((dirtyFlags & 0x601l) != 0) {
            TextViewBindingAdapter.setText(this.textDistrictName, viewModelDistrictGet);
        }
        if ((dirtyFlags & 0x620l) != 0) {
            // recyclerCard is fed from serviceItems through the menu slot, and its visibility
            // follows that list's size.
            this.recyclerCard.setVisibility(menuVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerCard, menuItemBinding, viewModelMenuObservableList, viewModelAdapter, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 1 is the adapter and 2 is the view model. Any other id returns false.
            if (1 == variableId) {
                setAdapter((BindingRecyclerViewAdapter) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((HomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Set through setAdapter or setVariable; it is read only in executeBindings, when the view
     * model is non-null and a recycler-list section runs.
     */
    private BindingRecyclerViewAdapter adapter;

    public void setAdapter(BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the new
        // adapter takes effect at the next pass that rebinds a recycler list.
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        // Stores the model and marks 0x200, which every read mask except the layout-manager one
        // contains, so all values and commands are reread.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}

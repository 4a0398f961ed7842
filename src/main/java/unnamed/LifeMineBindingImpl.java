/*
 * Binds one LifeMineViewModel to a fixed tree of 40 views, pushing its observable text fields, a
 * user profile, three item lists, up to four top-list entries and a set of click commands into
 * those views. Views are located once in the constructor through mapBindings and cast from fixed
 * slots of the resulting array. After that, every change goes through the 64-bit mDirtyFlags mask:
 * setViewModel, invalidateAll and onFieldChange only set bits and request a rebind, and
 * executeBindings later consumes the mask and writes only the views whose bits are set. Bits 0x1
 * to 0x1000 stand for the thirteen observed fields, 0x2000 for a new view model and 0x4000 for a
 * full refresh. Higher bits are added only inside executeBindings to record which side of a
 * condition was taken. Each method that touches mDirtyFlags does so inside synchronized(this).
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeMineIndexModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.lifemain.lifemine.LifeMineViewModel;
import com.galdara.zsd.view.SmartHeaderHome;

public class LifeMineBindingImpl extends LifeMineBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 34 to 39 hold these, while slots 0 to 33 hold the views that carry
     * expressions and are set up in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smartHeaderHome, 34);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 35);
        sViewsWithIds.put(R.id.appBarLayout, 36);
        sViewsWithIds.put(R.id.mHorizontalScrollView, 37);
        sViewsWithIds.put(R.id.mLinearLayout, 38);
        sViewsWithIds.put(R.id.headBg, 39);
    }
    /**
     * Views driven by expressions, each cast from a fixed slot of the bindings array in the
     * private constructor and written only in executeBindings.
     */
    private final TextView districtText;
    private final ImageView serviceIcon2;
    private final TextView serviceName2;
    private final LinearLayout serviceContainer2;
    private final ImageView serviceIcon3;
    private final TextView serviceName3;
    private final ShadowLayout cardLayout;
    private final ImageView avatarView;
    private final TextView userNameText;
    private final TextView creditText;
    private final ImageView cardIcon;
    private final TextView homeText;
    private final LinearLayout infoContainer;
    private final TextView walletText;
    private final LinearLayout profitContainer;
    private final TextView profitText;
    private final LinearLayout creditContainer;
    private final TextView scoreText;
    private final LinearLayout cardContainer;
    private final TextView cardText;
    private final RecyclerView cardRecycler;
    private final TextView moreText;
    private final LinearLayout serviceContainer1;
    private final ImageView moreIcon;
    private final RecyclerView convenienceRecycler;
    private final RecyclerView settingRecycler;
    private final LinearLayout topContainer;
    private final ImageView serviceIcon0;
    private final TextView serviceName0;
    private final LinearLayout serviceContainer3;
    private final ImageView serviceIcon1;
    private final TextView serviceName1;
    private final LinearLayout serviceContainer0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to 0x4000. Bits 0x1 to 0x1000 match observable slots 0 to 12
     * in onFieldChange, 0x2000 marks a new view model and 0x4000 a full refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 40-slot array: one slot per bound view plus the
     * six id-only views listed in sViewsWithIds.
     */
    public LifeMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed up is the number of observable slots this binding can watch, matching cases 0
     * to 12 in onFieldChange and the ids given to updateRegistration. Slot 0 is the root itself,
     * handed to the base class as refreshLayout, together with the six id-only views from slots 34
     * to 39.
     */
    private LifeMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (AppBarLayout) bindings[36]
            , (CoordinatorLayout) bindings[35]
            , (LinearLayout) bindings[38]
            , (HorizontalScrollView) bindings[37]
            , (ShadowLayout) bindings[39]
            , (SmartHeaderHome) bindings[34]
            , (SmartRefreshLayout) bindings[0]
            );
        // Each bound view is cast from its slot and has its tag set to null. The slot numbers must
        // line up with the order mapBindings used, or a cast fails with ClassCastException.
        this.districtText = (TextView) bindings[1];
        this.districtText.setTag(null);
        this.serviceIcon2 = (ImageView) bindings[10];
        this.serviceIcon2.setTag(null);
        this.serviceName2 = (TextView) bindings[11];
        this.serviceName2.setTag(null);
        this.serviceContainer2 = (LinearLayout) bindings[12];
        this.serviceContainer2.setTag(null);
        this.serviceIcon3 = (ImageView) bindings[13];
        this.serviceIcon3.setTag(null);
        this.serviceName3 = (TextView) bindings[14];
        this.serviceName3.setTag(null);
        this.cardLayout = (ShadowLayout) bindings[15];
        this.cardLayout.setTag(null);
        this.avatarView = (ImageView) bindings[16];
        this.avatarView.setTag(null);
        this.userNameText = (TextView) bindings[17];
        this.userNameText.setTag(null);
        this.creditText = (TextView) bindings[18];
        this.creditText.setTag(null);
        this.cardIcon = (ImageView) bindings[19];
        this.cardIcon.setTag(null);
        this.homeText = (TextView) bindings[2];
        this.homeText.setTag(null);
        this.infoContainer = (LinearLayout) bindings[20];
        this.infoContainer.setTag(null);
        this.walletText = (TextView) bindings[21];
        this.walletText.setTag(null);
        this.profitContainer = (LinearLayout) bindings[22];
        this.profitContainer.setTag(null);
        this.profitText = (TextView) bindings[23];
        this.profitText.setTag(null);
        this.creditContainer = (LinearLayout) bindings[24];
        this.creditContainer.setTag(null);
        this.scoreText = (TextView) bindings[25];
        this.scoreText.setTag(null);
        this.cardContainer = (LinearLayout) bindings[26];
        this.cardContainer.setTag(null);
        this.cardText = (TextView) bindings[27];
        this.cardText.setTag(null);
        this.cardRecycler = (RecyclerView) bindings[28];
        this.cardRecycler.setTag(null);
        this.moreText = (TextView) bindings[29];
        this.moreText.setTag(null);
        this.serviceContainer1 = (LinearLayout) bindings[3];
        this.serviceContainer1.setTag(null);
        this.moreIcon = (ImageView) bindings[30];
        this.moreIcon.setTag(null);
        this.convenienceRecycler = (RecyclerView) bindings[31];
        this.convenienceRecycler.setTag(null);
        this.settingRecycler = (RecyclerView) bindings[32];
        this.settingRecycler.setTag(null);
        this.topContainer = (LinearLayout) bindings[33];
        this.topContainer.setTag(null);
        this.serviceIcon0 = (ImageView) bindings[4];
        this.serviceIcon0.setTag(null);
        this.serviceName0 = (TextView) bindings[5];
        this.serviceName0.setTag(null);
        this.serviceContainer3 = (LinearLayout) bindings[6];
        this.serviceContainer3.setTag(null);
        this.serviceIcon1 = (ImageView) bindings[7];
        this.serviceIcon1.setTag(null);
        this.serviceName1 = (TextView) bindings[8];
        this.serviceName1.setTag(null);
        this.serviceContainer0 = (LinearLayout) bindings[9];
        this.serviceContainer0.setTag(null);
        // refreshLayout was assigned by the super constructor from slot 0, so only its tag is
        // cleared here.
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind. Nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 is contained in the mask of each block that
                // writes to a view, so this bit alone makes the next pass redo everything, and any
                // field bits recorded earlier add nothing.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings for later instead of running it here, so several invalidations
        // before the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a recorded change that executeBindings has not yet consumed.
            // executeBindings resets the field to 0 when it snapshots it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than viewModel, telling the caller that the variable does
        // not belong to this layout. The object is cast without a type check, so a value of the
        // wrong type under the viewModel id throws ClassCastException.
        boolean variableSet = true;
        // com.galdara.zsd.BR.viewModel is the only one accepted. It must match the id passed to
        // notifyPropertyChanged in setViewModel.
        if (com.galdara.zsd.BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.lifemain.lifemine.LifeMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.galdara.zsd.ui.lifemain.lifemine.LifeMineViewModel ViewModel) {
        // Listeners on the old view model's observables stay registered until executeBindings
        // calls updateRegistration with the new objects. A null view model makes those calls drop
        // the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every mask that reads the view model. The next pass therefore re-reads
            // each property of the new object and re-registers all thirteen observable slots.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding, which is itself a BaseObservable, that its viewModel
        // property changed.
        notifyPropertyChanged(com.galdara.zsd.BR.viewModel);
        // Schedules the pass that applies the 0x2000 bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case casts
        // the sender back to the type registered in that slot and sets that slot's bit, from 0x1
        // for slot 0 up to 0x1000 for slot 12.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistrict((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfo((ObservableField<UserInfoModel>) object, fieldId);
            case 4 :
                return onChangeViewModelAppbarStatus((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelWallet((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCardObservableList((ObservableList<ElicenceItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelConvenienceObservableList((ObservableList<LifeMineItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelCredit((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSettingObservableList((ObservableList<LifeMineItemViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelCard((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelProfit((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelTopList((ObservableArrayList<LifeMineIndexModel.VOListBean>) object, fieldId);
        }
        // A slot outside 0 to 12 reports no change and leaves the mask untouched, so no rebind
        // follows from it.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) dirties the slot, and ObservableField.set
     * notifies with that id, so each set on the field lands here. A notification for any other
     * property id returns false and leaves the mask unchanged. A true return is what makes the
     * base class schedule a rebind.
     */
    private boolean onChangeViewModelDistrict(ObservableField<String> ViewModelDistrict, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(ObservableField<String> ViewModelScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the field is registered, not the UserInfoModel inside it. A set on the field is seen,
     * but changes made inside the held UserInfoModel object do not dirty slot 3.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoModel> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 feeds the value-2 test in executeBindings that decides topContainer's visibility.
     */
    private boolean onChangeViewModelAppbarStatus(ObservableField<Integer> ViewModelAppbarStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWallet(ObservableField<String> ViewModelWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * List slots are filtered the same way: only a callback carrying BR._all sets 0x40 for the
     * card list.
     */
    private boolean onChangeViewModelCardObservableList(ObservableList<ElicenceItemViewModel> ViewModelCardObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConvenienceObservableList(ObservableList<LifeMineItemViewModel> ViewModelConvenienceObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCredit(ObservableField<String> ViewModelCredit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingObservableList(ObservableList<LifeMineItemViewModel> ViewModelSettingObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCard(ObservableField<String> ViewModelCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfit(ObservableField<String> ViewModelProfit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is an ObservableArrayList whose bit 0x1000 falls inside the 0x7000 mask that
     * recomputes all four top-list positions and their visibility.
     */
    private boolean onChangeViewModelTopList(ObservableArrayList<LifeMineIndexModel.VOListBean> ViewModelTopList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are taken and the field is cleared in one locked step. A change that
        // arrives while the views are being written therefore sets fresh bits for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against a single view model even if
        // mViewModel is replaced meanwhile.
        com.galdara.zsd.ui.lifemain.lifemine.LifeMineViewModel viewModel = mViewModel;
        // Every value starts as null, 0, false or VISIBLE. These defaults remain when the view
        // model or a field is null, and each later view write is gated by the same mask as the
        // block that fills its value.
        java.lang.String viewModelDistrictGet = null;
        java.lang.String viewModelScoreGet = null;
        java.lang.String viewModelUserNameGet = null;
        int avatarDefault = 0;
        java.lang.String avatarIconUrl = null;
        ItemBinding cardItemBinding = null;
        ObservableList<ElicenceItemViewModel> viewModelCardObservableList = null;
        int topContainerVisibility = View.VISIBLE;
        ItemBinding settingItemBinding = null;
        ObservableList<LifeMineItemViewModel> viewModelSettingObservableList = null;
        BindingCommand switchCityCommand = null;
        BindingCommand homeCommand = null;
        BindingCommand firstServiceCommand = null;
        BindingCommand secondServiceCommand = null;
        BindingCommand thirdServiceCommand = null;
        BindingCommand fourthServiceCommand = null;
        BindingCommand userInfoCommand = null;
        BindingCommand codeCommand = null;
        BindingCommand walletCommand = null;
        BindingCommand profitCommand = null;
        BindingCommand scoreCommand = null;
        BindingCommand cardCommand = null;
        BindingCommand moreCommand = null;
        BindingCommand refreshCommand = null;
        java.lang.String viewModelWalletGet = null;
        ItemBinding convenienceItemBinding = null;
        ObservableList<LifeMineItemViewModel> viewModelConvenienceObservableList = null;
        java.lang.String creditLabel = null;
        java.lang.String viewModelCardGet = null;
        java.lang.String viewModelProfitGet = null;
        ObservableArrayList<LifeMineIndexModel.VOListBean> viewModelTopList = null;
        boolean topListSizeGT0 = false;
        boolean topListSizeGT1 = false;
        boolean topListSizeGT2 = false;
        boolean topListSizeGT3 = false;
        int topList0Visibility = View.VISIBLE;
        int topList1Visibility = View.VISIBLE;
        int topList2Visibility = View.VISIBLE;
        int topList3Visibility = View.VISIBLE;


        // 0x7fff covers the thirteen slot bits plus 0x2000 and 0x4000. The branch bits above it
        // are only added further down in this method.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block tests its own slot bit together with 0x6000, so it runs when that one
            // field changed, when the view model was replaced, or on a full refresh. For example,
            // a set on slot 0 gives dirtyFlags 0x1, which passes 0x6001 but fails 0x6002, so only
            // the district text is refreshed.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> viewModelDistrict = null;
                    if (viewModel != null) {
                        // read ViewModel.district
                        viewModelDistrict = viewModel.location;
                    }
                // Moves the slot-0 listener to the current field, or drops it when the field is
                // null. This happens before the value is read, so a later set on that field is
                // observed.
                updateRegistration(0, viewModelDistrict);
                // A null view model or field leaves the text null, and setText then receives null.
                if (viewModelDistrict != null) {
                    // read ViewModel.district.get()
                    viewModelDistrictGet = viewModelDistrict.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> viewModelScore = null;
                    if (viewModel != null) {
                        // read ViewModel.score
                        viewModelScore = viewModel.score;
                    }
                updateRegistration(1, viewModelScore);
                if (viewModelScore != null) {
                    // read ViewModel.score.get()
                    viewModelScoreGet = viewModelScore.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> viewModelUserName = null;
                    if (viewModel != null) {
                        // read ViewModel.userName
                        viewModelUserName = viewModel.nickName;
                    }
                updateRegistration(2, viewModelUserName);
                if (viewModelUserName != null) {
                    // read ViewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<UserInfoModel> viewModelUserInfo = null;
                    if (viewModel != null) {
                        // read ViewModel.userInfo
                        viewModelUserInfo = viewModel.userInfo;
                    }
                // Registers only the field holding the user profile; the gender and avatar read
                // below are plain getters.
                updateRegistration(3, viewModelUserInfo);

                UserInfoModel viewModelUserInfoGet = null;
                    if (viewModelUserInfo != null) {
                        // read ViewModel.userInfo.get()
                        viewModelUserInfoGet = viewModelUserInfo.get();
                    }

                int userInfoGender = 0;
                java.lang.String userInfoAvatar = null;
                    // With no UserInfoModel, gender stays 0 and avatar stays null, and both are
                    // still passed to ImageUrlUtils. The avatar then gets the default that
                    // ImageUrlUtils derives from gender 0 and an icon URL built from null.
                    if (viewModelUserInfoGet != null) {
                        // read userInfo.getGender() and userInfo.getAvatar()
                        userInfoGender = viewModelUserInfoGet.getGender();
                        userInfoAvatar = viewModelUserInfoGet.getAvatar();
                    }

                    // read ImageUrlUtils.getDefaultAvatar(userInfo.getGender())
                    avatarDefault = ImageUrlUtils.getDefaultAvatar(userInfoGender);

                    // read ImageUrlUtils.getIconUrl(userInfo.getAvatar())
                    avatarIconUrl = ImageUrlUtils.getIconUrl(userInfoAvatar);
            }
            // The card item layout and card list are read together and handed to setAdapter as a
            // pair. Only the list is observed (slot 6), so a new cardItemBinding on a live view
            // model is picked up only on the next slot-6, 0x2000 or 0x4000 pass.
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.cardItemBinding
                        cardItemBinding = viewModel.cardItemBinding;
                        // read ViewModel.cardObservableList
                        viewModelCardObservableList = viewModel.cardItems;
                    }
                updateRegistration(6, viewModelCardObservableList);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<Integer> viewModelAppbarStatus = null;
                    if (viewModel != null) {
                        // read ViewModel.appbarStatus
                        viewModelAppbarStatus = viewModel.count;
                    }
                updateRegistration(4, viewModelAppbarStatus);

                // safeUnbox turns a null Integer into 0, so a null field or null value hides
                // topContainer. Only the value 2 makes it VISIBLE; 1 or 3, for example, give GONE.
                java.lang.Integer viewModelAppbarStatusGet = null;
                    if (viewModelAppbarStatus != null) {
                        // read ViewModel.appbarStatus.get()
                        viewModelAppbarStatusGet = viewModelAppbarStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.appbarStatus.get()) == 2
                    boolean viewModelAppbarStatusGetInt2 = ViewDataBinding.safeUnbox(viewModelAppbarStatusGet) == 2;
                // Records which side of the value-2 test was taken as a bit in the local mask:
                // 0x10000000000 for true, 0x8000000000 for false.
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelAppbarStatusGetInt2) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.appbarStatus.get()) == 2 ? View.VISIBLE : View.GONE
                    topContainerVisibility = ((viewModelAppbarStatusGetInt2) ? (View.VISIBLE) : (View.GONE));
            }
            // Setting items follow the card pattern: item binding and list are read as a pair, and
            // only the list is registered, in slot 9.
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.settingItemBinding
                        settingItemBinding = viewModel.myItemBinding;
                        // read ViewModel.settingObservableList
                        viewModelSettingObservableList = viewModel.myItems;
                    }
                updateRegistration(9, viewModelSettingObservableList);
            }
            // Commands are plain fields rather than observables, so they are read only when the
            // view model is replaced or on a full refresh. Assigning a new command on the same
            // view model does not reach the views until one of those happens.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // convenienceCommand is read once here and wired to two views below,
                        // moreText and moreIcon.
                        moreCommand = viewModel.convenienceCommand;
                        scoreCommand = viewModel.integralCommand;
                        cardCommand = viewModel.emptyCommand;
                        userInfoCommand = viewModel.userInfoCommand;
                        walletCommand = viewModel.walletCommand;
                        switchCityCommand = viewModel.districtCommand;
                        thirdServiceCommand = viewModel.thirdServiceCommand;
                        refreshCommand = viewModel.refreshCommand;
                        secondServiceCommand = viewModel.secondServiceCommand;
                        fourthServiceCommand = viewModel.fourthServiceCommand;
                        codeCommand = viewModel.zsCodeCommand;
                        firstServiceCommand = viewModel.firstServiceCommand;
                        profitCommand = viewModel.walletIndexCommand;
                        homeCommand = viewModel.homeCommand;
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelWallet = null;
                    if (viewModel != null) {
                        // read ViewModel.wallet
                        viewModelWallet = viewModel.walletBalance;
                    }
                // Slot 5 holds the wallet text shown in walletText.
                updateRegistration(5, viewModelWallet);
                if (viewModelWallet != null) {
                    // read ViewModel.wallet.get()
                    viewModelWalletGet = viewModelWallet.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.convenienceObservableList
                        viewModelConvenienceObservableList = viewModel.convenientItems;
                        // read ViewModel.convenienceItemBinding
                        convenienceItemBinding = viewModel.convenientItemBinding;
                    }
                // Convenience items use slot 7; convenientItemBinding is read with the list but is
                // not observed.
                updateRegistration(7, viewModelConvenienceObservableList);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> viewModelCredit = null;
                    if (viewModel != null) {
                        // read ViewModel.credit
                        viewModelCredit = viewModel.collectCount;
                    }
                // Unlike the other text fields, a null credit still produces text. Java string
                // concatenation turns null into the four letters null, so the label becomes the
                // fixed prefix, then null, then the fixed suffix. A value of 85 gives the prefix,
                // 85 and the suffix joined.
                updateRegistration(8, viewModelCredit);


                    // read "示例评分 " + ViewModel.credit.get()
                    java.lang.String creditPrefix = "示例评分 " + (viewModelCredit != null ? viewModelCredit.get() : null);


                    // read "示例评分 " + ViewModel.credit.get() + "分"
                    creditLabel = creditPrefix + "分";
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelCard = null;
                    if (viewModel != null) {
                        // read ViewModel.card
                        viewModelCard = viewModel.cardNum;
                    }
                // Slot 10 holds the text shown in cardText.
                updateRegistration(10, viewModelCard);
                if (viewModelCard != null) {
                    // read ViewModel.card.get()
                    viewModelCardGet = viewModelCard.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> viewModelProfit = null;
                    if (viewModel != null) {
                        // read ViewModel.profit
                        viewModelProfit = viewModel.couponNum;
                    }
                // Slot 11 holds the text shown in profitText.
                updateRegistration(11, viewModelProfit);
                if (viewModelProfit != null) {
                    // read ViewModel.profit.get()
                    viewModelProfitGet = viewModelProfit.get();
                }
            }
            // Slot 12 drives four fixed positions. The list size is compared with 0, 1, 2 and 3,
            // and each comparison decides whether position i is VISIBLE and whether entry i is
            // read from the list or replaced by a placeholder string. With three entries,
            // positions 0 to 2 are shown and read, while position 3 is hidden and given the
            // placeholder.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.topList
                        viewModelTopList = viewModel.hotList;
                    }
                updateRegistration(12, viewModelTopList);

                // A null list counts as size 0, which hides all four positions and gives each one
                // the placeholder.
                int viewModelTopListGetSize = 0;
                    if (viewModelTopList != null) {
                        // read ViewModel.topList.size()
                        viewModelTopListGetSize = viewModelTopList.size();
                    }


                    // read ViewModel.topList.size() > 2
                    topListSizeGT2 = (viewModelTopListGetSize) > (2);


                    // read ViewModel.topList.size() > 0
                    topListSizeGT0 = (viewModelTopListGetSize) > (0);


                    // read ViewModel.topList.size() > 3
                    topListSizeGT3 = (viewModelTopListGetSize) > (3);


                    // read ViewModel.topList.size() > 1
                    topListSizeGT1 = (viewModelTopListGetSize) > (1);
                // Each size test stores its outcome as branch bits in the local mask, and a set of
                // true-side bits is replaced by a false-side set when the entry is absent. For
                // size > 2, 0x400000 later unlocks reading the name of entry 2 and 0x400000000 its
                // icon.
                if((dirtyFlags & 0x7000L) != 0) {
                    if(topListSizeGT2) {
                            dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Same pattern for index 0: 0x10000 unlocks its icon and 0x40000 its name, both
                // only when the list is non-empty.
                if((dirtyFlags & 0x7000L) != 0) {
                    if(topListSizeGT0) {
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Index 3: 0x4000000000 unlocks its icon and 0x40000000 its name, both only when
                // size > 3.
                if((dirtyFlags & 0x7000L) != 0) {
                    if(topListSizeGT3) {
                            dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // Index 1: 0x1000000 unlocks its icon and 0x1000000000 its name, both only when
                // size > 1.
                if((dirtyFlags & 0x7000L) != 0) {
                    if(topListSizeGT1) {
                            dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read ViewModel.topList.size() > 2 ? View.VISIBLE : View.GONE
                    topList2Visibility = ((topListSizeGT2) ? (View.VISIBLE) : (View.GONE));


                    // read ViewModel.topList.size() > 0 ? View.VISIBLE : View.GONE
                    topList0Visibility = ((topListSizeGT0) ? (View.VISIBLE) : (View.GONE));


                    // read ViewModel.topList.size() > 3 ? View.VISIBLE : View.GONE
                    topList3Visibility = ((topListSizeGT3) ? (View.VISIBLE) : (View.GONE));


                    // read ViewModel.topList.size() > 1 ? View.VISIBLE : View.GONE
                    topList1Visibility = ((topListSizeGT1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        java.lang.String item2Name = null;
        java.lang.String item2IconUrl = null;
        // This mask is made only of the bits set when size > 2, so get(2) is reached only when
        // index 2 exists and cannot throw IndexOutOfBoundsException. The masks before get(0),
        // get(3) and get(1) below guard those indexes the same way.
        if ((dirtyFlags & 0x400400000L) != 0) {
            LifeMineIndexModel.VOListBean item2 = null;
                if (viewModelTopList != null) {
                    // read ViewModel.topList.get(2)
                    item2 = viewModelTopList.get(2);
                }
            // A null entry at index 2 leaves the name null, while the icon is still built from
            // getIconUrl(null).
            if((dirtyFlags & 0x400000L) != 0 && item2 != null) {
                    // read viewModel.topList.get(2).getServiceName()
                    item2Name = item2.getServiceName();
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                    // read ImageUrlUtils.getIconUrl(viewModel.topList.get(2).getIconUrl())
                    item2IconUrl = ImageUrlUtils.getIconUrl(item2 != null ? item2.getIconUrl() : null);
            }
        }
        java.lang.String item0IconUrl = null;
        java.lang.String item0Name = null;
        // 0x50000 combines the two bits that are set only for a non-empty list.
        if ((dirtyFlags & 0x50000L) != 0) {
            LifeMineIndexModel.VOListBean item0 = null;
                if (viewModelTopList != null) {
                    // read ViewModel.topList.get(0)
                    item0 = viewModelTopList.get(0);
                }
            if((dirtyFlags & 0x10000L) != 0) {
                    // read ImageUrlUtils.getIconUrl(viewModel.topList.get(0).getIconUrl())
                    item0IconUrl = ImageUrlUtils.getIconUrl(item0 != null ? item0.getIconUrl() : null);
            }
            if((dirtyFlags & 0x40000L) != 0 && item0 != null) {
                    // read viewModel.topList.get(0).getServiceName()
                    item0Name = item0.getServiceName();
            }
        }
        java.lang.String item3ServiceName = null;
        java.lang.String item3IconUrl = null;
        // 0x4040000000 combines the two bits that are set only when size > 3.
        if ((dirtyFlags & 0x4040000000L) != 0) {
            LifeMineIndexModel.VOListBean item3 = null;
                if (viewModelTopList != null) {
                    // read ViewModel.topList.get(3)
                    item3 = viewModelTopList.get(3);
                }
            if((dirtyFlags & 0x4000000000L) != 0) {
                    // read ImageUrlUtils.getIconUrl(viewModel.topList.get(3).getIconUrl())
                    item3IconUrl = ImageUrlUtils.getIconUrl(item3 != null ? item3.getIconUrl() : null);
            }
            if((dirtyFlags & 0x40000000L) != 0 && item3 != null) {
                    // read viewModel.topList.get(3).getServiceName()
                    item3ServiceName = item3.getServiceName();
            }
        }
        java.lang.String item1Name = null;
        java.lang.String item1IconUrl = null;
        // 0x1001000000 combines the two bits that are set only when size > 1.
        if ((dirtyFlags & 0x1001000000L) != 0) {
            LifeMineIndexModel.VOListBean item1 = null;
                if (viewModelTopList != null) {
                    // read ViewModel.topList.get(1)
                    item1 = viewModelTopList.get(1);
                }
            if((dirtyFlags & 0x1000000000L) != 0 && item1 != null) {
                    // read viewModel.topList.get(1).getServiceName()
                    item1Name = item1.getServiceName();
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                    // read ImageUrlUtils.getIconUrl(viewModel.topList.get(1).getIconUrl())
                    item1IconUrl = ImageUrlUtils.getIconUrl(item1 != null ? item1.getIconUrl() : null);
            }
        }
        // entries missing from the top list fall back to the placeholder string
        if ((dirtyFlags & 0x7000L) != 0) {
            // Each of the eight values is checked separately. For a size of 2, indexes 2 and 3 get
            // the resource string R.string.service as both icon value and name, while indexes 0
            // and 1 keep what was read from the list.
            if(!topListSizeGT0) {
                item0IconUrl = serviceIcon0.getResources().getString(R.string.service);
            }
            if(!topListSizeGT0) {
                item0Name = serviceName0.getResources().getString(R.string.service);
            }
            if(!topListSizeGT2) {
                item2Name = serviceName2.getResources().getString(R.string.service);
            }
            if(!topListSizeGT1) {
                item1IconUrl = serviceIcon1.getResources().getString(R.string.service);
            }
            if(!topListSizeGT3) {
                item3ServiceName = serviceName3.getResources().getString(R.string.service);
            }
            if(!topListSizeGT2) {
                item2IconUrl = serviceIcon2.getResources().getString(R.string.service);
            }
            if(!topListSizeGT1) {
                item1Name = serviceName1.getResources().getString(R.string.service);
            }
            if(!topListSizeGT3) {
                item3IconUrl = serviceIcon3.getResources().getString(R.string.service);
            }
        }
        else {
            // When slot 12, 0x2000 and 0x4000 are all clear, the view writes that use these values
            // are skipped too, so these nulls never reach a view.
            item2Name = null;
            item2IconUrl = null;
            item3IconUrl = null;
            item3ServiceName = null;
            item0IconUrl = null;
            item0Name = null;
            item1IconUrl = null;
            item1Name = null;
        }
        // Same mask as the block that read the district, so the text is written only when it was
        // re-read.
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.districtText, viewModelDistrictGet);
        }
        // Click handlers are rebound only with a new view model or on a full refresh. Each service
        // container gets the command that matches the list position controlling its visibility:
        // serviceContainer1 follows entry 0 and runs firstServiceCommand, serviceContainer3 entry
        // 1 with secondServiceCommand, serviceContainer0 entry 2 with thirdServiceCommand, and
        // serviceContainer2 entry 3 with fourthServiceCommand.
        if ((dirtyFlags & 0x6000L) != 0) {
            ClickBindingAdapter.onClickCommand(this.districtText, switchCityCommand, false);
            ClickBindingAdapter.onClickCommand(this.serviceContainer2, fourthServiceCommand, false);
            ClickBindingAdapter.onClickCommand(this.cardLayout, userInfoCommand, false);
            ClickBindingAdapter.onClickCommand(this.cardIcon, codeCommand, false);
            ClickBindingAdapter.onClickCommand(this.homeText, homeCommand, false);
            ClickBindingAdapter.onClickCommand(this.infoContainer, walletCommand, false);
            ClickBindingAdapter.onClickCommand(this.profitContainer, profitCommand, false);
            ClickBindingAdapter.onClickCommand(this.creditContainer, scoreCommand, false);
            ClickBindingAdapter.onClickCommand(this.cardContainer, cardCommand, false);
            ClickBindingAdapter.onClickCommand(this.moreText, moreCommand, false);
            ClickBindingAdapter.onClickCommand(this.serviceContainer1, firstServiceCommand, false);
            ClickBindingAdapter.onClickCommand(this.moreIcon, moreCommand, false);
            ClickBindingAdapter.onClickCommand(this.serviceContainer3, secondServiceCommand, false);
            ClickBindingAdapter.onClickCommand(this.serviceContainer0, thirdServiceCommand, false);

            // The refresh layout receives refreshCommand, with null given for the remaining
            // command argument.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshCommand, null);
        }
        // All four service positions are written together whenever the top list, the view model or
        // the full-refresh bit changes: the icon through setImgUrl with 0 as its third argument,
        // the name through setText, and the container visibility from the size tests. serviceIcon2
        // and serviceName2 show index 2, while serviceContainer2 follows the size > 3 test, so
        // each view's binding should be checked before any of them is moved.
        if ((dirtyFlags & 0x7000L) != 0) {
            ViewBindingAdapters.setImgUrl(this.serviceIcon2, item2IconUrl, 0);
            TextViewBindingAdapter.setText(this.serviceName2, item2Name);
            this.serviceContainer2.setVisibility(topList3Visibility);
            ViewBindingAdapters.setImgUrl(this.serviceIcon3, item3IconUrl, 0);
            TextViewBindingAdapter.setText(this.serviceName3, item3ServiceName);
            this.serviceContainer1.setVisibility(topList0Visibility);
            ViewBindingAdapters.setImgUrl(this.serviceIcon0, item0IconUrl, 0);
            TextViewBindingAdapter.setText(this.serviceName0, item0Name);
            this.serviceContainer3.setVisibility(topList1Visibility);
            ViewBindingAdapters.setImgUrl(this.serviceIcon1, item1IconUrl, 0);
            TextViewBindingAdapter.setText(this.serviceName1, item1Name);
            this.serviceContainer0.setVisibility(topList2Visibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // avatarDefault, derived from gender, is the third argument here, where the service
            // icons pass 0.
            ViewBindingAdapters.setImgUrl(this.avatarView, avatarIconUrl, avatarDefault);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.creditText, creditLabel);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.walletText, viewModelWalletGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.profitText, viewModelProfitGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.cardText, viewModelCardGet);
        }
        // Only the full-refresh bit installs layout managers. They are set on each full refresh,
        // including the one the constructor requests, and not when only the view model changes: a
        // horizontal, non-reversed linear list for cards, a four-column grid for convenience items
        // and a default linear list for settings.
        if ((dirtyFlags & 0x4000L) != 0) {
            LayoutManagers.setLayoutManager(this.cardRecycler, LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            LayoutManagers.setLayoutManager(this.convenienceRecycler, LayoutManagers.grid(4));
            LayoutManagers.setLayoutManager(this.settingRecycler, LayoutManagers.linear());
        }
        // Item binding and list are passed as a pair; with a null view model both are null.
        if ((dirtyFlags & 0x6040L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.cardRecycler, cardItemBinding, viewModelCardObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.convenienceRecycler, convenienceItemBinding, viewModelConvenienceObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.settingRecycler, settingItemBinding, viewModelSettingObservableList, null, null, null, null);
        }
        // Applies the value-2 result from slot 4: VISIBLE for 2, GONE for anything else, including
        // null.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.topContainer.setVisibility(topContainerVisibility);
        }
    }
}

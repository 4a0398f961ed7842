/*
 * Supplies the data and click handling for a home screen through Android data binding. A refresh
 * comes from the refresh command, MSG_REFRESH_HOME or MSG_LOCATION_CHANGE, and each one starts
 * fourteen independent loaders. The network loaders read the shared static
 * AppConstants.defaultCode when they are called, run through the RxUtils transformers, and write
 * into observable fields and lists, or into plain lists followed by a UiEvents signal the view
 * listens for. Login and location changes arrive on Messenger topics registered in the
 * constructor, which rewrite AppConstants before starting a reload. Scanned QR results arrive on
 * the EventBus between registerRxBus and removeRxBus and are sent to login, authorization, web or
 * result screens.
 */
package com.galdara.zsd.ui.main.home;

import unnamed.RxSubscriptions;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.GetUserRegionBean;
import com.galdara.zsd.bean.ScanResultBean;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.model.DistrictTabModel;
import com.galdara.zsd.model.GovADModel;
import com.galdara.zsd.model.H5AuthCodeModel;
import com.galdara.zsd.model.HomeDistrictModel;
import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.model.HomeOneThingNewModel;
import com.galdara.zsd.model.HomeOrganizationsModel;
import com.galdara.zsd.model.HomeServiceModel;
import com.galdara.zsd.model.LifeTopBgModel;
import com.galdara.zsd.model.PolicyModel;
import com.galdara.zsd.model.PolicyTabModel;
import com.galdara.zsd.model.SearchResultModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.model.TopNoticeModel;
import com.galdara.zsd.ui.common.authcode.AuthCodeActivity;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.managelogin.ManageLoginActivity;
import com.galdara.zsd.ui.common.scan.ScanActivity;
import com.galdara.zsd.ui.common.scanresult.ScanResultActivity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.elder.ElderActivity;
import com.galdara.zsd.ui.home.department.DepartmentActivity;
import com.galdara.zsd.ui.home.district.DistrictActivity;
import com.galdara.zsd.ui.home.work.WorkActivity;
import com.galdara.zsd.ui.home.zznews.ZzNewsActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.search.govsearch.GovSearchActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.AppContextUtils;
import unnamed.AsyncTaskExecutor;
import unnamed.BackgroundTask;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.EventReportHelper;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LocationService;
import unnamed.LogUtils;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.OneThingItemViewModel;
import unnamed.PolicyViewModel;
import unnamed.RecentServiceStore;
import com.bumptech.glide.request.RequestOptions;
import unnamed.RxUtils;
import unnamed.ScreenUtils;
import unnamed.ServiceNavigator;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;

/**
 * The model field inherited from BaseViewModel is the SmartCityApiService each loader calls. Every
 * request's Disposable goes to addSubscribe, so it is tied to this view model rather than to a
 * single call.
 */
public class HomeViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Kept in a field so removeRxBus can pass the same subscription to RxSubscriptions.remove.
     * Each registerRxBus call replaces it.
     */
    private Disposable scanResultSubscription;
    private Disposable userRegionSubscription;
    /**
     * These three bound fields are only initialised here; no method in this class writes them.
     */
    public ObservableField<Integer> unreadCount = new ObservableField<>(0);
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> showContent = new ObservableField<>(true);
    //背景图
    public ObservableField<String> backgroundUrl = new ObservableField<>();
    /**
     * A plain list, so the view is not notified when it changes. getTopNotice refills it and then
     * flips uiEvents.hasTopNotice, so the view knows to read it again.
     */
    public ArrayList<TopNoticeModel> topNotices = new ArrayList<>();
    //区域名称
    public ObservableField<String> districtName = new ObservableField<>();
    /**
     * Input of updateTopImg. Each entry is a Common, Holidays or Night background with its own
     * time window. Nothing in this class adds entries to it.
     */
    public List<HomeIndexModel.BackgroundsBean> backgrounds = new ArrayList<>();
    /**
     * Holds element 0 of the getHomeServices result, which is shown apart from the grid and opened
     * by itemClickCommand. It is set back to null before each successful reload, so a short or
     * empty response leaves no stale first service.
     */
    public ObservableField<ServiceItemModel> firstService = new ObservableField<>();
    //广告数据
    public List<GovADModel> govAdsTop = new ArrayList<>();
    /**
     * Together with the top list, these are filled by getGovADList according to the type code it
     * was called with. Being plain lists, they reach the view only through govAdTypeEvent, which
     * carries that code.
     */
    public List<GovADModel> govAdsMiddle = new ArrayList<>();
    public List<GovADModel> govAdsBottom = new ArrayList<>();
    /**
     * Set once MSG_LOCATION_CHANGE arrives and never reset in this class. From then on
     * MSG_LOCATION_SUCCESS no longer reaches handleLocationResult.
     */
    private boolean locationChanged = false;
    /**
     * Reset to 0 on every MSG_REFRESH_TOKEN. For a logged-in user, a location result is handled
     * only while this equals 2, a value this class never assigns itself.
     */
    public int locationState = 0;
    /**
     * Only read here, in the MSG_LOCATION_SUCCESS guard. When true, location results are ignored.
     */
    public boolean locationHandled = false;
    //顶部菜单
    public ObservableArrayList<ServiceItemModel> topItems = new ObservableArrayList<>();
    //首页功能菜单
    public ObservableList<ServiceItemViewModel> serviceItems = new ObservableArrayList<>();
    /**
     * Each ItemBinding binds an item view model to the layout variable BR.viewModel in the named
     * layout. The four-item grid and the overflow list use different item layouts for the same
     * item type.
     */
    public ItemBinding<ServiceItemViewModel> serviceItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_menu3);
    //更多首页菜单
    public ObservableList<ServiceItemViewModel> moreServiceItems = new ObservableArrayList<>();
    public ItemBinding<ServiceItemViewModel> moreServiceItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_menu2);
    //新首页功能菜单
    public ObservableList<NewServiceItemViewModel> newServiceItems = new ObservableArrayList<>();
    public ItemBinding<NewServiceItemViewModel> newServiceItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_new_service);
    //首页功能分类
    public List<HomeServiceModel> serviceTabs = new ArrayList<>();
    /**
     * Starts at 0, which matches the id of the single tab getServiceTab creates. Nothing in this
     * class changes it.
     */
    public ObservableField<Integer> serviceTabIndex = new ObservableField<>(0);
    //首页区域分类
    public List<DistrictTabModel> districtTabs = new ArrayList<>();
    /**
     * Rebuilt by getDistrictList for one tab at a time. districtTabs above holds only the tab
     * headers.
     */
    public ObservableList<HomeDistrictItemViewModel> districtItems = new ObservableArrayList<>();
    public ItemBinding<HomeDistrictItemViewModel> districtItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_district);
    //是否为天元区
    public ObservableField<Boolean> isTianyuanDistrict = new ObservableField<>(false);
    //一件事一次办
    public ObservableList<OneThingItemViewModel> oneThingItems = new ObservableArrayList<>();
    public ItemBinding<OneThingItemViewModel> oneThingItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_work);
    //首页功能专区
    public ObservableArrayList<ServiceItemModel> featureItems = new ObservableArrayList<>();
    //首页政务服务
    public ObservableList<OrganizationItemViewModel> organizationItems = new ObservableArrayList<>();
    public ItemBinding<OrganizationItemViewModel> organizationItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_department);
    //政务新闻分类
    public int newsTabIndex = 0;
    /**
     * Not filled in this class. newsItems below is filled by getNewsList.
     */
    public List<PolicyTabModel> newsTabs = new ArrayList<>();
    /**
     * Replaced as a whole by getNewsList, which asks for one page of four entries.
     */
    public ObservableList<PolicyViewModel> newsItems = new ObservableArrayList<>();
    public ItemBinding<PolicyViewModel> newsItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_news);
    //电子证照
    public ObservableArrayList<HomeIndexModel.ElicencesBean> elicences = new ObservableArrayList<>();
    //顶部栏状态: 1 展开, 2 收起
    public ObservableField<Integer> currentTab = new ObservableField<>(1);
    /**
     * ui事件
     */
    public static class UiEvents {
        /**
         * Fired by most network loaders from their success, error and completion callbacks. A
         * single successful request therefore signals it twice, and one refresh signals it many
         * times. getBaseBgList, getNewsList, getSguid, getCardDetail and qrAuthCode never fire it.
         */
        public MutableLiveEvent finishLoadingEvent = new MutableLiveEvent();
        //是否有更多首页功能
        public MutableLiveEvent<Boolean> hasMoreServices = new MutableLiveEvent<>();
        /**
         * The Boolean events here that are set in this class are toggled rather than set. Each
         * firing stores the opposite of the last value, and true when none was stored, so the
         * payload goes true, false, true and does not say whether data exists.
         */
        public MutableLiveEvent<Boolean> hasFeatures = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> hasTopNotice = new MutableLiveEvent<>();
        /**
         * Carries the type code getGovADList was called with, telling the view which of the three
         * ad lists has just been replaced.
         */
        public MutableLiveEvent<String> govAdTypeEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> showLoadingFlag = new MutableLiveEvent<>();
        /**
         * Set by itemClickCommand and handleTopItem when a service's integration parameters carry
         * a non-empty appid. The view handles such services instead of ServiceNavigator.
         */
        public MutableLiveEvent<ServiceItemModel.ParamsBean> integrationParamsEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> hasServiceTab = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> hasDistrictTab = new MutableLiveEvent<>();
        public MutableLiveEvent<HomeServiceViewModel> itemEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> notifyFlag = new MutableLiveEvent<>();
        //是否有新闻分类
        public MutableLiveEvent<Boolean> hasNewsTab = new MutableLiveEvent<>();
        public MutableLiveEvent<PolicyTabViewModel> dialogEvent = new MutableLiveEvent<>();
        /**
         * Toggled by handleLocationResult when the stored location code and the current one fall
         * on different sides of the single code it compares against.
         */
        public MutableLiveEvent<Boolean> closeFlag = new MutableLiveEvent<>();
        //重新定位
        public MutableLiveEvent locationEvent = new MutableLiveEvent();
    }
    /**
     * One instance per view model. The view observes these events and the view model fires them.
     */
    public UiEvents uiEvents = new UiEvents();
    /**
     * 绑定view控件命令
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // All fourteen calls start at once and don't wait for each other, so responses arrive
            // in any order. The same list runs for MSG_REFRESH_HOME and MSG_LOCATION_CHANGE.
            getBaseBgList();
            getHomeTops();
            getHomeServices();
            getHomeNewServices();
            getHomeOneThingNew();
            getHomeFeatures();
            getHomeOrganizations();
            getTopNotice();
            getGovADList(AppConstants.codeOne);
            getGovADList(AppConstants.codeTwo);
            getGovADList(AppConstants.codeThree);
            getServiceTab();
            getDistrictTab();
            getNewsTab();
        }
    });

    public BindingCommand districtCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The district chosen on that screen comes back indirectly: a sender updates
            // AppConstants and posts MSG_LOCATION_CHANGE, which this class handles in the
            // constructor.
            startActivity(DistrictActivity.class);
        }
    });

    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Logged under the home page label with an empty service code, because search is not a
            // catalogued service.
            saveEvent("搜索", "");
            startActivity(GovSearchActivity.class);
        }
    });

    public BindingCommand voiceSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("语音搜索");
        }
    });

    public BindingCommand scanCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The scan screen's result comes back as a ScanResultBean on the EventBus. The
            // subscriber set up in registerRxBus routes it.
            saveEvent("扫一扫", "AZ10014");
            startActivity(ScanActivity.class);
        }
    });

    public BindingCommand lifeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Stores run-module value 2 before the life screen starts, so the value is already
            // persisted when it opens. elderCommand does the same with 1.
            SpUtils.getInstance().put("SP_RUN_MODULE", 2);
            startActivity(LifeMainActivity.class);
        }
    });

    public BindingCommand elderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SpUtils.getInstance().put("SP_RUN_MODULE", 1);
            startActivity(ElderActivity.class);
        }
    });

    /**
     * The four top-item commands are tied to fixed slots 0 to 3 of topItems. handleTopItem indexes
     * the list directly, so a slot at or past topItems.size() throws IndexOutOfBoundsException
     * when clicked.
     */
    public BindingCommand topItemCommand0 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            handleTopItem(0);
        }
    });

    public BindingCommand topItemCommand1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            handleTopItem(1);
        }
    });

    public BindingCommand topItemCommand2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            handleTopItem(2);
        }
    });

    public BindingCommand topItemCommand3 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            handleTopItem(3);
        }
    });

    public BindingCommand noticeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The notice page gets the same service code that getTopNotice sends, plus an empty
            // title and an empty Bundle instead of null.
            saveEvent("最新公告", "AZ10015");
            startH5("RC01", "https://h5.app.example/my/message/notice?serviceCode=1213000084", "", new Bundle());
        }
    });

    public BindingCommand oneThingMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the five-argument saveEvent with only the free-text field filled; name and
            // codes stay null.
            saveEvent(null, null, null, null, "一件事一次办查看更多");
            startActivity(WorkActivity.class);
        }
    });

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until getHomeServices has returned at least one service.
            if (firstService.get() != null) {
                saveEvent(firstService.get().getName(), firstService.get().getBizCode());
                // A service is recorded as recent only if it has an access URL.
                if (!TextUtils.isEmpty(firstService.get().getAccessUrl())) {
                    RecentServiceStore.getRecent();
                    RecentServiceStore.saveRecent(firstService.get());
                }
                // A service whose integration parameters carry a non-empty appid is handed to the
                // view through integrationParamsEvent. Every other service is opened by
                // ServiceNavigator with the home page label and code, the same route handleTopItem
                // uses.
                if (firstService.get().getIntegrationParamsJson() != null && !TextUtils.isEmpty(firstService.get().getIntegrationParamsJson().getAppid())) {
                    uiEvents.integrationParamsEvent.setValue(firstService.get().getIntegrationParamsJson());
                } else {
                    ServiceNavigator.startPage(HomeViewModel.this, firstService.get(), "首页", "M003");
                }
            }
        }
    });

    public BindingCommand departmentMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent(null, null, null, null, "部门服务查看更多");
            startActivity(DepartmentActivity.class);
        }
    });

    /**
     * Passes newsTabIndex so the news screen starts on the home screen's current news tab. The
     * field is public and is not written in this class.
     */
    public BindingCommand newsMoreCommand = new BindingCommand(() -> {
        saveEvent(null, null, null, null, "株洲新闻查看更多");
        Bundle bundle = new Bundle();
        bundle.putString("title", "株洲新闻");
        bundle.putInt("BUNDLE_TAB_INDEX", newsTabIndex);
        startActivity(ZzNewsActivity.class, bundle);
    });

    /**
     * Restores the last chosen district, then registers four Messenger topics. Their handlers
     * share AppConstants.defaultArea and defaultCode and the location flags with the rest of the
     * class, and some post further topics that this same constructor registers.
     */
    public HomeViewModel(Application application, SmartCityApiService repository) {
        super(application, repository);

        String areaName = SpUtils.getInstance().getString("SP_DISTRICT_SELECT");
        String areaCode = SpUtils.getInstance().getString("SP_ADCODE_SELECT");
        // Both saved values must be non-empty to be applied. Otherwise only the label gets the
        // default city name, and AppConstants keeps whatever it already held.
        if (!TextUtils.isEmpty(areaName) && !TextUtils.isEmpty(areaCode)) {
            AppConstants.defaultArea = areaName;
            AppConstants.defaultCode = areaCode;
            districtName.set(areaName);
        } else {
            districtName.set("株洲市");
        }

        TextUtils.isEmpty(SpUtils.getInstance().getString("SP_LAST_HOMEBG"));

        Messenger.getDefault().register(this, "MSG_REFRESH_TOKEN", new BindingAction() {
            @Override
            public void call() {
                // Each token refresh makes the next location result wait again for locationState
                // to reach 2, unless the user is logged out.
                locationState = 0;
                // Only a missing token, meaning logged out, resets the area. With a token, the
                // handler stops after the reset above.
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    String lastAreaCode = AppConstants.defaultCode;
                    AppConstants.defaultArea = "株洲市";
                    AppConstants.defaultCode = "430201000000";
                    // defaultCode was just set to a non-empty literal, so the test reduces to
                    // whether the previous code was empty or different. If the previous code
                    // equals the default, MSG_REFRESH_HOME reloads in place. For any other or
                    // empty previous code, MSG_LOCATION_CHANGE reloads and also updates
                    // districtName.
                    if (!TextUtils.isEmpty(AppConstants.defaultCode) &&
                            (TextUtils.isEmpty(lastAreaCode) || !TextUtils.isEmpty(lastAreaCode) && !lastAreaCode.equals(AppConstants.defaultCode))) {
                        Messenger.getDefault().sendNoMsg("MSG_LOCATION_CHANGE");
                    } else {
                        Messenger.getDefault().sendNoMsg("MSG_REFRESH_HOME");
                    }
                }
            }
        });

        Messenger.getDefault().register(this, "MSG_REFRESH_HOME", new BindingAction() {
            @Override
            public void call() {
                // Reloads every section but leaves districtName and locationChanged alone, so the
                // label keeps showing the area it had.
                getBaseBgList();
                getHomeTops();
                getHomeServices();
                getHomeNewServices();
                getHomeOneThingNew();
                getHomeFeatures();
                getHomeOrganizations();
                getTopNotice();
                getGovADList(AppConstants.codeOne);
                getGovADList(AppConstants.codeTwo);
                getGovADList(AppConstants.codeThree);
                getServiceTab();
                getDistrictTab();
                getNewsTab();
            }
        });

        Messenger.getDefault().register(this, "MSG_LOCATION_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                // Three conditions must all hold: no area change has been handled yet,
                // locationHandled is false, and the user is either in locationState 2 or logged
                // out. Example: logged in with state 0 and no change yet, so the result is
                // ignored.
                if (!locationChanged && !locationHandled && (locationState == 2 || TextUtils.isEmpty(UserManager.getInstance().getToken()))) {
                    handleLocationResult();
                }
            }
        });

        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", new BindingAction() {
            @Override
            public void call() {
                // Set before the reloads so that any later MSG_LOCATION_SUCCESS is ignored.
                locationChanged = true;
                // The label follows whatever the sender stored in AppConstants.defaultArea.
                // getServiceTab below reads this label to set isTianyuanDistrict, so it must be
                // updated first.
                districtName.set(AppConstants.defaultArea);
                getBaseBgList();
                getHomeTops();
                getHomeServices();
                getHomeNewServices();
                getHomeOneThingNew();
                getHomeFeatures();
                getHomeOrganizations();
                getTopNotice();
                getGovADList(AppConstants.codeOne);
                getGovADList(AppConstants.codeTwo);
                getGovADList(AppConstants.codeThree);
                getServiceTab();
                getDistrictTab();
                getNewsTab();
            }
        });
    }

    /**
     * 解析事项json，认证等级不足时先进入认证页，否则获取办事指南
     */
    protected void handleApproveJson(String json) {
        // If parsing yields null, the method does nothing: no screen opens and no request is made.
        SearchResultModel.ApproveInfoListBean bean = new Gson().fromJson(json, SearchResultModel.ApproveInfoListBean.class);
        if (bean != null) {
            boolean needAuth = false;
            int authLevel;
            // Levels come from AppUtils.getAuthLevel. A blank required level, or one of 1 or less,
            // needs no check and goes straight to getSguid.
            if (!TextUtils.isEmpty(bean.getAuthenticationLevel()) && AppUtils.getAuthLevel(bean.getAuthenticationLevel()) > 1) {
                if (!TextUtils.isEmpty(UserManager.getInstance().getToken()) && UserManager.getInstance().getInfo() != null
                        && !TextUtils.isEmpty(UserManager.getInstance().getInfo().getAuthenticationLevel())) {
                    // The check applies only to a logged-in user whose profile has a non-empty
                    // level. An equal or higher user level passes.
                    if (AppUtils.getAuthLevel(bean.getAuthenticationLevel())
                            > AppUtils.getAuthLevel(UserManager.getInstance().getInfo().getAuthenticationLevel())) {
                        // Keeps the user's current level. The bundle below asks for one level
                        // above it.
                        authLevel = AppUtils.getAuthLevel(UserManager.getInstance().getInfo().getAuthenticationLevel());
                        needAuth = true;
                    } else {
                        authLevel = 1;
                    }
                } else {
                    // Without a token or a known user level, authentication is required from the
                    // base level 1.
                    needAuth = true;
                    authLevel = 1;
                }
            } else {
                authLevel = 1;
            }
            if (needAuth) {
                Bundle bundle = new Bundle();
                // The requested level is authLevel plus one. Example: item needs 3 and the user
                // holds 2, so 3 is sent; item needs 3 and nobody is logged in, so 2 is sent.
                bundle.putInt("authLevel", authLevel + 1);
                startActivity(EnterH5Activity.class, bundle);
                return;
            }
            // Reached only when no authentication step is needed. getSguid fetches the guide id
            // and opens the detail page.
            getSguid(bean);
        }
    }

    /**
     * Loads the home background for the current area. The first image of the response becomes
     * backgroundUrl, and that URL is cached under SP_LAST_HOMEBG.
     */
    public void getBaseBgList() {
        Map<String, Object> map = new HashMap<>();
        // AppUtils.getRegionCode derives this request's region code from AppConstants.defaultCode.
        // When it yields nothing, the fixed fallback code below is sent instead.
        String code = AppUtils.getRegionCode(AppConstants.defaultCode);
        if (!TextUtils.isEmpty(code)) {
            map.put("regionCode", code);
        } else {
            map.put("regionCode", "2047");
        }
        map.put("serviceCode", "0000000001");
        Disposable disposable = model.getBaseBgList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeTopBgModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeTopBgModel>> resp) throws Exception {
                        if (resp.getCode() == 0) {
                            if (resp.getData() != null && resp.getData().size() > 0) {
                                backgroundUrl.set(resp.getData().get(0).getImageUrl());
                                SpUtils.getInstance().put("SP_LAST_HOMEBG", backgroundUrl.get());
                            } else {
                                // An empty or null list clears the background but leaves the
                                // cached URL as it was.
                                backgroundUrl.set(null);
                            }
                        } else {
                            // A non-zero code goes to ErrorHandler. Unlike most loaders here, this
                            // one fires no finishLoadingEvent on any path.
                            ErrorHandler.responseFail(resp, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors reach the toast and ErrorHandler. Any
                        // other throwable ends the request with no feedback.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
        // Registered with the view model so the request ends along with it.
        addSubscribe(disposable);
    }

    /**
     * Builds the district items for one tab from local tables, without a network call, and
     * replaces districtItems with them.
     */
    public void getDistrictList(int tabId) {
        List<HomeDistrictModel> districts = new ArrayList<>();
        String[] names;
        String[] colors;
        int[] icons;
        // tabIds 1 to 5 have their own tables. Tab 0, which getDistrictTab selects first, and any
        // other value fall to the default table.
        switch (tabId) {
            case 1:
                names = new String[] {"参保人员参保信息查询", "普通居民参保登记", "普通居民参保信息变更登记", "异地急诊人员备案", "城乡居民医保停保"};
                // names, colors and icons are parallel arrays: entry i of each describes one item.
                // All three must have the same length, or the loop below throws
                // ArrayIndexOutOfBoundsException.
                colors = new String[]{"#F1F1FE", "#EDF8F5", "#EDF8F5", "#FEF4F6", "#E7F3FF"};
                icons = new int[] {R.mipmap.img_home_rank_1, R.mipmap.img_home_rank_2, R.mipmap.img_home_rank_3, R.mipmap.img_home_rank_4, R.mipmap.img_home_rank_5};
                break;
            case 2:
                names = new String[] {"门店招牌设置管理", "公共场所卫生许可-告知承诺"};
                colors = new String[]{"#F1F1FE", "#EDF8F5"};
                icons = new int[] {R.mipmap.img_gain_1, R.mipmap.img_gain_2};
                break;
            case 3:
                names = new String[] {"生育服务登记"};
                colors = new String[]{"#FEF4F6"};
                icons = new int[] {R.mipmap.img_put_1};
                break;
            case 4:
                names = new String[] {"城乡居民养老保险暂停养老保险待遇申请", "恢复城乡居民养老保险待遇申请", "养老保险待遇发放账户维护申请", "城乡居民养老保险注销登记", "城乡居民养老保险待遇发放账户维护申请",
                        "城乡居民养老保险个人权益记录查询打印", "城乡居民养老保险费补缴申报", "城乡居民基本养老保险关系跨省转入申请", "城乡居民基本养老保险关系省内转入申请", "城乡居民养老保险参保登记",
                        "城乡居民养老保险个人信息变更", "城镇职工基本养老保险与城乡居民基本养老保险制度衔接申请"};
                colors = new String[]{"#EDF8F5", "#FEF4F6", "#EDF8F5", "#E7F3FF", "#F1F1FE", "#FEF4F6", "#E7F3FF", "#F1F1FE", "#F1F1FE", "#EDF8F5", "#FEF4F6", "#E7F3FF"};
                icons = new int[] {R.mipmap.img_old_1, R.mipmap.img_old_2, R.mipmap.img_old_3, R.mipmap.img_old_4, R.mipmap.img_old_5, R.mipmap.img_old_6, R.mipmap.img_old_7,
                R.mipmap.img_old_8, R.mipmap.img_old_9, R.mipmap.img_old_10, R.mipmap.img_old_11, R.mipmap.img_old_12};
                break;
            case 5:
                names = new String[] {"就业登记", "失业登记", "《就业创业证》申领", "社会保险补贴（灵活就业人员申报）"};
                colors = new String[]{"#EDF8F5", "#FEF4F6", "#E7F3FF", "#F1F1FE"};
                icons = new int[] {R.mipmap.img_war_1, R.mipmap.img_war_2, R.mipmap.img_war_3, R.mipmap.img_war_4};
                break;
            default:
                names = new String[] {"困难残疾人生活补贴发放", "重度残疾人护理补贴发放", "老年人福利补贴", "残疾人机动车轮椅车燃油补贴"};
                colors = new String[]{"#F1F1FE", "#EDF8F5", "#F1F1FE", "#FEF4F6"};
                icons = new int[] {R.mipmap.img_relief_1, R.mipmap.img_relief_2, R.mipmap.img_relief_3, R.mipmap.img_relief_4};
                break;
        }
        for (int i = 0; i < names.length; i++) {
            HomeDistrictModel item = new HomeDistrictModel();
            item.setId(i);
            item.setTabId(tabId);
            item.setTitle(names[i]);
            // The colour strings are in #RRGGBB form, which Color.parseColor accepts. The same
            // string then picks the logo background.
            item.setThemeColorId(Color.parseColor(colors[i]));
            item.setLogoResId(icons[i]);
            // getLogoBgId maps the four known colours to background drawables. Any other colour
            // gets the first one.
            item.setLogoBgId(getLogoBgId(colors[i]));
            districts.add(item);
        }
        // Clearing before adding makes each call a full replacement, so switching tabs never mixes
        // items from two tabs.
        districtItems.clear();
        for (int j = 0; j < districts.size(); j++) {
            HomeDistrictItemViewModel itemViewModel = new HomeDistrictItemViewModel(HomeViewModel.this, districts.get(j));
            districtItems.add(itemViewModel);
        }
    }

    /**
     * Rebuilds the six district tabs with ids 0 to 5, which are the tabIds getDistrictList
     * switches on. It then loads the first tab.
     */
    public void getDistrictTab() {
        districtTabs.clear();
        String[] names = new String[] {"救助补贴", "医保", "生活", "出生", "养老", "就业创业"};
        String[] subNames = new String[] {"残疾人补贴等", "社保服务等", "生活服务等", "生育登记等", "老人补贴等", "就业登记等"};
        for (int i = 0; i < names.length; i++) {
            DistrictTabModel item = new DistrictTabModel();
            item.setId(i);
            item.setName(names[i]);
            item.setSubName(subNames[i]);
            districtTabs.add(item);
        }
        // Preselects the first tab. Its id 0 takes getDistrictList's default branch.
        getDistrictList(districtTabs.get(0).getId());
        // Toggled, not set, so the view sees a fresh value on every rebuild.
        uiEvents.hasDistrictTab.setValue(uiEvents.hasDistrictTab.getValue() == null || !uiEvents.hasDistrictTab.getValue());
    }

    /**
     * Fetches one ad slot for the current area. type is one of AppConstants.codeOne, codeTwo or
     * codeThree, and picks which of the three lists is replaced.
     */
    public void getGovADList(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", AppConstants.defaultCode);
        map.put("serviceCode", type);
        Disposable disposable = model.getGovADList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<GovADModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<GovADModel>> resp) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (resp.getCode() == 0) {
                            // A type that matches none of the three codes changes no list but
                            // still fires govAdTypeEvent.
                            if (AppConstants.codeOne.equals(type)) {
                                govAdsTop.clear();
                                if (resp.getData() != null && resp.getData().size() > 0) {
                                    govAdsTop.addAll(resp.getData());
                                }
                            } else if (AppConstants.codeTwo.equals(type)) {
                                govAdsMiddle.clear();
                                if (resp.getData() != null && resp.getData().size() > 0) {
                                    govAdsMiddle.addAll(resp.getData());
                                }
                            } else if (AppConstants.codeThree.equals(type)) {
                                govAdsBottom.clear();
                                if (resp.getData() != null && resp.getData().size() > 0) {
                                    govAdsBottom.addAll(resp.getData());
                                }
                            }
                            // Fired after the list is replaced and also when the list comes back
                            // empty, so the view can hide an emptied banner.
                            uiEvents.govAdTypeEvent.setValue(type);
                        } else {
                            ErrorHandler.responseFail(resp, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Also fires on completion, after the success callback has already fired
                        // it once.
                        uiEvents.finishLoadingEvent.call();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Loads the feature-area entries for the current area straight into featureItems.
     */
    public void getHomeFeatures() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", AppConstants.defaultCode);
        Disposable disposable = model.getHomeFeatures(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ServiceItemModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<ServiceItemModel>> resp) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (resp.getCode() == 0) {
                            featureItems.clear();
                            if (resp.getData() != null && resp.getData().size() > 0) {
                                featureItems.addAll(resp.getData());
                                // hasFeatures fires only when data came back. An empty or null
                                // list clears featureItems without any event.
                                uiEvents.hasFeatures.setValue(uiEvents.hasFeatures.getValue() == null || !uiEvents.hasFeatures.getValue());
                            }
                        } else {
                            ErrorHandler.responseFail(resp, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.finishLoadingEvent.call();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Wraps every returned service in a NewServiceItemViewModel with no limit on count. A success
     * always clears the old list first.
     */
    public void getHomeNewServices() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", AppConstants.defaultCode);
        Disposable disposable = model.getHomeNewServices(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ServiceItemModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<ServiceItemModel>> resp) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (resp.getCode() == 0) {
                            newServiceItems.clear();
                            if (resp.getData() != null && resp.getData().size() > 0) {
                                for (int i = 0; i < resp.getData().size(); i++) {
                                    NewServiceItemViewModel itemViewModel = new NewServiceItemViewModel(HomeViewModel.this, resp.getData().get(i));
                                    newServiceItems.add(itemViewModel);
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(resp, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.finishLoadingEvent.call();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Loads one-thing entries for the current area but keeps at most three for the home card.
     */
    public void getHomeOneThingNew() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", AppConstants.defaultCode);
        Disposable disposable = model.getHomeOneThingNew(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<HomeOneThingNewModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<HomeOneThingNewModel>> resp) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (resp.getCode() == 0) {
                            oneThingItems.clear();
                            if (resp.getData() != null && resp.getData().size() > 0) {
                                // Caps the count at three. Example: 5 returned gives items 0 to 2;
                                // 2 returned gives both.
                                int size = 3;
                                if (resp.getData().size() < size) {
                                    size = resp.getData().size();
                                }
                                for (int i = 0; i < size; i++) {
                                    OneThingItemViewModel itemViewModel = new OneThingItemViewModel(HomeViewModel.this, resp.getData().get(i));
                                    oneThingItems.add(itemViewModel);
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(resp, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.finishLoadingEvent.call();
                    }
                });
        addSubscribe(disposable);

    }

    /**
     * Loads department services for the current area and keeps only the first three.
     */
    public void getHomeOrganizations() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", AppConstants.defaultCode);
        Disposable disposable = model.getHomeOrganizations(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<HomeOrganizationsModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<HomeOrganizationsModel>> resp) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (resp.getCode() == 0) {
                            organizationItems.clear();
                            if (resp.getData() != null && resp.getData().size() > 0) {
                                for (int i = 0; i < resp.getData().size(); i++) {
                                    // The loop runs over the whole response but adds only indexes
                                    // 0 to 2. Example: 7 returned gives 3 items; 1 returned gives
                                    // 1.
                                    if (i < 3) {
                                        OrganizationItemViewModel itemViewModel = new OrganizationItemViewModel(HomeViewModel.this, resp.getData().get(i));
                                        organizationItems.add(itemViewModel);
                                    }
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(resp, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.finishLoadingEvent.call();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Splits one response across three slots. Element 0 goes to firstService, elements 1 to 4 to
     * the grid, and elements from 5 on to the overflow list.
     */
    public void getHomeServices() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", AppConstants.defaultCode);
        Disposable disposable = model.getHomeServices(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ServiceItemModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<ServiceItemModel>> resp) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (resp.getCode() == 0) {
                            // All three slots are cleared first, so a shorter response leaves no
                            // leftovers from the previous one.
                            firstService.set(null);
                            serviceItems.clear();
                            moreServiceItems.clear();
                            if (resp.getData() != null) {
                                if (resp.getData().size() > 0) {
                                    firstService.set(resp.getData().get(0));
                                }

                                // Example: 7 services give firstService from index 0, four grid
                                // items from 1 to 4, and two overflow items from 5 and 6. With 3
                                // services, the grid gets indexes 1 and 2, and the overflow stays
                                // empty.
                                if (resp.getData().size() > 1) {
                                    if (resp.getData().size() >= 5) {
                                        for (int i = 1; i < 5; i++) {
                                            ServiceItemViewModel itemViewModel = new ServiceItemViewModel(HomeViewModel.this, resp.getData().get(i));
                                            serviceItems.add(itemViewModel);
                                        }
                                    } else {
                                        for (int i = 1; i < resp.getData().size(); i++) {
                                            ServiceItemViewModel itemViewModel = new ServiceItemViewModel(HomeViewModel.this, resp.getData().get(i));
                                            serviceItems.add(itemViewModel);
                                        }
                                    }
                                }

                                if (resp.getData().size() > 5) {
                                    for (int i = 5; i < resp.getData().size(); i++) {
                                        ServiceItemViewModel itemViewModel = new ServiceItemViewModel(HomeViewModel.this, resp.getData().get(i));
                                        moreServiceItems.add(itemViewModel);
                                    }
                                    // Fires only when there is overflow, that is more than five
                                    // services. With five or fewer, hasMoreServices is not
                                    // touched, although moreServiceItems was cleared.
                                    uiEvents.hasMoreServices.setValue(uiEvents.hasMoreServices.getValue() == null || !uiEvents.hasMoreServices.getValue());
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(resp, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.finishLoadingEvent.call();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Loads the top-bar services. Their positions 0 to 3 are what topItemCommand0 to
     * topItemCommand3 open.
     */
    public void getHomeTops() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", AppConstants.defaultCode);
        Disposable disposable = model.getHomeTops(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ServiceItemModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<ServiceItemModel>> resp) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (resp.getCode() == 0) {
                            // A success replaces the whole list. An empty response leaves it
                            // empty, and the top-item commands then have no slots to open.
                            topItems.clear();
                            if (resp.getData() != null && resp.getData().size() > 0) {
                                topItems.addAll(resp.getData());
                            }
                        } else {
                            ErrorHandler.responseFail(resp, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.finishLoadingEvent.call();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Loads the first page of one news type, four entries per page, and replaces newsItems with
     * it. It does not fire finishLoadingEvent.
     */
    public void getNewsList(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("newsType", type);
        map.put("page", 1);
        map.put("pageSize", 4);
        Disposable disposable = model.getPolicyList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<PolicyModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<PolicyModel>> resp) throws Exception {
                        if (resp.getCode() == 0) {
                            newsItems.clear();
                            if (resp.getData() != null && resp.getData().size() > 0) {
                                for (int i = 0; i < resp.getData().size(); i++) {
                                    PolicyViewModel itemViewModel = new PolicyViewModel(HomeViewModel.this, resp.getData().get(i));
                                    newsItems.add(itemViewModel);
                                }
                            }
                        } else {
                            // Failure codes go to ErrorHandler.responseFail with false, as in
                            // getSguid. The section loaders pass true.
                            ErrorHandler.responseFail(resp, false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
        addSubscribe(disposable);
    }

    public void getNewsTab() {
    }

    /**
     * Builds the single service tab locally. Before that it decides isTianyuanDistrict from the
     * current district label, which MSG_LOCATION_CHANGE updates before calling this.
     */
    public void getServiceTab() {
        // An exact string match on districtName. A null label gives false.
        isTianyuanDistrict.set("天元区".equals(districtName.get()));
        serviceTabs.clear();
        HomeServiceModel item = new HomeServiceModel();
        item.setId(0);
        item.setName("天元民生");
        serviceTabs.add(item);
        // Toggled like the other tab events, so every call gives the view a new value.
        uiEvents.hasServiceTab.setValue(uiEvents.hasServiceTab.getValue() == null || !uiEvents.hasServiceTab.getValue());
    }

    /**
     * Asks the server for the guide id of one approval item, then opens its detail page in
     * WebviewActivity titled with the item's name.
     */
    public void getSguid(SearchResultModel.ApproveInfoListBean interview) {
        Map<String, Object> map = new HashMap<>();
        map.put("approveId", interview.getApproveId());
        map.put("approveCode", interview.getApproveCode());
        Disposable disposable = model.getSguid(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> resp) throws Exception {
                        if (resp.getCode() == 0) {
                            if (resp.getData() != null) {
                                // The applicant type comes from AppUtils.getServiceType applied to
                                // the item's serve object. The detail URL carries it along with
                                // the returned id and the item's topic code.
                                int serviceType = AppUtils.getServiceType(interview.getServeObject());
                                String url = "https://h5.app.example/affairs/affairs/detail?id=" + resp.getData() + "&topicCode=" + interview.getTopicCode() + "&applyerType=" + serviceType;
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);
                                bundle.putString("title", interview.getApproveName());
                                // A success whose data is null opens nothing and shows nothing.
                                startActivity(WebviewActivity.class, bundle);
                            }
                        } else {
                            ErrorHandler.responseFail(resp, false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Loads the top notices for the current area. The service code sent here is the same one
     * noticeCommand passes to the notice page.
     */
    public void getTopNotice() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", AppConstants.defaultCode);
        map.put("serviceCode", "1213000084");
        Disposable disposable = model.getTopNotice(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<TopNoticeModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<TopNoticeModel>> resp) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (resp.getCode() == 0) {
                            topNotices.clear();
                            if (resp.getData() != null && resp.getData().size() > 0) {
                                topNotices.addAll(resp.getData());
                            }
                            // Unlike hasFeatures, this fires after every successful load,
                            // including one with no notices, so the view can hide the notice bar.
                            uiEvents.hasTopNotice.setValue(uiEvents.hasTopNotice.getValue() == null || !uiEvents.hasTopNotice.getValue());
                        } else {
                            ErrorHandler.responseFail(resp, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishLoadingEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.finishLoadingEvent.call();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Fetches one licence's detail and opens its page through startH5 with service code RC04.
     * Nothing happens when the detail has no page URL.
     */
    public void getCardDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Disposable disposable = model.getCardDetail(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Consumer<BaseResponse<HomeIndexModel.ElicencesBean>>() {
                    @Override
                    public void accept(BaseResponse<HomeIndexModel.ElicencesBean> resp) throws Exception {
                        if (resp.getCode() == 0) {
                            // A success with null data or an empty page URL opens nothing and
                            // shows no message.
                            if (resp.getData() != null && !TextUtils.isEmpty(resp.getData().getLifeUrl())) {
                                startH5("RC04", resp.getData().getLifeUrl(), resp.getData().getName());
                            }
                        } else {
                            ErrorHandler.responseFail(resp, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Resolves a 32-character uuid from a scanned authorization code into the data
     * AuthCodeActivity needs. A progress dialog stays up while the request runs.
     */
    public void qrAuthCode(String uuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        Disposable disposable = model.qrAuthCode(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown on subscribe. It is dismissed in the success, error and completion
                        // callbacks alike, so it closes however the request ends.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<AuthCodeModel>>() {
                    @Override
                    public void accept(BaseResponse<AuthCodeModel> resp) throws Exception {
                        dismissDialog();
                        if (resp.getCode() == 0) {
                            if (resp.getData() != null) {
                                Bundle bundle = new Bundle();
                                // H5AuthCodeModel copies just the scope and client id out of the
                                // response. The full response and the uuid are passed alongside
                                // it.
                                H5AuthCodeModel h5Model = new H5AuthCodeModel();
                                h5Model.setScope(resp.getData().getScope());
                                h5Model.setClient_id(resp.getData().getClientId());
                                bundle.putSerializable("h5Model", h5Model);
                                bundle.putSerializable("codeModel", resp.getData());
                                bundle.putString("uuid", uuid);
                                startActivity(AuthCodeActivity.class, bundle);
                            }
                        } else {
                            ErrorHandler.responseFail(resp, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        // Subscribes to scan results and user-region events on the EventBus and adds both
        // subscriptions to RxSubscriptions. removeRxBus takes them out again.
        super.registerRxBus();
        scanResultSubscription = EventBus.getDefault().toObservable(ScanResultBean.class).subscribe(new Consumer<ScanResultBean>() {
            @Override
            public void accept(ScanResultBean s) throws Exception {
                if (s != null) {
                    String result = s.getResult();
                    if (!TextUtils.isEmpty(result)) {
                        boolean isGoWeb = false;
                        // An authorization code is exactly 43 characters: the 11-character
                        // "#QRCONNECT#" prefix plus a 32-character uuid taken after the last '#'.
                        // If the uuid itself contained '#', the part cut out would be shorter,
                        // fail the length check and fall through.
                        if (result.startsWith("#QRCONNECT#") && result.length() == 43) {
                            String uuid = result.substring(result.lastIndexOf("#") + 1);
                            if (!TextUtils.isEmpty(uuid) && uuid.length() == 32) {
                                isGoWeb = true;
                                // isGoWeb is set only when a handler actually ran. A prefix match
                                // with a bad uuid falls through to the generic handling below.
                                qrAuthCode(uuid);
                            }
                        } else if (result.startsWith("#QRLOGIN#") && result.length() == 41) {
                            String uuid = result.substring(9);
                            if (!TextUtils.isEmpty(uuid) && uuid.length() == 32) {
                                isGoWeb = true;
                                Bundle bundle = new Bundle();
                                bundle.putString("uuid", uuid);
                                startActivity(ManageLoginActivity.class, bundle);
                            }
                        } else if (result.startsWith("https://qr.95516.com/04615510")) {
                            isGoWeb = true;
                            String code = result.substring(result.lastIndexOf("/") + 1);
                            String url = "https://h5.app.example/shopping/offlineOrder?code=" + code;
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            startActivity(WebviewActivity.class, bundle);
                        }
                        // Anything not handled above opens in WebviewActivity if it is an http or
                        // https URL, with scan analytics attached, and otherwise shows its raw
                        // text in ScanResultActivity. Example: a "#QRLOGIN#" string of the wrong
                        // length ends up as plain text.
                        if (!isGoWeb) {
                            if (result.startsWith("http://") || result.startsWith("https://")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", result);
                                bundle.putString("eventReportJson", EventReportHelper.getEventReportJson("首页", "M003", "扫一扫", "AZ10014"));
                                startActivity(WebviewActivity.class, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("result", result);
                                startActivity(ScanResultActivity.class, bundle);
                            }
                        }
                    }
                }
            }
        });
        userRegionSubscription = EventBus.getDefault().toObservable(GetUserRegionBean.class).subscribe(new Consumer<GetUserRegionBean>() {
            @Override
            public void accept(GetUserRegionBean bean) throws Exception {
            }
        });
        // Both subscriptions go into the shared RxSubscriptions holder so removeRxBus can take out
        // exactly these two.
        RxSubscriptions.add(scanResultSubscription);
        RxSubscriptions.add(userRegionSubscription);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        // Undoes registerRxBus by removing the two subscriptions stored in the fields. A second
        // registerRxBus call without a removal in between would overwrite the fields and leave the
        // earlier pair registered.
        super.removeRxBus();
        RxSubscriptions.remove(scanResultSubscription);
        RxSubscriptions.remove(userRegionSubscription);
    }

    /**
     * Maps a district colour to a logo background in two steps: colour string to 1 to 4, then
     * number to drawable. Any unknown colour stays -1, and like "#F1F1FE" it falls to the default
     * bg_home_rank_one.
     */
    private int getLogoBgId(String color) {
        int id = -1;
        switch (color) {
            case "#F1F1FE":
                id = 1;
                break;
            case "#EDF8F5":
                id = 2;
                break;
            case "#FEF4F6":
                id = 3;
                break;
            case "#E7F3FF":
                id = 4;
                break;
        }
        switch (id) {
            case 2:
                id = R.mipmap.bg_home_rank_two;
                break;
            case 3:
                id = R.mipmap.bg_home_rank_three;
                break;
            case 4:
                id = R.mipmap.bg_home_rank_four;
                break;
            default:
                id = R.mipmap.bg_home_rank_one;
        }
        return id;
    }

    /**
     * The shorter overloads fill the missing arguments with null. All three report under the same
     * home page label and code that ServiceNavigator receives in this class.
     */
    public void saveEvent(String serviceName, String serviceCode) {
        saveEvent(serviceName, serviceCode, null, null);
    }

    public void saveEvent(String serviceName, String serviceCode, String minCode, String thrCode) {
        saveEvent(serviceName, serviceCode, minCode, thrCode, null);
    }

    /**
     * The last argument is free text, used by the "see more" commands in place of a service name
     * and code.
     */
    public void saveEvent(String serviceName, String serviceCode, String minCode, String thrCode, String other) {
        EventReportHelper.saveEvent("首页", "M003", serviceName, serviceCode, minCode, thrCode, other);
    }

    /**
     * Sends every H5 page through H5Launcher with this view model as the starter.
     */
    public void startH5(String serviceCode, String url, String title, Bundle bundle) {
        H5Launcher.startH5(this, serviceCode, url, title, bundle);
    }

    /**
     * Passes a null Bundle, while noticeCommand passes an empty one through the four-argument
     * form.
     */
    public void startH5(String serviceCode, String url, String title) {
        startH5(serviceCode, url, title, null);
    }


    /**
     * Chooses the home background from backgrounds. A holiday or night image in its time window
     * beats the first Common image. Every image URL is also preloaded, and the result is cached
     * under SP_LAST_HOMEBG.
     */
    public void updateTopImg() {
        if (backgrounds != null && backgrounds.size() > 0) {
            String common = null;
            String holiday = null;
            for (int i = 0; i < backgrounds.size(); i++) {
                HomeIndexModel.BackgroundsBean item = backgrounds.get(i);
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    String imgUrl = "https://h5.app.example/preview" + item.getImageUrl();
                    // Each image with a URL is preloaded on a background thread into Glide's disk
                    // cache at screen width by 332dp. A later load at that size can then come from
                    // disk, whichever image ends up chosen.
                    AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Boolean>("") {
                        @Override
                        public Boolean doInIOThread(String s) {
                            int screenWidth = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
                            int screenHeight = DensityUtils.dp2px(AppContextUtils.getContext(), 332.0F);
                            Glide.with(AppContextUtils.getContext()).load(imgUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).preload(screenWidth, screenHeight);
                            return true;
                        }
                        @Override
                        public void doInUIThread(Boolean aBoolean) {
                        }
                    });
                }
                // Holidays and Night entries share the holiday slot, and only the first match in
                // list order fills it. Example: an active Night entry listed before an active
                // Holidays entry wins.
                switch (item.getViewType()) {
                    case "Common":
                        if (TextUtils.isEmpty(common)) {
                            common = item.getImageUrl();
                        }
                        LogUtils.d("普通背景:" + common);
                        break;
                    case "Holidays":
                        Date start = DateUtils.string2Date(item.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Date end = DateUtils.string2Date(item.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                        // The window includes both ends and is checked against the current time in
                        // milliseconds. The dates must match the pattern "yyyy-MM-dd HH:mm:ss".
                        if (System.currentTimeMillis() >= start.getTime() && System.currentTimeMillis() <= end.getTime()) {
                            if (TextUtils.isEmpty(holiday)) {
                                holiday = item.getImageUrl();
                                LogUtils.d("节假日背景:" + holiday);
                            }
                        }
                        break;
                    case "Night":
                        Calendar calendar = Calendar.getInstance();
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        int minute = calendar.get(Calendar.MINUTE);
                        // Both times are built without zero padding. Example: start 22:0 and end
                        // 6:30 give "22:0:00-6:30:00", and a current time of 23:05 gives
                        // "23:5:00". DateUtils.isInTime decides whether the current time falls in
                        // the range.
                        if (DateUtils.isInTime(item.getStartHour() + ":" + item.getStartMinute() + ":00-" + item.getEndHour() + ":" + item.getEndMinute() + ":00", hour + ":" + minute +":00")) {
                            if (TextUtils.isEmpty(holiday)) {
                                holiday = item.getImageUrl();
                                LogUtils.d("夜间背景:" + holiday);
                            }
                        }
                        break;
                }
            }
            // With neither a holiday nor a common image, backgroundUrl keeps its previous value.
            // That value is still written back to the cache below.
            if (!TextUtils.isEmpty(holiday)) {
                backgroundUrl.set("https://h5.app.example/preview" + holiday);
            } else if (!TextUtils.isEmpty(common)) {
                backgroundUrl.set("https://h5.app.example/preview" + common);
                // In the district named "天元区", the chosen common image is replaced by the
                // HOME_BG_TY marker string instead of a URL. A holiday or night image is not
                // replaced.
                if ("天元区".equals(districtName.get())) { //天元背景
                    backgroundUrl.set("HOME_BG_TY");
                }
            }
            SpUtils.getInstance().put("SP_LAST_HOMEBG", backgroundUrl.get());
            LogUtils.d("首页背景:" + backgroundUrl.get());
        } else if ("天元区".equals(districtName.get())) {
            backgroundUrl.set("HOME_BG_TY");
            SpUtils.getInstance().put("SP_LAST_HOMEBG", backgroundUrl.get());
        }
    }

    /**
     * Compares the code stored under SP_LAST_LOCATIONCODE with the location service's current
     * code. If there is no stored code, it does nothing.
     */
    private void handleLocationResult() {
        String lastCode = SpUtils.getInstance().getString("SP_LAST_LOCATIONCODE");
        String currentCode = LocationService.getInstance().getHomeAdCode();
        if (!TextUtils.isEmpty(lastCode)) {
            // The test only asks whether each code equals the one fixed code. Both equal or both
            // different means no event. Example: stored code equals it and current code does not,
            // so closeFlag toggles.
            if (("430221999000".equals(lastCode) && "430221999000".equals(currentCode)) || (!"430221999000".equals(lastCode) && !"430221999000".equals(currentCode))) {

            } else {
                uiEvents.closeFlag.setValue(uiEvents.closeFlag.getValue() == null || !uiEvents.closeFlag.getValue());
            }
        }
    }

    /**
     * Opens the top-bar service at index and logs it with its name and business code. It follows
     * the same integration-parameter rule as itemClickCommand.
     */
    private void handleTopItem(int index) {
        ServiceItemModel item = topItems.get(index);
        saveEvent(item.getName(), item.getBizCode());
        if (item.getIntegrationParamsJson() != null && !TextUtils.isEmpty(item.getIntegrationParamsJson().getAppid())) {
            uiEvents.integrationParamsEvent.setValue(item.getIntegrationParamsJson());
        } else {
            ServiceNavigator.startPage(HomeViewModel.this, item, "首页", "M003");
        }
    }

}

/*
 * Declares the app's client-side contract for its remote calls. Each method takes a key-value map,
 * a typed request object, a single String code, one multipart file part, or nothing, and hands
 * back an RxJava Observable that carries the result. All but two methods wrap their payload in
 * BaseResponse, typed to a model, a list, a String or a bare Object. getImgCode and downSignFile
 * instead return the raw OkHttp ResponseBody. The methods share no state and declare no call
 * order, and many model types recur across calls so one parsing shape serves several endpoints.
 */
package unnamed;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.zsd.model.AppLoginModel;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.model.AuthListModel;
import com.galdara.zsd.model.BusAllLinesModel;
import com.galdara.zsd.model.BusAroundLinesModel;
import com.galdara.zsd.model.BusLineDetailModel;
import com.galdara.zsd.model.BusStationModel;
import com.galdara.zsd.model.CompanyModel;
import com.galdara.zsd.model.ConvenienceModel;
import com.galdara.zsd.model.CustomerServiceModel;
import com.galdara.zsd.model.DynamicFollowModel;
import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.model.DynamicNoticeModel;
import com.galdara.zsd.model.DynamicTopicModel;
import com.galdara.zsd.model.ElderOrgAreaModel;
import com.galdara.zsd.model.ElderOrgModel;
import com.galdara.zsd.model.ElderVideoModel;
import com.galdara.zsd.model.FaceDataModel;
import com.galdara.zsd.model.FeedbackModel;
import com.galdara.zsd.model.FeedbackTypeModel;
import com.galdara.zsd.model.GovADModel;
import com.galdara.zsd.model.GuideModel;
import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.model.HomeOneThingNewModel;
import com.galdara.zsd.model.HomeOrganizationsModel;
import com.galdara.zsd.model.IntegralUrlModel;
import com.galdara.zsd.model.LegalPersonListModel;
import com.galdara.zsd.model.LifeBannerModel;
import com.galdara.zsd.model.LifeDynamicCommentModel;
import com.galdara.zsd.model.LifeHomeListModel;
import com.galdara.zsd.model.LifeHomePlayModel;
import com.galdara.zsd.model.LifeLifeCouponModel;
import com.galdara.zsd.model.LifeLifeHotModel;
import com.galdara.zsd.model.LifeLifeModel;
import com.galdara.zsd.model.LifeLifeShopModel;
import com.galdara.zsd.model.LifeLifeTabModel;
import com.galdara.zsd.model.LifeMineIndexModel;
import com.galdara.zsd.model.LifeMineScoreModel;
import com.galdara.zsd.model.LifeMineWalletModel;
import com.galdara.zsd.model.LifeSearchModel;
import com.galdara.zsd.model.LifeServiceIndexModel;
import com.galdara.zsd.model.LifeServiceItemModel;
import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.model.LifeTopBgModel;
import com.galdara.zsd.model.LiveGoodsModel;
import com.galdara.zsd.model.LiveListModel;
import com.galdara.zsd.model.MainDialogModel;
import com.galdara.zsd.model.MapCategoryModel;
import com.galdara.zsd.model.MapClassifyModel;
import com.galdara.zsd.model.MapLandmarkDetailModel;
import com.galdara.zsd.model.MapLandmarkModel;
import com.galdara.zsd.model.MapPlanimetricPointModel;
import com.galdara.zsd.model.MercAmountStatModel;
import com.galdara.zsd.model.MercCouponStatisticsModel;
import com.galdara.zsd.model.MercDynamicDataModel;
import com.galdara.zsd.model.MercManageListModel;
import com.galdara.zsd.model.MercMessageModel;
import com.galdara.zsd.model.MercOrderStatisticsModel;
import com.galdara.zsd.model.MercSearchModel;
import com.galdara.zsd.model.MercWholesaleLabelModel;
import com.galdara.zsd.model.MercWholesaleListModel;
import com.galdara.zsd.model.MercWholesaleMenuModel;
import com.galdara.zsd.model.MercWholesaleTabModel;
import com.galdara.zsd.model.MercWholesaleTopicGoodsModel;
import com.galdara.zsd.model.MerchantAccountModel;
import com.galdara.zsd.model.MerchantListModel;
import com.galdara.zsd.model.MineIndexModel;
import com.galdara.zsd.model.NewsTabModel;
import com.galdara.zsd.model.OnethingModel;
import com.galdara.zsd.model.PolicyModel;
import com.galdara.zsd.model.PolicyTabModel;
import com.galdara.zsd.model.SearchBusModel;
import com.galdara.zsd.model.SearchIndexModel;
import com.galdara.zsd.model.SearchResultModel;
import com.galdara.zsd.model.ServiceAllListModel;
import com.galdara.zsd.model.ServiceItemListModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.model.ServiceListModel;
import com.galdara.zsd.model.ServiceModuleModel;
import com.galdara.zsd.model.SplashModel;
import com.galdara.zsd.model.TakeawayOrderCountModel;
import com.galdara.zsd.model.TemporaryConfigurationModel;
import com.galdara.zsd.model.TopNoticeModel;
import com.galdara.zsd.model.TourSpotModel;
import com.galdara.zsd.model.TourSpotTypeModel;
import com.galdara.zsd.model.UpFileModel;
import com.galdara.zsd.model.UserDynamicInfoModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.model.VehicleListModel;
import com.galdara.zsd.model.VehicleTypeModel;
import com.galdara.zsd.model.VersionUpdateModel;
import com.galdara.zsd.model.WalletAccount;
import com.galdara.zsd.model.WalletBalance;
import com.galdara.zsd.model.WalletChangeLog;
import com.galdara.zsd.model.WalletTypeModel;
import com.galdara.zsd.request.AdClickRequest;
import com.galdara.zsd.request.AgreeAuthRequest;
import com.galdara.zsd.request.AppLoginRequest;
import com.galdara.zsd.request.AuthCodeRequest;
import com.galdara.zsd.request.BindUserUnitRequest;
import com.galdara.zsd.request.DynamicCommentRequest;
import com.galdara.zsd.request.EventReportRequest;
import com.galdara.zsd.request.H5GetFaceDataRequest;
import com.galdara.zsd.request.InsertFeedBackRequest;
import com.galdara.zsd.request.LegalPersonAuthRequest;
import com.galdara.zsd.request.LifeLifeCouponRequest;
import com.galdara.zsd.request.LiveCartAddRequest;
import com.galdara.zsd.request.LiveMainGoodsRequest;
import com.galdara.zsd.request.MercCouponStatisticsRequest;
import com.galdara.zsd.request.MercCouponVerityRequest;
import com.galdara.zsd.request.MercOrderStatisticsRequest;
import com.galdara.zsd.request.MercStatRequest;
import com.galdara.zsd.request.PersonAuthGetFaceRequest;
import com.galdara.zsd.request.PublishDynamicRequest;
import com.galdara.zsd.request.RefreshTokenRequest;
import com.galdara.zsd.request.ReportSignRequest;
import com.galdara.zsd.request.SetPasswordRequest;
import com.galdara.zsd.request.SetWalletSelectedRequest;
import com.galdara.zsd.request.UpdateUserDynamicInfoRequest;
import com.galdara.zsd.request.UpdateUserInfoRequest;
import com.galdara.zsd.request.VehicleFilingRequest;
import com.galdara.zsd.request.WalletAccountRequest;
import com.galdara.zsd.request.WalletWithdrawRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.QueryMap;

/**
 * Methods are abstract with no default bodies, so every call depends on the implementation the
 * caller obtains. Map parameters are Map<String, Object>, so any value type can be passed, and how
 * each value is serialized is left to that implementation.
 */
public interface ZsdApiService {

    /**
     * 图片验证码
     */
    Observable<ResponseBody> getImgCode(Map<String, Object> pramas);

    /**
     * The payload is declared as plain Object, so callers get no compile-time shape for the result
     * and must inspect or cast it at run time. appLogin, by contrast, declares AppLoginModel.
     */
    Observable<BaseResponse<Object>> newLogin(Map<String, Object> pramas);

    /**
     * The list elements are untyped Objects, so each entry's fields are only known once the
     * response is parsed.
     */
    Observable<BaseResponse<ArrayList<Object>>> getOrganizeList(Map<String, Object> pramas);

    /**
     * 首页信息
     */
    Observable<BaseResponse<HomeIndexModel>> getHomeIndex(Map<String, Object> pramas);

    /**
     * 首页-提示信息
     */
    Observable<BaseResponse<List<TopNoticeModel>>> getTopNotice(Map<String, Object> pramas);

    /**
     * 首页-组织机构列表
     */
    Observable<BaseResponse<List<HomeOrganizationsModel>>> getOrganizationList(Map<String, Object> pramas);

    /**
     * 首页-一件事
     */
    Observable<BaseResponse<OnethingModel>> getOnethingList(Map<String, Object> pramas);

    /**
     * Takes no arguments, so nothing in the call itself identifies the user. Whatever context the
     * request relies on has to come from outside this signature.
     */
    Observable<BaseResponse<Object>> addLifeUser();

    /**
     * 首页-新一件事
     */
    Observable<BaseResponse<List<HomeOneThingNewModel>>> getHomeOneThingNew(Map<String, Object> pramas);

    /**
     * 首页-新一件事 更多
     */
    Observable<BaseResponse<ArrayList<OnethingModel.CatalogVOListBean.OnethingVOListBean>>> getOnethingMoreList(Map<String, Object> pramas);

    /**
     * 首页-搜索热词列表
     */
    Observable<BaseResponse<SearchIndexModel>> getSearchIndex(Map<String, Object> pramas);


    /**
     * 首页自定义背景
     */
    Observable<BaseResponse<Object>> getHomeBackgrounds(Map<String, Object> pramas);


    /**
     * 首页新闻
     */
    Observable<BaseResponse<Object>> getHomeNews(Map<String, Object> pramas);

    /**
     * Returns one HomeIndexModel.ElicencesBean, the same nested type that getLifeMyCardList
     * returns as a list. A card fetched either way therefore parses into the same fields.
     */
    Observable<BaseResponse<HomeIndexModel.ElicencesBean>> getCardDetail(Map<String, Object> pramas);

    /**
     * Shares HomeIndexModel with getHomeIndex, so code that reads the standard home payload can
     * read this one too.
     */
    Observable<BaseResponse<HomeIndexModel>> getElderIndex(Map<String, Object> pramas);

    /**
     * Shares ArrayList<PolicyModel> with getElderPolicyList and getPolicyList, so one
     * list-handling path fits all three.
     */
    Observable<BaseResponse<ArrayList<PolicyModel>>> getElderNewsList(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<PolicyModel>>> getElderPolicyList(Map<String, Object> pramas);

    /**
     * Tabs parse into PolicyTabModel, the same type getPolicyTab returns.
     */
    Observable<BaseResponse<ArrayList<PolicyTabModel>>> getElderPolicyTab(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<ElderOrgModel>>> getElderOrgList(Map<String, Object> pramas);

    /**
     * Area entries use ElderOrgAreaModel, distinct from the ElderOrgModel items of
     * getElderOrgList. A selected area's values must be carried into that call's map by the
     * caller.
     */
    Observable<BaseResponse<ArrayList<ElderOrgAreaModel>>> getElderOrgArea(Map<String, Object> pramas);

    /**
     * The payload is a single String rather than a model, so any structure inside it is up to the
     * caller to interpret.
     */
    Observable<BaseResponse<String>> getElderOrgTime(Map<String, Object> pramas);

    /**
     * Returns a list of ElderVideoModel entries filtered by whatever keys the map carries. An
     * empty map passes no filters.
     */
    Observable<BaseResponse<ArrayList<ElderVideoModel>>> getElderVideo(Map<String, Object> pramas);

    /**
     * 车辆备案
     */
    Observable<BaseResponse<VehicleListModel>> vehicleFiling(VehicleFilingRequest request);

    /**
     * 查询车辆类型
     */
    Observable<BaseResponse<List<VehicleTypeModel>>> getVehicleType();

    /**
     * 车辆列表
     */
    Observable<BaseResponse<List<VehicleListModel>>> getVehicleList();

    /**
     * 删除备案车辆
     */
    Observable<BaseResponse<Object>> removeVehicleFiling(Map<String, Object> pramas);

    /**
     * AppLoginModel is also what refreshToken returns, so a refreshed session result can be
     * handled field for field like a fresh login.
     */
    Observable<BaseResponse<AppLoginModel>> appLogin(AppLoginRequest request);

    /**
     * Tab entries come back as NewsTabModel in an ArrayList. The map carries any filters the
     * server expects.
     */
    Observable<BaseResponse<ArrayList<NewsTabModel>>> getNewsTab(Map<String, Object> pramas);

    /**
     * Declared with List rather than ArrayList, so callers needing ArrayList operations must copy
     * the result.
     */
    Observable<BaseResponse<List<GovADModel>>> getGovADList(Map<String, Object> pramas);

    /**
     * 通过类型查询景区
     */
    Observable<BaseResponse<List<TourSpotTypeModel>>> getTourSpotTypeList(Map<String, Object> pramas);

    /**
     * The list and getTourSpotInfo both use TourSpotModel, so an item from the list has the same
     * fields as the detail record.
     */
    Observable<BaseResponse<ArrayList<TourSpotModel>>> getTourSpotList(Map<String, Object> pramas);

    /**
     * Returns a single TourSpotModel. Which spot is selected depends on the entries put into the
     * map.
     */
    Observable<BaseResponse<TourSpotModel>> getTourSpotInfo(Map<String, Object> pramas);

    /**
     * 智慧公交-所有线路信息
     */
    Observable<BaseResponse<List<BusAllLinesModel>>> getBusAllLinesInfo();

    /**
     * 智慧公交-通过站点名获取线路信息
     */
    Observable<BaseResponse<ArrayList<BusStationModel>>> getLineInfoByStationName(Map<String, Object> pramas);

    /**
     * Unlike getBusAllLinesInfo, which takes no arguments, this call takes a map, so the set of
     * lines returned depends on the values the caller supplies.
     */
    Observable<BaseResponse<ArrayList<BusAroundLinesModel>>> getBusAroundLinesInfo(Map<String, Object> pramas);

    /**
     * 线路详细信息(顺线路号查询)
     */
    Observable<BaseResponse<BusLineDetailModel>> getBusLineDetailByLineNo(Map<String, Object> pramas);

    /**
     * 线路详细信息(逆线路号查询)
     */
    Observable<BaseResponse<BusLineDetailModel>> getReverseLineDetailByLineNo(Map<String, Object> pramas);

    /**
     * 手机号短信+图片验证码
     */
    Observable<BaseResponse<String>> getSmsCodeCaptcha(Map<String, Object> pramas);

    /**
     * The payload here is an untyped Object, whereas getSmsCodeCaptcha declares String. Callers
     * should not expect the same result shape from both code requests.
     */
    Observable<BaseResponse<Object>> getSmsCode(Map<String, Object> pramas);

    /**
     * Feedback categories parse into FeedbackTypeModel. Submitted or queried feedback uses the
     * separate FeedbackModel type in queryFeedBackPage.
     */
    Observable<BaseResponse<ArrayList<FeedbackTypeModel>>> getFeedbackType(Map<String, Object> pramas);

    /**
     * 提出意见
     */
    Observable<BaseResponse<Object>> insertFeedBack(InsertFeedBackRequest request);

    /**
     * Returns an ArrayList of CompanyModel. The map supplies whatever query keys the server reads.
     */
    Observable<BaseResponse<ArrayList<CompanyModel>>> getCompanyList(Map<String, Object> pramas);

    /**
     * The payload is a bare String, so any code value inside it arrives unparsed.
     */
    Observable<BaseResponse<String>> getUserCode(Map<String, Object> pramas);

    /**
     * The result is an untyped Object. Success or failure is read from the BaseResponse wrapper
     * rather than from a model.
     */
    Observable<BaseResponse<Object>> scanLogin(Map<String, Object> pramas);

    /**
     * Both this map-based call and getAuthCode, which takes AuthCodeRequest, return AuthCodeModel.
     * One result handler can serve both entry points.
     */
    Observable<BaseResponse<AuthCodeModel>> qrAuthCode(Map<String, Object> pramas);

    Observable<BaseResponse<AuthCodeModel>> getAuthCode(AuthCodeRequest request);

    /**
     * Returns an untyped Object, so only the BaseResponse wrapper carries meaningful status.
     */
    Observable<BaseResponse<Object>> getUpBindingSms(Map<String, Object> pramas);

    /**
     * List entries and the single record from getAuthDetail share AuthListModel. A list item
     * already has every field the detail type declares.
     */
    Observable<BaseResponse<ArrayList<AuthListModel>>> getAuthList(Map<String, Object> pramas);

    /**
     * 权限详情
     */
    Observable<BaseResponse<AuthListModel>> getAuthDetail(Map<String, Object> pramas);

    /**
     * Takes a typed AgreeAuthRequest instead of a map, so the fields sent are fixed by that class.
     */
    Observable<BaseResponse<Object>> agreeAuth(AgreeAuthRequest request);

    /**
     * Returns an ArrayList of CustomerServiceModel entries.
     */
    Observable<BaseResponse<ArrayList<CustomerServiceModel>>> getCustomerService(Map<String, Object> pramas);

    /**
     * 首页-服务
     */
    Observable<BaseResponse<List<ServiceItemModel>>> getHomeServices(Map<String, Object> pramas);

    /**
     * Shares List<ServiceItemModel> with getHomeServices, getHomeTops and getHomeNewServices, so
     * one renderer can take any of the four results.
     */
    Observable<BaseResponse<List<ServiceItemModel>>> getHomeFeatures(Map<String, Object> pramas);

    /**
     * 首页-置顶
     */
    Observable<BaseResponse<List<ServiceItemModel>>> getHomeTops(Map<String, Object> pramas);

    /**
     * 首页-新服务
     */
    Observable<BaseResponse<List<ServiceItemModel>>> getHomeNewServices(Map<String, Object> pramas);

    /**
     * This call and getServiceItemList both produce ArrayList<ServiceItemListModel>. Only the map
     * contents and the endpoint behind them differ.
     */
    Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getOrganizaItemList(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getServiceItemList(Map<String, Object> pramas);

    /**
     * 首页搜索
     */
    Observable<BaseResponse<SearchResultModel>> getSearchResult(Map<String, Object> pramas);

    /**
     * Returns a single ServiceListModel, not a list. Any collections are nested inside that model.
     */
    Observable<BaseResponse<ServiceListModel>> getServiceList(Map<String, Object> pramas);

    /**
     * 服务事项-更多
     */
    Observable<BaseResponse<ServiceAllListModel>> getServiceAllList(Map<String, Object> pramas);

    /**
     * 地图分类
     */
    Observable<BaseResponse<ArrayList<MapClassifyModel>>> getMapClassifyList(Map<String, Object> pramas);

    /**
     * 服务指南
     */
    Observable<BaseResponse<ArrayList<GuideModel>>> getGuideList();

    /**
     * 便民服务
     */
    Observable<BaseResponse<ArrayList<ConvenienceModel>>> getConvenienceList(Map<String, Object> pramas);

    /**
     * Returns an ArrayList of ServiceModuleModel.
     */
    Observable<BaseResponse<ArrayList<ServiceModuleModel>>> getModuleList(Map<String, Object> pramas);

    /**
     * The event is described by EventReportRequest, and the payload is untyped Object.
     */
    Observable<BaseResponse<Object>> eventReport(EventReportRequest request);

    /**
     * Returns an untyped Object. Any identifier in the payload must be extracted at run time.
     */
    Observable<BaseResponse<Object>> getSguid(Map<String, Object> pramas);

    /**
     * Sends a ReportSignRequest. Retrieving file bytes goes through downSignFile, which returns a
     * raw body instead of a BaseResponse.
     */
    Observable<BaseResponse<Object>> reportSignFile(ReportSignRequest request);

    /**
     * Uses UpdateUserInfoRequest, the same request type as updateUserInfo, so one populated object
     * fits either call.
     */
    Observable<BaseResponse<Object>> setMobileNumber(UpdateUserInfoRequest request);

    /**
     * 根据页面编码和编号查询所有的查询事项
     */
    Observable<BaseResponse<ArrayList<ServiceItemModel>>> getServicesListByPageCode(Map<String, Object> pramas);

    /**
     * getFaceData and personAuthGetFace both return FaceDataModel but take different request
     * classes. Their results can be handled alike.
     */
    Observable<BaseResponse<FaceDataModel>> getFaceData(H5GetFaceDataRequest request);

    /**
     * 返回人脸认证结果
     */
    Observable<BaseResponse<Object>> getFaceResult(Map<String, Object> pramas);

    /**
     * The parameter is a typed PersonAuthGetFaceRequest, though it is named like the map
     * parameters elsewhere.
     */
    Observable<BaseResponse<FaceDataModel>> personAuthGetFace(PersonAuthGetFaceRequest pramas);

    /**
     * Returns untyped Object. The map carries the identification of what to remove.
     */
    Observable<BaseResponse<Object>> removeAuth(Map<String, Object> pramas);

    /**
     * 添加法人用户单位
     */
    Observable<BaseResponse<Object>> legalPersonAuth(LegalPersonAuthRequest request);

    /**
     * 解绑法人用户的单位
     */
    Observable<BaseResponse<Object>> legalPersonUnbind(Map<String, Object> pramas);

    /**
     * 查询法人用户绑定的单位
     */
    Observable<BaseResponse<ArrayList<LegalPersonListModel>>> getLegalPersonList(Map<String, Object> pramas);

    /**
     * Takes a typed AdClickRequest. The result is an untyped Object.
     */
    Observable<BaseResponse<Object>> adClickStatis(AdClickRequest request);

    /**
     * APP更新
     */
    Observable<BaseResponse<VersionUpdateModel>> versionUpdate(Map<String, Object> pramas);

    /**
     * Sends BindUserUnitRequest. Nothing typed comes back beyond the BaseResponse wrapper.
     */
    Observable<BaseResponse<Object>> bindUserUnit(BindUserUnitRequest request);

    /**
     * Returns a single MineIndexModel for the personal page.
     */
    Observable<BaseResponse<MineIndexModel>> getMineIndex(Map<String, Object> pramas);

    /**
     * 首页-弹框
     */
    Observable<BaseResponse<MainDialogModel>> getMainDialog(Map<String, Object> pramas);

    /**
     * 首页-引导页
     */
    Observable<BaseResponse<ArrayList<SplashModel>>> getSplashList(Map<String, Object> pramas);

    /**
     * Elements are untyped Objects, so their fields are only known at run time.
     */
    Observable<BaseResponse<ArrayList<Object>>> getOccupationList(Map<String, Object> pramas);

    /**
     * The payload is a bare String.
     */
    Observable<BaseResponse<String>> getUserSig(Map<String, Object> pramas);

    /**
     * Returns an ArrayList of untyped Objects.
     */
    Observable<BaseResponse<ArrayList<Object>>> getDynamicBackground(Map<String, Object> pramas);

    /**
     * Topic entries share DynamicTopicModel with getPublishDynamicTopicList, so topics from either
     * call can be mixed in one list.
     */
    Observable<BaseResponse<ArrayList<DynamicTopicModel>>> getDynamicTopicList(Map<String, Object> pramas);


    /**
     * getDynamicList, getMercDynamicList and getDynamicFlowList all yield ArrayList<DynamicModel>.
     * getUserDynamicByTypeAndUserId yields List<DynamicModel>, so one item view fits all four.
     */
    Observable<BaseResponse<ArrayList<DynamicModel>>> getDynamicList(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<DynamicModel>>> getMercDynamicList(Map<String, Object> pramas);

    /**
     * Takes a typed DynamicCommentRequest. The comment list is read back separately through
     * getDynamicCommentList.
     */
    Observable<BaseResponse<Object>> dynamicComment(DynamicCommentRequest request);

    /**
     * 动态评论列表
     */
    Observable<BaseResponse<ArrayList<LifeDynamicCommentModel>>> getDynamicCommentList(Map<String, Object> pramas);


    /**
     * 删除动态
     */
    Observable<BaseResponse<Object>> deleteDynamic(@QueryMap Map<String, Object> pramas);


    /**
     * Elements are MercWholesaleTopicGoodsModel.MerchandiseListBean, the same nested type found
     * inside getMercWholesaleTopicGoods results.
     */
    Observable<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel.MerchandiseListBean>>> getRecommendMerchandise(Map<String, Object> pramas);


    /**
     * 动态评论点赞
     */
    Observable<BaseResponse<Object>> dynamicCommentLike(Map<String, Object> pramas);

    /**
     * 关注列表
     */
    Observable<BaseResponse<ArrayList<DynamicFollowModel>>> dynamicFollowList(Map<String, Object> pramas);

    /**
     * The map parameter is named model but is an ordinary key-value map like the others. The
     * result is untyped.
     */
    Observable<BaseResponse<Object>> dynamicLike(Map<String, Object> model);


    /**
     * Returns untyped Object. Only the BaseResponse status is meaningful to the caller.
     */
    Observable<BaseResponse<Object>> cancelFollowTips(Map<String, Object> pramas);

    /**
     * dynamicFollow, dynamicShare, dynamicAddViewRecord and dynamicFavorite each take a map named
     * model and return untyped Object.
     */
    Observable<BaseResponse<Object>> dynamicFollow(Map<String, Object> model);


    Observable<BaseResponse<Object>> dynamicShare(Map<String, Object> model);


    Observable<BaseResponse<Object>> dynamicAddViewRecord(Map<String, Object> model);


    Observable<BaseResponse<Object>> dynamicFavorite(Map<String, Object> model);

    /**
     * Banner entries parse into LifeBannerModel.
     */
    Observable<BaseResponse<ArrayList<LifeBannerModel>>> getLifeAdList(Map<String, Object> pramas);

    /**
     * 民生首页直播列表
     */
    Observable<BaseResponse<ArrayList<LiveListModel>>> getLifeLiveList(Map<String, Object> pramas);

    /**
     * Returns one UserDynamicInfoModel. updateUserDynamicInfo writes through the separate
     * UpdateUserDynamicInfoRequest type.
     */
    Observable<BaseResponse<UserDynamicInfoModel>> getUserDynamicByUserId(Map<String, Object> pramas);


    /**
     * Declared as List, not ArrayList, unlike the neighbouring DynamicModel lists.
     */
    Observable<BaseResponse<List<DynamicModel>>> getUserDynamicByTypeAndUserId(Map<String, Object> pramas);

    Observable<BaseResponse<Object>> updateUserDynamicInfo(UpdateUserDynamicInfoRequest request);

    /**
     * Tab entries come back as LifeLifeTabModel.
     */
    Observable<BaseResponse<ArrayList<LifeLifeTabModel>>> getLifeLifeTabList(Map<String, Object> pramas);

    /**
     * 查询页面背景配置
     */
    Observable<BaseResponse<ArrayList<LifeTopBgModel>>> getBaseBgList(Map<String, Object> pramas);

    /**
     * Returns untyped Object elements.
     */
    Observable<BaseResponse<ArrayList<Object>>> getBrandDictList(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<DynamicModel>>> getDynamicFlowList(Map<String, Object> pramas);

    /**
     * Notice entries parse into DynamicNoticeModel.
     */
    Observable<BaseResponse<ArrayList<DynamicNoticeModel>>> getDynamicNoticeList(Map<String, Object> pramas);

    /**
     * The dynamic to publish is carried by PublishDynamicRequest. The result is untyped.
     */
    Observable<BaseResponse<Object>> publishDynamic(PublishDynamicRequest request);

    /**
     * The parameter here is named params, where most other methods use pramas. The type is the
     * same Map<String, Object>.
     */
    Observable<BaseResponse<ArrayList<DynamicTopicModel>>> getPublishDynamicTopicList(Map<String, Object> params);

    /**
     * Takes LiveMainGoodsRequest. The current main item is read back with getLiveMainGoodsList.
     */
    Observable<BaseResponse<Object>> setLiveMainGoods(LiveMainGoodsRequest request);

    /**
     * Takes LiveCartAddRequest. The result is untyped Object.
     */
    Observable<BaseResponse<Object>> liveCartAdd(LiveCartAddRequest request);

    Observable<BaseResponse<ArrayList<LiveGoodsModel>>> getLiveGoodsList(Map<String, Object> pramas);

    /**
     * Despite the name, the payload is a single LiveGoodsModel, not a list.
     */
    Observable<BaseResponse<LiveGoodsModel>> getLiveMainGoodsList(Map<String, Object> pramas);

    /**
     * Returns untyped Object. The new status has to be supplied through the map.
     */
    Observable<BaseResponse<Object>> changeLiveStatus(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<LifeHomePlayModel>>> getLifeHomePlayList(Map<String, Object> pramas);

    /**
     * The only argument is a plain String code with no map, so nothing else can be passed with
     * this request.
     */
    Observable<BaseResponse<ArrayList<LifeHomeListModel>>> getLifeHomeListItem(String code);

    Observable<BaseResponse<ArrayList<LifeLifeShopModel>>> getLifeLifeShopList(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<Object>>> getLifeLifeLiveList(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<LifeLifeModel>>> getLifeList(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<LifeLifeHotModel>>> getLifeLifeHotList(Map<String, Object> pramas);

    /**
     * Takes a typed LifeLifeCouponRequest instead of a map. Entries parse into
     * LifeLifeCouponModel.
     */
    Observable<BaseResponse<ArrayList<LifeLifeCouponModel>>> getLifeLifeCouponList(LifeLifeCouponRequest request);

    /**
     * Takes no arguments. The wallet summary comes back as one LifeMineWalletModel.
     */
    Observable<BaseResponse<LifeMineWalletModel>> getLifeMineWallet();

    /**
     * Takes no arguments. The result is one LifeMineScoreModel.
     */
    Observable<BaseResponse<LifeMineScoreModel>> getLifeMineScore();

    /**
     * 查询优惠券数量
     */
    Observable<BaseResponse<String>> getLifeMineCouponNum();

    /**
     * 查询首页热门商家搜索
     */
    Observable<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>> searchHotShop(Map<String, Object> pramas);


    /**
     * 查询首页热门商品搜索
     */
    Observable<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>> searchHotGoods(Map<String, Object> pramas);

    /**
     * 民生热搜搜索
     */
    Observable<BaseResponse<LifeSearchModel>> getLifeSearch(Map<String, Object> pramas);

    /**
     * Returns an ArrayList of LifeServiceIndexModel.
     */
    Observable<BaseResponse<ArrayList<LifeServiceIndexModel>>> getLifeServiceIndex(Map<String, Object> pramas);

    /**
     * Takes only a String code and returns one LifeServiceItemModel.
     */
    Observable<BaseResponse<LifeServiceItemModel>> getLifeServiceItem(String code);

    Observable<BaseResponse<ArrayList<LifeServiceThemeModel>>> getLifeServiceTheme(Map<String, Object> pramas);

    /**
     * Returns a single UserInfoModel. updateUserInfo sends changes through UpdateUserInfoRequest.
     */
    Observable<BaseResponse<UserInfoModel>> getUserInfo(Map<String, Object> pramas);

    /**
     * The counts come back as one TakeawayOrderCountModel.
     */
    Observable<BaseResponse<TakeawayOrderCountModel>> takeawayOrderCount(Map<String, Object> pramas);

    /**
     * Shares MapPlanimetricPointModel with getGovPlanimetricPointList.
     */
    Observable<BaseResponse<ArrayList<MapPlanimetricPointModel>>> getPlanimetricPointList(Map<String, Object> pramas);

    /**
     * getLandmarkByCategory and getLandmarkByName both return MapLandmarkModel lists. Full records
     * come from getLandmarkDetail as MapLandmarkDetailModel.
     */
    Observable<BaseResponse<ArrayList<MapLandmarkModel>>> getLandmarkByCategory(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<MapLandmarkModel>>> getLandmarkByName(Map<String, Object> pramas);

    Observable<BaseResponse<MapLandmarkDetailModel>> getLandmarkDetail(Map<String, Object> pramas);

    /**
     * Returns one LifeMineIndexModel.
     */
    Observable<BaseResponse<LifeMineIndexModel>> getLifeMineIndex(Map<String, Object> pramas);

    /**
     * Elements are HomeIndexModel.ElicencesBean, matching the single record returned by
     * getCardDetail.
     */
    Observable<BaseResponse<ArrayList<HomeIndexModel.ElicencesBean>>> getLifeMyCardList(Map<String, Object> pramas);


    /**
     * Accepts one MultipartBody.Part, typically built with MultipartBody.Part.createFormData.
     * Several files need several calls, and the result is an UpFileModel.
     */
    Observable<BaseResponse<UpFileModel>> uploadFile(MultipartBody.Part file);

    /**
     * The payload is a bare String.
     */
    Observable<BaseResponse<String>> getOssSign(Map<String, Object> pramas);

    /**
     * Returns a bare String token payload.
     */
    Observable<BaseResponse<String>> voiceToken(Map<String, Object> pramas);


    ////////////////////////////////////////////// 商家版 ////////////////////////////////////////

    /**
     * 首页-菜单
     */
    Observable<BaseResponse<ArrayList<MercWholesaleMenuModel>>> getMercWholesaleMenu(Map<String, Object> pramas);

    /**
     * 首页-商家管理列表
     */
    Observable<BaseResponse<ArrayList<MercManageListModel>>> getMercManageList(Map<String, Object> pramas);

    /**
     * The payload is a String rather than a model.
     */
    Observable<BaseResponse<String>> getMercWholesaleOrder(Map<String, Object> pramas);

    /**
     * The map parameter is named body here. It is still a key-value map.
     */
    Observable<BaseResponse<ArrayList<MercWholesaleListModel>>> getMercWholesaleList(Map<String, Object> body);

    /**
     * 优惠券统计
     */
    Observable<BaseResponse<MercCouponStatisticsModel>> mercCouponStatistics(MercCouponStatisticsRequest body);

    /**
     * Returns a String payload, unlike mercCouponStatistics, which returns a typed model.
     */
    Observable<BaseResponse<String>> mercFollowStat(Map<String, Object> pramas);

    /**
     * 优惠券核销
     */
    Observable<BaseResponse<Object>> mercCouponVerity(MercCouponVerityRequest body);

    /**
     * 订单核销
     */
    Observable<BaseResponse<Object>> mercOrderVerity(Map<String, Object> body);

    /**
     * 商品分类列表
     */
    Observable<BaseResponse<ArrayList<MercWholesaleTabModel>>> getMercWholesaleTab(Map<String, Object> pramas);

    /**
     * 首页商家商品专栏
     */
    Observable<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel>>> getMercWholesaleTopicGoods(Map<String, Object> pramas);

    /**
     * Returns one MerchantListModel, while getMerchantList returns MerchantAccountModel. The two
     * names and payload types do not line up.
     */
    Observable<BaseResponse<MerchantListModel>> getMerchantInfo(Map<String, Object> pramas);

    /**
     * 订单统计
     */
    Observable<BaseResponse<MercOrderStatisticsModel>> mercOrderStatistics(MercOrderStatisticsRequest body);

    /**
     * Reuses MercOrderStatisticsRequest, the same request class as mercOrderStatistics. One
     * populated request can drive both calls.
     */
    Observable<BaseResponse<ArrayList<MercMessageModel>>> getMercMessageList(MercOrderStatisticsRequest body);

    /**
     * 营业额统计
     */
    Observable<BaseResponse<MercAmountStatModel>> mercAmountStat(MercStatRequest body);

    /**
     * 优惠券统计
     */
    Observable<BaseResponse<String>> mercCouponStat(MercStatRequest body);

    /**
     * 评论统计
     */
    Observable<BaseResponse<String>> mercEvaluateStat(MercStatRequest body);

    /**
     * 动态统计
     */
    Observable<BaseResponse<MercDynamicDataModel>> mercDynamicData(Map<String, Object> pramas);

    /**
     * 关键字搜索
     */
    Observable<BaseResponse<ArrayList<MercSearchModel>>> getMercSearchList(Map<String, Object> pramas);

    /**
     * 获取标签
     */
    Observable<BaseResponse<ArrayList<MercWholesaleLabelModel>>> getMercWholesaleLabel(Map<String, Object> pramas);

    /**
     * Shares MercDynamicDataModel with mercDynamicData.
     */
    Observable<BaseResponse<MercDynamicDataModel>> getInfoByMerchantId(Map<String, Object> body);

    /**
     * getWalletAccount lists WalletAccount entries, and getWalletAccountSelected returns one of
     * the same type. The selected account can be matched against the list by its fields.
     */
    Observable<BaseResponse<ArrayList<WalletAccount>>> getWalletAccount();

    Observable<BaseResponse<WalletAccount>> getWalletAccountSelected();

    /**
     * Takes no arguments and returns one WalletBalance.
     */
    Observable<BaseResponse<WalletBalance>> getWalletBalance();

    /**
     * 账单列表
     */
    Observable<BaseResponse<ArrayList<WalletChangeLog>>> getWalletChangeLog(Map<String, Object> pramas);

    /**
     * 设置默认账号
     */
    Observable<BaseResponse<Object>> setWalletSelected(SetWalletSelectedRequest request);

    /**
     * 新增账号
     */
    Observable<BaseResponse<Object>> walletAddAccount(WalletAccountRequest request);

    /**
     * walletWithdrawApply and walletWithdrawConfirm both take WalletWithdrawRequest and return
     * untyped Object.
     */
    Observable<BaseResponse<Object>> walletWithdrawApply(WalletWithdrawRequest request);

    Observable<BaseResponse<Object>> walletWithdrawConfirm(WalletWithdrawRequest request);

    /**
     * Returns one IntegralUrlModel.
     */
    Observable<BaseResponse<IntegralUrlModel>> getIntegralUrl(Map<String, Object> pramas);

    /**
     * Returns the raw OkHttp ResponseBody with no BaseResponse wrapper. Its stream can be read
     * only once and should be closed afterwards to release the connection.
     */
    Observable<ResponseBody> downSignFile(Map<String, Object> pramas);

    /**
     * The payload is a bare String.
     */
    Observable<BaseResponse<String>> getAliPayAuthInfo(Map<String, Object> pramas);

    /**
     * getFirstMapCategory takes no arguments, while getSecondMapCategoryByFirst takes a map. Both
     * return MapCategoryModel lists, so both levels parse into one type.
     */
    Observable<BaseResponse<ArrayList<MapCategoryModel>>> getFirstMapCategory();

    /**
     * The Gov variants mirror the map-category calls with the same MapCategoryModel and
     * MapPlanimetricPointModel types.
     */
    Observable<BaseResponse<ArrayList<MapCategoryModel>>> getGovFirstMapCategory();

    Observable<BaseResponse<ArrayList<MapPlanimetricPointModel>>> getGovPlanimetricPointList(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<MapCategoryModel>>> getGovSecondMapCategoryByFirst(Map<String, Object> pramas);

    /**
     * Returns untyped Object elements.
     */
    Observable<BaseResponse<ArrayList<Object>>> getHomeBanner(Map<String, Object> pramas);

    /**
     * Shares List<HomeOrganizationsModel> with getOrganizationList.
     */
    Observable<BaseResponse<List<HomeOrganizationsModel>>> getHomeOrganizations(Map<String, Object> pramas);

    /**
     * Returns one LifeTopBgModel, while getBaseBgList returns a list of the same type.
     */
    Observable<BaseResponse<LifeTopBgModel>> getLifeTopBg(Map<String, Object> pramas);

    Observable<BaseResponse<MerchantAccountModel>> getMerchantList(Map<String, Object> pramas);

    /**
     * Shares ArrayList<PolicyModel> with the elder news and policy calls.
     */
    Observable<BaseResponse<ArrayList<PolicyModel>>> getPolicyList(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<PolicyTabModel>>> getPolicyTab(Map<String, Object> pramas);

    Observable<BaseResponse<ArrayList<MapCategoryModel>>> getSecondMapCategoryByFirst(Map<String, Object> pramas);

    /**
     * Takes and returns TemporaryConfigurationModel, so the same class serves as both request and
     * response.
     */
    Observable<BaseResponse<TemporaryConfigurationModel>> getTemporaryConfiguration(TemporaryConfigurationModel model);

    /**
     * Returns one WalletTypeModel.
     */
    Observable<BaseResponse<WalletTypeModel>> getWalletAccountType(Map<String, Object> pramas);

    /**
     * Takes no arguments and returns untyped Object.
     */
    Observable<BaseResponse<Object>> logout();

    Observable<BaseResponse<Object>> paymentLogin(PaymentLoginRequest request);

    Observable<BaseResponse<Object>> paymentProject(PaymentProjectRequest request);

    /**
     * Entries parse into FeedbackModel, distinct from the FeedbackTypeModel categories.
     */
    Observable<BaseResponse<ArrayList<FeedbackModel>>> queryFeedBackPage(Map<String, Object> pramas);

    /**
     * Takes RefreshTokenRequest and returns AppLoginModel, the type appLogin returns.
     */
    Observable<BaseResponse<AppLoginModel>> refreshToken(RefreshTokenRequest request);

    /**
     * Entries parse into SearchBusModel.
     */
    Observable<BaseResponse<ArrayList<SearchBusModel>>> searchBusInfo(Map<String, Object> pramas);

    /**
     * Takes a typed SetPasswordRequest. The result is untyped Object.
     */
    Observable<BaseResponse<Object>> setPassword(SetPasswordRequest request);

    Observable<BaseResponse<Object>> updateUserInfo(UpdateUserInfoRequest request);

    /**
     * Returns untyped Object. The result is read from the BaseResponse wrapper's status.
     */
    Observable<BaseResponse<Object>> verifySms(Map<String, Object> pramas);


}

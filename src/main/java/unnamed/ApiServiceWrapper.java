/*
 * Adapts a SmartCityApi delegate so that it can be used as both a ZsdApiService and a
 * SmartCityApi, forwarding each call unchanged. Callers get one shared object through getInstance,
 * which builds it from the delegate it is first given. destroyInstance clears that shared slot, so
 * the next getInstance call builds a fresh object. Every endpoint method passes its argument
 * straight to the delegate's method of the same name and returns the delegate's Observable. It
 * does not subscribe, transform, retry or catch anything, so scheduling, error handling and
 * reading the BaseResponse envelope are left to the delegate and to whoever subscribes.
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
import com.galdara.zsd.model.ServiceSubModel;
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
 * The delegate is the only state, so each endpoint behaves exactly as the delegate's does. Because
 * the class is concrete, adding a method to either implemented interface means adding a matching
 * forwarding method here, or the class no longer compiles.
 */
public class ApiServiceWrapper implements ZsdApiService, SmartCityApi {
    /**
     * This is volatile so that a thread seeing a non-null value in the unlocked first check of
     * getInstance also sees a fully built wrapper with its delegate set. Without it,
     * double-checked locking could publish the object before the constructor's write is visible.
     */
    private volatile static ApiServiceWrapper instance;
    /**
     * Assigned only in the constructor and never reassigned afterwards. Every endpoint reads it,
     * so a wrapper built from a null delegate constructs fine but throws NullPointerException on
     * the first endpoint call.
     */
    private SmartCityApi apiService;

    /**
     * Private, so getInstance is the only way to obtain a wrapper, and it controls when a new one
     * is made.
     */
    private ApiServiceWrapper(SmartCityApi apiService) {
        this.apiService = apiService;
    }
    /**
     * Only clears the static slot. Wrappers already handed out keep working with their old
     * delegate. The next getInstance call builds a new wrapper around whatever delegate it
     * receives, which is the only shown way to change the delegate.
     */
    public static void destroyInstance(){
        instance=null;
    }
    /**
     * The argument matters only when the slot is empty. If a wrapper already exists, a different
     * delegate passed here is ignored. Example: getInstance(a) followed by getInstance(b) returns
     * the wrapper around a both times, until destroyInstance runs.
     */
    public static ApiServiceWrapper getInstance(SmartCityApi apiService) {
        // Unlocked fast path: once the slot is filled, later callers return without ever taking
        // the class lock.
        if (instance == null) {
            // Locking on the class object lets only one thread at a time reach the creation step.
            synchronized (ApiServiceWrapper.class) {
                // Second check inside the lock. A thread that waited while another thread created
                // the wrapper now finds the slot filled, so it does not create a second wrapper
                // over a possibly different delegate.
                if (instance == null) {
                    instance = new ApiServiceWrapper(apiService);
                }
            }
        }
        return instance;
    }

    /**
     * Like every map-taking endpoint below, this hands the caller's map object on as it is,
     * without copying it, checking it or adding keys. The keys the caller puts in are exactly what
     * the delegate receives, and the Observable returned is the delegate's own, not yet
     * subscribed.
     */
    @Override
    public Observable<BaseResponse<AuthListModel>> getAuthDetail(Map<String, Object> paramsMap) {
        return apiService.getAuthDetail(paramsMap);
    }

    /**
     * Shares AuthListModel with getAuthDetail: that call yields one item in the envelope, while
     * this one yields an ArrayList of them.
     */
    @Override
    public Observable<BaseResponse<ArrayList<AuthListModel>>> getAuthList(Map<String, Object> paramsMap) {
        return apiService.getAuthList(paramsMap);
    }

    /**
     * The payload is a bare String inside the BaseResponse envelope, so no model type is involved
     * and the caller reads the value straight from the envelope.
     */
    @Override
    public Observable<BaseResponse<String>> voiceToken(Map<String, Object> paramsMap) {
        return apiService.voiceToken(paramsMap);
    }

    /**
     * Command-style calls like this one return BaseResponse<Object>. The data part is untyped, so
     * any use of it beyond the envelope needs a cast by the caller.
     */
    @Override
    public Observable<BaseResponse<Object>> agreeAuth(AgreeAuthRequest request) {
        return apiService.agreeAuth(request);
    }

    @Override
    public Observable<BaseResponse<Object>> setPassword(SetPasswordRequest request) {
        return apiService.setPassword(request);
    }

    @Override
    public Observable<BaseResponse<WalletTypeModel>> getWalletAccountType(@QueryMap Map<String, Object> paramsMap) {
        return apiService.getWalletAccountType(paramsMap);
    }

    /**
     * Returns the change log as an ArrayList; whether it covers one page or everything depends
     * only on the keys the caller places in the map.
     */
    @Override
    public Observable<BaseResponse<ArrayList<WalletChangeLog>>> getWalletChangeLog(@QueryMap Map<String, Object> paramsMap) {
        return apiService.getWalletChangeLog(paramsMap);
    }

    /**
     * Paired with legalPersonUnbind further down: the wrapper keeps no list between the two calls,
     * so the caller must carry over whatever identifies the entry to unbind.
     */
    @Override
    public Observable<BaseResponse<ArrayList<LegalPersonListModel>>> getLegalPersonList(Map<String, Object> paramsMap) {
        return apiService.getLegalPersonList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> cancelFollowTips(Map<String, Object> paramsMap) {
        return apiService.cancelFollowTips(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> legalPersonUnbind(Map<String, Object> paramsMap) {
        return apiService.legalPersonUnbind(paramsMap);
    }

    /**
     * Returns CompanyModel items in an ArrayList, forwarded with no filtering or sorting on this
     * side.
     */
    @Override
    public Observable<BaseResponse<ArrayList<CompanyModel>>> getCompanyList(Map<String, Object> paramsMap) {
        return apiService.getCompanyList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ServiceListModel>> getServiceList(Map<String, Object> paramsMap) {
        return apiService.getServiceList(paramsMap);
    }

    /**
     * The wrapper stores nothing between this call and verifySms. Whatever the verification step
     * needs from this one must be put into verifySms's map by the caller.
     */
    @Override
    public Observable<BaseResponse<Object>> getUpBindingSms(Map<String, Object> paramsMap) {
        return apiService.getUpBindingSms(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> verifySms(Map<String, Object> paramsMap) {
        return apiService.verifySms(paramsMap);
    }

    /**
     * The upload counterpart of downSignFile. The upload takes a typed request object, while the
     * download returns a raw body.
     */
    @Override
    public Observable<BaseResponse<Object>> reportSignFile(ReportSignRequest request) {
        return apiService.reportSignFile(request);
    }

    /**
     * The filing call answers with a VehicleListModel rather than an untyped Object, so the caller
     * receives typed data back from a write operation.
     */
    @Override
    public Observable<BaseResponse<VehicleListModel>> vehicleFiling(VehicleFilingRequest request) {
        return apiService.vehicleFiling(request);
    }

    /**
     * Result is untyped, unlike personAuthGetFace below, which yields a FaceDataModel.
     */
    @Override
    public Observable<BaseResponse<Object>> getFaceResult(Map<String, Object> paramsMap) {
        return apiService.getFaceResult(paramsMap);
    }

    /**
     * Shares FaceDataModel with getFaceData. The two differ only in the request type passed in:
     * PersonAuthGetFaceRequest here and H5GetFaceDataRequest there.
     */
    @Override
    public Observable<BaseResponse<FaceDataModel>> personAuthGetFace(PersonAuthGetFaceRequest request) {
        return apiService.personAuthGetFace(request);
    }

    /**
     * The request type PaymentLoginRequest is used without an import in this file, so it resolves
     * from the same package.
     */
    @Override
    public Observable<BaseResponse<Object>> paymentLogin(PaymentLoginRequest request) {
        return apiService.paymentLogin(request);
    }

    @Override
    public Observable<BaseResponse<Object>> scanLogin(Map<String, Object> paramsMap) {
        return apiService.scanLogin(paramsMap);
    }

    /**
     * Shares AuthCodeModel with getAuthCode. This call builds its request from a loose map, while
     * getAuthCode takes an AuthCodeRequest object.
     */
    @Override
    public Observable<BaseResponse<AuthCodeModel>> qrAuthCode(Map<String, Object> paramsMap) {
        return apiService.qrAuthCode(paramsMap);
    }

    @Override
    public Observable<BaseResponse<AuthCodeModel>> getAuthCode(AuthCodeRequest request) {
        return apiService.getAuthCode(request);
    }

    @Override
    public Observable<BaseResponse<Object>> removeAuth(Map<String, Object> paramsMap) {
        return apiService.removeAuth(paramsMap);
    }

    /**
     * Items are the nested HomeIndexModel.ElicencesBean type, the same type getCardDetail returns
     * singly. A list entry and a detail result can therefore be handled by the same code.
     */
    @Override
    public Observable<BaseResponse<ArrayList<HomeIndexModel.ElicencesBean>>> getLifeMyCardList(Map<String, Object> paramsMap) {
        return apiService.getLifeMyCardList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<HomeIndexModel.ElicencesBean>> getCardDetail(Map<String, Object> paramsMap) {
        return apiService.getCardDetail(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ConvenienceModel>>> getConvenienceList(Map<String, Object> paramsMap) {
        return apiService.getConvenienceList(paramsMap);
    }

    /**
     * The element type is ServiceSubModel, not LiveListModel. getLifeLiveList below is the call
     * whose items are LiveListModel.
     */
    @Override
    public Observable<BaseResponse<ArrayList<ServiceSubModel>>> getLiveList(Map<String, Object> paramsMap) {
        return apiService.getLiveList(paramsMap);
    }

    /**
     * Bus lookups below return a mix of List and ArrayList. A caller assigning the result must use
     * the exact declared type of the method it calls.
     */
    @Override
    public Observable<BaseResponse<ArrayList<BusStationModel>>> getLineInfoByStationName(Map<String, Object> paramsMap) {
        return apiService.getLineInfoByStationName(paramsMap);
    }

    /**
     * Declared with List rather than ArrayList, so callers can rely only on the List interface for
     * this result.
     */
    @Override
    public Observable<BaseResponse<List<GovADModel>>> getGovADList(Map<String, Object> paramsMap) {
        return apiService.getGovADList(paramsMap);
    }

    /**
     * Shares BusLineDetailModel with getReverseLineDetailByLineNo. Both take a map, and code that
     * renders one line can render the other.
     */
    @Override
    public Observable<BaseResponse<BusLineDetailModel>> getBusLineDetailByLineNo(Map<String, Object> paramsMap) {
        return apiService.getBusLineDetailByLineNo(paramsMap);
    }

    /**
     * Takes no parameters at all, so every caller gets the same request; any filtering of the full
     * line list has to happen after the result arrives.
     */
    @Override
    public Observable<BaseResponse<List<BusAllLinesModel>>> getBusAllLinesInfo() {
        return apiService.getBusAllLinesInfo();
    }

    @Override
    public Observable<BaseResponse<ArrayList<BusAroundLinesModel>>> getBusAroundLinesInfo(Map<String, Object> paramsMap) {
        return apiService.getBusAroundLinesInfo(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<SearchBusModel>>> searchBusInfo(Map<String, Object> paramsMap) {
        return apiService.searchBusInfo(paramsMap);
    }

    /**
     * No-argument lookup. Like getBusAllLinesInfo, it can only return whatever the delegate
     * produces for an empty request.
     */
    @Override
    public Observable<BaseResponse<List<VehicleTypeModel>>> getVehicleType() {
        return apiService.getVehicleType();
    }

    @Override
    public Observable<BaseResponse<Object>> removeVehicleFiling(Map<String, Object> paramsMap) {
        return apiService.removeVehicleFiling(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ElderVideoModel>>> getElderVideo(Map<String, Object> paramsMap) {
        return apiService.getElderVideo(paramsMap);
    }
    /**
     * getUserInfo, updateUserInfo and setMobileNumber form the profile group. Both write calls
     * take the same UpdateUserInfoRequest type.
     */
    @Override
    public Observable<BaseResponse<UserInfoModel>> getUserInfo(Map<String, Object> paramsMap) {
        return apiService.getUserInfo(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> updateUserInfo(UpdateUserInfoRequest request) {
        return apiService.updateUserInfo(request);
    }

    @Override
    public Observable<BaseResponse<Object>> setLiveMainGoods(LiveMainGoodsRequest request) {
        return apiService.setLiveMainGoods(request);
    }

    /**
     * Uses UpdateUserInfoRequest, the same type as updateUserInfo. Which fields matter for each
     * call is decided past this wrapper, not here.
     */
    @Override
    public Observable<BaseResponse<Object>> setMobileNumber(UpdateUserInfoRequest request) {
        return apiService.setMobileNumber(request);
    }

    @Override
    public Observable<BaseResponse<Object>> changeLiveStatus(Map<String, Object> paramsMap) {
        return apiService.changeLiveStatus(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> liveCartAdd(LiveCartAddRequest request) {
        return apiService.liveCartAdd(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<LiveListModel>>> getLifeLiveList(Map<String, Object> paramsMap) {
        return apiService.getLifeLiveList(paramsMap);
    }

    /**
     * The main-goods call yields a single LiveGoodsModel, while getLiveGoodsList yields an
     * ArrayList of the same type.
     */
    @Override
    public Observable<BaseResponse<LiveGoodsModel>> getLiveMainGoodsList(Map<String, Object> paramsMap) {
        return apiService.getLiveMainGoodsList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<LiveGoodsModel>>> getLiveGoodsList(Map<String, Object> paramsMap) {
        return apiService.getLiveGoodsList(paramsMap);
    }

    /**
     * Like PaymentLoginRequest, PaymentProjectRequest has no import here and resolves from the
     * same package.
     */
    @Override
    public Observable<BaseResponse<Object>> paymentProject(PaymentProjectRequest request) {
        return apiService.paymentProject(request);
    }

    @Override
    public Observable<BaseResponse<Object>> getHomeBackgrounds(Map<String, Object> paramsMap) {
        return apiService.getHomeBackgrounds(paramsMap);
    }

    /**
     * The payload is one MerchantAccountModel, not a list. getMerchantInfo further down returns a
     * single MerchantListModel.
     */
    @Override
    public Observable<BaseResponse<MerchantAccountModel>> getMerchantList(Map<String, Object> paramsMap) {
        return apiService.getMerchantList(paramsMap);
    }

    /**
     * Coupon statistics use a request object. mercCouponVerity and mercOrderVerity below differ in
     * input: the first takes a request object, the second a map.
     */
    @Override
    public Observable<BaseResponse<MercCouponStatisticsModel>> mercCouponStatistics(MercCouponStatisticsRequest request) {
        return apiService.mercCouponStatistics(request);
    }

    @Override
    public Observable<BaseResponse<IntegralUrlModel>> getIntegralUrl(Map<String, Object> paramsMap) {
        return apiService.getIntegralUrl(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> mercCouponVerity(MercCouponVerityRequest request) {
        return apiService.mercCouponVerity(request);
    }

    @Override
    public Observable<BaseResponse<Object>> mercOrderVerity(Map<String, Object> paramsMap) {
        return apiService.mercOrderVerity(paramsMap);
    }

    /**
     * Both the wholesale order call and mercFollowStat yield a bare String, so any structure
     * inside that string is parsed by the caller.
     */
    @Override
    public Observable<BaseResponse<String>> getMercWholesaleOrder(Map<String, Object> paramsMap) {
        return apiService.getMercWholesaleOrder(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MercWholesaleTabModel>>> getMercWholesaleTab(Map<String, Object> paramsMap) {
        return apiService.getMercWholesaleTab(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MercWholesaleLabelModel>>> getMercWholesaleLabel(Map<String, Object> paramsMap) {
        return apiService.getMercWholesaleLabel(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MercWholesaleListModel>>> getMercWholesaleList(Map<String, Object> paramsMap) {
        return apiService.getMercWholesaleList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MercManageListModel>>> getMercManageList(Map<String, Object> paramsMap) {
        return apiService.getMercManageList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<String>> mercFollowStat(Map<String, Object> paramsMap) {
        return apiService.mercFollowStat(paramsMap);
    }

    /**
     * Shares MercDynamicDataModel with getInfoByMerchantId, so both calls feed the same model
     * type.
     */
    @Override
    public Observable<BaseResponse<MercDynamicDataModel>> mercDynamicData(Map<String, Object> paramsMap) {
        return apiService.mercDynamicData(paramsMap);
    }

    /**
     * mercCouponStat, mercAmountStat and mercEvaluateStat all take a MercStatRequest. Only
     * mercAmountStat returns a typed model; the other two return a bare String.
     */
    @Override
    public Observable<BaseResponse<String>> mercCouponStat(MercStatRequest request) {
        return apiService.mercCouponStat(request);
    }

    @Override
    public Observable<BaseResponse<MercAmountStatModel>> mercAmountStat(MercStatRequest request) {
        return apiService.mercAmountStat(request);
    }

    @Override
    public Observable<BaseResponse<String>> mercEvaluateStat(MercStatRequest request) {
        return apiService.mercEvaluateStat(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<DynamicModel>>> getMercDynamicList(Map<String, Object> paramsMap) {
        return apiService.getMercDynamicList(paramsMap);
    }

    /**
     * Items are the nested MercWholesaleTopicGoodsModel.MerchandiseListBean, the type held inside
     * the topic-goods results of the next call.
     */
    @Override
    public Observable<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel.MerchandiseListBean>>> getRecommendMerchandise(Map<String, Object> paramsMap) {
        return apiService.getRecommendMerchandise(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel>>> getMercWholesaleTopicGoods(Map<String, Object> paramsMap) {
        return apiService.getMercWholesaleTopicGoods(paramsMap);
    }

    /**
     * Takes MercOrderStatisticsRequest, the same request type as mercOrderStatistics, so one
     * request object's type serves both the message list and the statistics.
     */
    @Override
    public Observable<BaseResponse<ArrayList<MercMessageModel>>> getMercMessageList(MercOrderStatisticsRequest request) {
        return apiService.getMercMessageList(request);
    }

    @Override
    public Observable<BaseResponse<MercOrderStatisticsModel>> mercOrderStatistics(MercOrderStatisticsRequest request) {
        return apiService.mercOrderStatistics(request);
    }

    @Override
    public Observable<BaseResponse<MineIndexModel>> getMineIndex(Map<String, Object> paramsMap) {
        return apiService.getMineIndex(paramsMap);
    }

    @Override
    public Observable<BaseResponse<MerchantListModel>> getMerchantInfo(Map<String, Object> paramsMap) {
        return apiService.getMerchantInfo(paramsMap);
    }

    @Override
    public Observable<BaseResponse<TakeawayOrderCountModel>> takeawayOrderCount(Map<String, Object> paramsMap) {
        return apiService.takeawayOrderCount(paramsMap);
    }

    /**
     * Takes one multipart part that the caller must build in full, including its form-field name
     * and body, for example with MultipartBody.Part.createFormData. The wrapper wraps nothing
     * around it.
     */
    @Override
    public Observable<BaseResponse<UpFileModel>> uploadFile(MultipartBody.Part file) {
        return apiService.uploadFile(file);
    }

    @Override
    public Observable<BaseResponse<Object>> updateUserDynamicInfo(UpdateUserDynamicInfoRequest request) {
        return apiService.updateUserDynamicInfo(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<NewsTabModel>>> getNewsTab(Map<String, Object> paramsMap) {
        return apiService.getNewsTab(paramsMap);
    }

    /**
     * The elder policy and news lists both carry PolicyModel items, the same type as
     * getPolicyList, while getElderPolicyTab shares PolicyTabModel with getPolicyTab.
     */
    @Override
    public Observable<BaseResponse<ArrayList<PolicyModel>>> getElderPolicyList(Map<String, Object> paramsMap) {
        return apiService.getElderPolicyList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<PolicyTabModel>>> getElderPolicyTab(Map<String, Object> paramsMap) {
        return apiService.getElderPolicyTab(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<PolicyModel>>> getElderNewsList(Map<String, Object> paramsMap) {
        return apiService.getElderNewsList(paramsMap);
    }

    /**
     * Shares List<HomeOrganizationsModel> with getHomeOrganizations further down.
     */
    @Override
    public Observable<BaseResponse<List<HomeOrganizationsModel>>> getOrganizationList(Map<String, Object> paramsMap) {
        return apiService.getOrganizationList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getOrganizaItemList(Map<String, Object> paramsMap) {
        return apiService.getOrganizaItemList(paramsMap);
    }



    @Override
    public Observable<BaseResponse<ServiceAllListModel>> getServiceAllList(Map<String, Object> paramsMap) {
        return apiService.getServiceAllList(paramsMap);
    }



    @Override
    public Observable<BaseResponse<ArrayList<ElderOrgModel>>> getElderOrgList(Map<String, Object> paramsMap) {
        return apiService.getElderOrgList(paramsMap);
    }

    /**
     * Unlike the enveloped calls, this returns the raw OkHttp ResponseBody, so the subscriber
     * reads the bytes itself. OkHttp requires each ResponseBody to be closed after use, and this
     * wrapper leaves that to the subscriber.
     */
    @Override
    public Observable<ResponseBody> getImgCode(Map<String, Object> paramsMap) {
        return apiService.getImgCode(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ElderOrgAreaModel>>> getElderOrgArea(Map<String, Object> paramsMap) {
        return apiService.getElderOrgArea(paramsMap);
    }

    @Override
    public Observable<BaseResponse<String>> getElderOrgTime(Map<String, Object> paramsMap) {
        return apiService.getElderOrgTime(paramsMap);
    }

    /**
     * Same FaceDataModel result as personAuthGetFace, reached with an H5GetFaceDataRequest
     * instead.
     */
    @Override
    public Observable<BaseResponse<FaceDataModel>> getFaceData(H5GetFaceDataRequest request) {
        return apiService.getFaceData(request);
    }

    @Override
    public Observable<BaseResponse<List<HomeOrganizationsModel>>> getHomeOrganizations(Map<String, Object> paramsMap) {
        return apiService.getHomeOrganizations(paramsMap);
    }

    @Override
    public Observable<BaseResponse<List<HomeOneThingNewModel>>> getHomeOneThingNew(Map<String, Object> paramsMap) {
        return apiService.getHomeOneThingNew(paramsMap);
    }


    /**
     * Shares HomeIndexModel with getElderIndex. Both index calls take a map and fill the same
     * model type.
     */
    @Override
    public Observable<BaseResponse<HomeIndexModel>> getHomeIndex(Map<String, Object> paramsMap) {
        return apiService.getHomeIndex(paramsMap);
    }

    @Override
    public Observable<BaseResponse<List<TourSpotTypeModel>>> getTourSpotTypeList(Map<String, Object> paramsMap) {
        return apiService.getTourSpotTypeList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<TourSpotModel>> getTourSpotInfo(Map<String, Object> paramsMap) {
        return apiService.getTourSpotInfo(paramsMap);
    }

    /**
     * Elements are plain Object, so each entry's concrete shape is whatever the delegate's
     * converter produced and must be inspected by the caller.
     */
    @Override
    public Observable<BaseResponse<ArrayList<Object>>> getDynamicBackground(Map<String, Object> paramsMap) {
        return apiService.getDynamicBackground(paramsMap);
    }

    @Override
    public Observable<BaseResponse<SearchIndexModel>> getSearchIndex(Map<String, Object> paramsMap) {
        return apiService.getSearchIndex(paramsMap);
    }

    /**
     * ArrayList<ServiceItemModel> here, while the home service calls further down declare
     * List<ServiceItemModel> for the same item type.
     */
    @Override
    public Observable<BaseResponse<ArrayList<ServiceItemModel>>> getServicesListByPageCode(Map<String, Object> paramsMap) {
        return apiService.getServicesListByPageCode(paramsMap);
    }

    @Override
    public Observable<BaseResponse<SearchResultModel>> getSearchResult(Map<String, Object> paramsMap) {
        return apiService.getSearchResult(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<PolicyModel>>> getPolicyList(Map<String, Object> paramsMap) {
        return apiService.getPolicyList(paramsMap);
    }

    /**
     * Feedback reads and writes are split: queryFeedBackPage and getFeedbackType take maps, while
     * insertFeedBack takes an InsertFeedBackRequest.
     */
    @Override
    public Observable<BaseResponse<ArrayList<FeedbackModel>>> queryFeedBackPage(Map<String, Object> paramsMap) {
        return apiService.queryFeedBackPage(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> insertFeedBack(InsertFeedBackRequest request) {
        return apiService.insertFeedBack(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<FeedbackTypeModel>>> getFeedbackType(Map<String, Object> paramsMap) {
        return apiService.getFeedbackType(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<PolicyTabModel>>> getPolicyTab(Map<String, Object> paramsMap) {
        return apiService.getPolicyTab(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> adClickStatis(AdClickRequest request) {
        return apiService.adClickStatis(request);
    }

    @Override
    public Observable<BaseResponse<OnethingModel>> getOnethingList(Map<String, Object> paramsMap) {
        return apiService.getOnethingList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<MercDynamicDataModel>> getInfoByMerchantId(Map<String, Object> paramsMap) {
        return apiService.getInfoByMerchantId(paramsMap);
    }

    @Override
    public Observable<BaseResponse<HomeIndexModel>> getElderIndex(Map<String, Object> paramsMap) {
        return apiService.getElderIndex(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<CustomerServiceModel>>> getCustomerService(Map<String, Object> paramsMap) {
        return apiService.getCustomerService(paramsMap);
    }

    /**
     * Returns the raw ResponseBody like getImgCode. Reading the file bytes and closing the body
     * both fall to the subscriber.
     */
    @Override
    public Observable<ResponseBody> downSignFile(Map<String, Object> paramsMap) {
        return apiService.downSignFile(paramsMap);
    }

    /**
     * No-argument call. Together with the wallet calls below that take no parameters, it cannot
     * vary its request per caller here.
     */
    @Override
    public Observable<BaseResponse<ArrayList<GuideModel>>> getGuideList() {
        return apiService.getGuideList();
    }

    @Override
    public Observable<BaseResponse<ArrayList<SplashModel>>> getSplashList(Map<String, Object> paramsMap) {
        return apiService.getSplashList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<WalletBalance>> getWalletBalance() {
        return apiService.getWalletBalance();
    }

    @Override
    public Observable<BaseResponse<ArrayList<WalletAccount>>> getWalletAccount() {
        return apiService.getWalletAccount();
    }

    @Override
    public Observable<BaseResponse<String>> getOssSign(@QueryMap Map<String, Object> paramsMap) {
        return apiService.getOssSign(paramsMap);
    }

    @Override
    public Observable<BaseResponse<UserDynamicInfoModel>> getUserDynamicByUserId(Map<String, Object> paramsMap) {
        return apiService.getUserDynamicByUserId(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> dynamicAddViewRecord(Map<String, Object> paramsMap) {
        return apiService.dynamicAddViewRecord(paramsMap);
    }

    /**
     * Dynamic feeds: getDynamicFlowList, getDynamicList and getMercDynamicList all return
     * ArrayList<DynamicModel>. getUserDynamicByTypeAndUserId returns a List of the same model.
     */
    @Override
    public Observable<BaseResponse<ArrayList<DynamicModel>>> getDynamicFlowList(Map<String, Object> paramsMap) {
        return apiService.getDynamicFlowList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> publishDynamic(PublishDynamicRequest request) {
        return apiService.publishDynamic(request);
    }

    @Override
    public Observable<BaseResponse<Object>> eventReport(EventReportRequest request) {
        return apiService.eventReport(request);
    }

    @Override
    public Observable<BaseResponse<MainDialogModel>> getMainDialog(Map<String, Object> paramsMap) {
        return apiService.getMainDialog(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<DynamicModel>>> getDynamicList(Map<String, Object> paramsMap) {
        return apiService.getDynamicList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<Object>>> getOrganizeList(Map<String, Object> paramsMap) {
        return apiService.getOrganizeList(paramsMap);
    }

    /**
     * Like, favorite, follow and share for dynamics each take a map and return an untyped
     * envelope. Nothing here tracks which item was already liked or followed.
     */
    @Override
    public Observable<BaseResponse<Object>> dynamicLike(Map<String, Object> paramsMap) {
        return apiService.dynamicLike(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteDynamic(@QueryMap Map<String, Object> paramsMap) {
        return apiService.deleteDynamic(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> dynamicCommentLike(Map<String, Object> paramsMap) {
        return apiService.dynamicCommentLike(paramsMap);
    }

    /**
     * Comment reading takes a map, while writing uses DynamicCommentRequest in dynamicComment.
     * dynamicCommentLike takes a map again.
     */
    @Override
    public Observable<BaseResponse<ArrayList<LifeDynamicCommentModel>>> getDynamicCommentList(Map<String, Object> paramsMap) {
        return apiService.getDynamicCommentList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> dynamicComment(DynamicCommentRequest request) {
        return apiService.dynamicComment(request);
    }

    /**
     * First-level map categories need no parameters. The second level is fetched with
     * getSecondMapCategoryByFirst, whose map the caller fills from a first-level result.
     */
    @Override
    public Observable<BaseResponse<ArrayList<MapCategoryModel>>> getFirstMapCategory() {
        return apiService.getFirstMapCategory();
    }

    @Override
    public Observable<BaseResponse<String>> getUserCode(Map<String, Object> paramsMap) {
        return apiService.getUserCode(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MapCategoryModel>>> getSecondMapCategoryByFirst(Map<String, Object> paramsMap) {
        return apiService.getSecondMapCategoryByFirst(paramsMap);
    }

    /**
     * Returns AppLoginModel, the same type appLogin returns, so a refreshed login and a fresh
     * login can be handled by the same code path.
     */
    @Override
    public Observable<BaseResponse<AppLoginModel>> refreshToken(RefreshTokenRequest request) {
        return apiService.refreshToken(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MapLandmarkModel>>> getLandmarkByCategory(Map<String, Object> paramsMap) {
        return apiService.getLandmarkByCategory(paramsMap);
    }

    /**
     * Wallet account writes take request objects (WalletAccountRequest, SetWalletSelectedRequest).
     * The reads getWalletAccount and getWalletAccountSelected take no parameters.
     */
    @Override
    public Observable<BaseResponse<Object>> walletAddAccount(WalletAccountRequest request) {
        return apiService.walletAddAccount(request);
    }

    @Override
    public Observable<BaseResponse<String>> getAliPayAuthInfo(Map<String, Object> paramsMap) {
        return apiService.getAliPayAuthInfo(paramsMap);
    }

    /**
     * walletWithdrawApply and walletWithdrawConfirm both take WalletWithdrawRequest. This wrapper
     * imposes no order between them and keeps nothing from the first for the second.
     */
    @Override
    public Observable<BaseResponse<Object>> walletWithdrawApply(WalletWithdrawRequest request) {
        return apiService.walletWithdrawApply(request);
    }

    @Override
    public Observable<BaseResponse<Object>> walletWithdrawConfirm(WalletWithdrawRequest request) {
        return apiService.walletWithdrawConfirm(request);
    }

    @Override
    public Observable<BaseResponse<Object>> setWalletSelected(SetWalletSelectedRequest request) {
        return apiService.setWalletSelected(request);
    }

    @Override
    public Observable<BaseResponse<WalletAccount>> getWalletAccountSelected() {
        return apiService.getWalletAccountSelected();
    }

    @Override
    public Observable<BaseResponse<ArrayList<MapLandmarkModel>>> getLandmarkByName(Map<String, Object> paramsMap) {
        return apiService.getLandmarkByName(paramsMap);
    }

    /**
     * The Gov category and point lookups mirror the plain ones: they return the same
     * MapCategoryModel and MapPlanimetricPointModel types, differing only in the delegate method
     * called.
     */
    @Override
    public Observable<BaseResponse<ArrayList<MapCategoryModel>>> getGovFirstMapCategory() {
        return apiService.getGovFirstMapCategory();
    }

    @Override
    public Observable<BaseResponse<MapLandmarkDetailModel>> getLandmarkDetail(Map<String, Object> paramsMap) {
        return apiService.getLandmarkDetail(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> newLogin(Map<String, Object> paramsMap) {
        return apiService.newLogin(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MapClassifyModel>>> getMapClassifyList(Map<String, Object> paramsMap) {
        return apiService.getMapClassifyList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MapPlanimetricPointModel>>> getPlanimetricPointList(Map<String, Object> paramsMap) {
        return apiService.getPlanimetricPointList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MapPlanimetricPointModel>>> getGovPlanimetricPointList(Map<String, Object> paramsMap) {
        return apiService.getGovPlanimetricPointList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MapCategoryModel>>> getGovSecondMapCategoryByFirst(Map<String, Object> paramsMap) {
        return apiService.getGovSecondMapCategoryByFirst(paramsMap);
    }

    /**
     * getHomeServices, getHomeTops, getHomeFeatures and getHomeNewServices all return
     * List<ServiceItemModel>, so one adapter type can show any of the four results.
     */
    @Override
    public Observable<BaseResponse<List<ServiceItemModel>>> getHomeServices(Map<String, Object> paramsMap) {
        return apiService.getHomeServices(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<DynamicTopicModel>>> getPublishDynamicTopicList(Map<String, Object> paramsMap) {
        return apiService.getPublishDynamicTopicList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<List<ServiceItemModel>>> getHomeTops(Map<String, Object> paramsMap) {
        return apiService.getHomeTops(paramsMap);
    }

    /**
     * The home news result is an untyped Object, unlike the neighbouring home calls, which all
     * have typed lists.
     */
    @Override
    public Observable<BaseResponse<Object>> getHomeNews(Map<String, Object> paramsMap) {
        return apiService.getHomeNews(paramsMap);
    }

    @Override
    public Observable<BaseResponse<List<TopNoticeModel>>> getTopNotice(Map<String, Object> paramsMap) {
        return apiService.getTopNotice(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<DynamicTopicModel>>> getDynamicTopicList(Map<String, Object> paramsMap) {
        return apiService.getDynamicTopicList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<List<ServiceItemModel>>> getHomeFeatures(Map<String, Object> paramsMap) {
        return apiService.getHomeFeatures(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<DynamicNoticeModel>>> getDynamicNoticeList(Map<String, Object> paramsMap) {
        return apiService.getDynamicNoticeList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<List<ServiceItemModel>>> getHomeNewServices(Map<String, Object> paramsMap) {
        return apiService.getHomeNewServices(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<DynamicFollowModel>>> dynamicFollowList(Map<String, Object> paramsMap) {
        return apiService.dynamicFollowList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> bindUserUnit(BindUserUnitRequest request) {
        return apiService.bindUserUnit(request);
    }

    @Override
    public Observable<BaseResponse<List<DynamicModel>>> getUserDynamicByTypeAndUserId(Map<String, Object> paramsMap) {
        return apiService.getUserDynamicByTypeAndUserId(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> legalPersonAuth(LegalPersonAuthRequest request) {
        return apiService.legalPersonAuth(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getServiceItemList(Map<String, Object> paramsMap) {
        return apiService.getServiceItemList(paramsMap);
    }

    /**
     * Login entry point whose AppLoginModel is shared with refreshToken. The request object is
     * passed on unchanged.
     */
    @Override
    public Observable<BaseResponse<AppLoginModel>> appLogin(AppLoginRequest request) {
        return apiService.appLogin(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MercSearchModel>>> getMercSearchList(Map<String, Object> paramsMap) {
        return apiService.getMercSearchList(paramsMap);
    }

    /**
     * The captcha call yields a bare String and getSmsCode an untyped envelope. The wrapper does
     * not link the two calls.
     */
    @Override
    public Observable<BaseResponse<String>> getSmsCodeCaptcha(Map<String, Object> paramsMap) {
        return apiService.getSmsCodeCaptcha(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> getSmsCode(Map<String, Object> paramsMap) {
        return apiService.getSmsCode(paramsMap);
    }

    @Override
    public Observable<BaseResponse<LifeMineIndexModel>> getLifeMineIndex(Map<String, Object> paramsMap) {
        return apiService.getLifeMineIndex(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<LifeServiceIndexModel>>> getLifeServiceIndex(Map<String, Object> paramsMap) {
        return apiService.getLifeServiceIndex(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<LifeLifeHotModel>>> getLifeLifeHotList(Map<String, Object> paramsMap) {
        return apiService.getLifeLifeHotList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<LifeLifeShopModel>>> getLifeLifeShopList(Map<String, Object> paramsMap) {
        return apiService.getLifeLifeShopList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<LifeServiceThemeModel>>> getLifeServiceTheme(Map<String, Object> paramsMap) {
        return apiService.getLifeServiceTheme(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<LifeLifeTabModel>>> getLifeLifeTabList(Map<String, Object> paramsMap) {
        return apiService.getLifeLifeTabList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<LifeTopBgModel>> getLifeTopBg(Map<String, Object> paramsMap) {
        return apiService.getLifeTopBg(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<Object>>> getLifeLifeLiveList(Map<String, Object> paramsMap) {
        return apiService.getLifeLifeLiveList(paramsMap);
    }

    /**
     * Takes no parameters, so whatever identifies the user must already be attached by the
     * delegate or its HTTP setup, not by this wrapper.
     */
    @Override
    public Observable<BaseResponse<Object>> addLifeUser() {
        return apiService.addLifeUser();
    }

    @Override
    public Observable<BaseResponse<LifeSearchModel>> getLifeSearch(Map<String, Object> paramsMap) {
        return apiService.getLifeSearch(paramsMap);
    }

    /**
     * searchHotShop and searchHotGoods share the nested LifeSearchModel.ItemListBean element type.
     * Shops and goods arrive in the same item shape.
     */
    @Override

    public Observable<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>> searchHotShop(Map<String, Object> paramsMap) {
        return apiService.searchHotShop(paramsMap);
    }

    @Override

    public Observable<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>> searchHotGoods(Map<String, Object> paramsMap) {
        return apiService.searchHotGoods(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<LifeLifeModel>>> getLifeList(Map<String, Object> paramsMap) {
        return apiService.getLifeList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<Object>>> getOccupationList(Map<String, Object> paramsMap) {
        return apiService.getOccupationList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ServiceModuleModel>>> getModuleList(Map<String, Object> paramsMap) {
        return apiService.getModuleList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<Object>>> getBrandDictList(Map<String, Object> paramsMap) {
        return apiService.getBrandDictList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> getSguid(Map<String, Object> paramsMap) {
        return apiService.getSguid(paramsMap);
    }

    /**
     * The only life-section list taking a request object (LifeLifeCouponRequest) instead of a map.
     */
    @Override
    public Observable<BaseResponse<ArrayList<LifeLifeCouponModel>>> getLifeLifeCouponList(LifeLifeCouponRequest request) {
        return apiService.getLifeLifeCouponList(request);
    }

    @Override
    public Observable<BaseResponse<LifeMineScoreModel>> getLifeMineScore() {
        return apiService.getLifeMineScore();
    }

    @Override
    public Observable<BaseResponse<ArrayList<LifeBannerModel>>> getLifeAdList(Map<String, Object> paramsMap) {
        return apiService.getLifeAdList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<LifeHomePlayModel>>> getLifeHomePlayList(Map<String, Object> paramsMap) {
        return apiService.getLifeHomePlayList(paramsMap);
    }

    /**
     * Takes a single String instead of a map. The value is forwarded as it is, with no check for
     * null or empty text.
     */
    @Override
    public Observable<BaseResponse<ArrayList<LifeHomeListModel>>> getLifeHomeListItem(String type) {
        return apiService.getLifeHomeListItem(type);
    }

    @Override
    public Observable<BaseResponse<LifeMineWalletModel>> getLifeMineWallet() {
        return apiService.getLifeMineWallet();
    }

    @Override
    public Observable<BaseResponse<String>> getLifeMineCouponNum() {
        return apiService.getLifeMineCouponNum();
    }

    /**
     * Like getLifeHomeListItem, the type is a plain String passed through unchecked.
     */
    @Override
    public Observable<BaseResponse<LifeServiceItemModel>> getLifeServiceItem(String type) {
        return apiService.getLifeServiceItem(type);
    }

    /**
     * Shares LifeTopBgModel with getLifeTopBg: one call yields a single background, this one an
     * ArrayList of them.
     */
    @Override
    public Observable<BaseResponse<ArrayList<LifeTopBgModel>>> getBaseBgList(Map<String, Object> paramsMap) {
        return apiService.getBaseBgList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<Object>>> getHomeBanner(Map<String, Object> paramsMap) {
        return apiService.getHomeBanner(paramsMap);
    }

    @Override
    public Observable<BaseResponse<VersionUpdateModel>> versionUpdate(Map<String, Object> paramsMap) {
        return apiService.versionUpdate(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> dynamicFavorite(Map<String, Object> paramsMap) {
        return apiService.dynamicFavorite(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> dynamicFollow(Map<String, Object> paramsMap) {
        return apiService.dynamicFollow(paramsMap);
    }

    @Override
    public Observable<BaseResponse<Object>> dynamicShare(Map<String, Object> paramsMap) {
        return apiService.dynamicShare(paramsMap);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MercWholesaleMenuModel>>> getMercWholesaleMenu(Map<String, Object> paramsMap) {
        return apiService.getMercWholesaleMenu(paramsMap);
    }

    /**
     * Items are the doubly nested OnethingModel.CatalogVOListBean.OnethingVOListBean, the same
     * type found inside the OnethingModel from getOnethingList. This lets a "more" page extend an
     * existing catalog list.
     */
    @Override
    public Observable<BaseResponse<ArrayList<OnethingModel.CatalogVOListBean.OnethingVOListBean>>> getOnethingMoreList(Map<String, Object> paramsMap) {
        return apiService.getOnethingMoreList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<BusLineDetailModel>> getReverseLineDetailByLineNo(Map<String, Object> paramsMap) {
        return apiService.getReverseLineDetailByLineNo(paramsMap);
    }

    /**
     * Uses TemporaryConfigurationModel as both the request and the result type, so the caller
     * sends a model and gets one of the same type back.
     */
    @Override
    public Observable<BaseResponse<TemporaryConfigurationModel>> getTemporaryConfiguration(TemporaryConfigurationModel model) {
        return apiService.getTemporaryConfiguration(model);
    }

    @Override
    public Observable<BaseResponse<ArrayList<TourSpotModel>>> getTourSpotList(Map<String, Object> paramsMap) {
        return apiService.getTourSpotList(paramsMap);
    }

    @Override
    public Observable<BaseResponse<String>> getUserSig(Map<String, Object> paramsMap) {
        return apiService.getUserSig(paramsMap);
    }

    /**
     * Returns a List of the same VehicleListModel that vehicleFiling yields singly.
     */
    @Override
    public Observable<BaseResponse<List<VehicleListModel>>> getVehicleList() {
        return apiService.getVehicleList();
    }

    /**
     * Only forwards the call. It does not call destroyInstance, so the shared wrapper and its
     * delegate stay in place after logout unless the caller clears them.
     */
    @Override
    public Observable<BaseResponse<Object>> logout() {
        return apiService.logout();
    }
}

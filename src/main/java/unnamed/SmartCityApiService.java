/*
 * Gives the app one entry point for its remote calls and its local event-point store, by
 * forwarding each method to one of two delegates handed in when the object is created. Every
 * remote method passes its argument to the SmartCityApi delegate and returns that delegate's
 * Observable unchanged. The four event-point methods do the same with the EventPointStore
 * delegate. Nothing is cached, checked or converted here, so request contents, response shapes,
 * threading and errors all come from the delegates. One shared instance is created lazily by
 * getInstance and can be dropped with destroyInstance, after which the next getInstance call wires
 * in fresh delegates.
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
import com.galdara.zsd.model.ServiceSubModel;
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
 * Implements both interfaces itself, so a single object can be handed to code that needs either
 * the remote role or the event-point store role.
 */
public class SmartCityApiService extends ApiBase implements SmartCityApi, EventPointStore {




    /**
     * Remote delegate that receives every network call. It is final and assigned only in the
     * constructor, so it stays the one the shared instance was built with until destroyInstance
     * drops the whole object.
     */
    private final SmartCityApi api;

    /**
     * Local delegate for event points. Results are passed back untouched, so counts and returned
     * ids mean whatever this store defines.
     */
    private final EventPointStore eventStore;



    /**
     * The first check in getInstance reads this without a lock. Because it is volatile, a write by
     * one thread is seen by the others, and once the instance exists they stop entering the
     * synchronized block.
     */
    private static volatile SmartCityApiService instance;



    /**
     * Private, so objects come only from getInstance. Neither argument is checked. A null delegate
     * is stored as it is and fails with a NullPointerException only when a method that forwards to
     * it is first called.
     */
    private SmartCityApiService(SmartCityApi smartCityApi, EventPointStore database) {

        this.api = smartCityApi;

        this.eventStore = database;

    }



    /**
     * Clears the shared reference, so the next getInstance call builds a new object from the
     * arguments it is then given. Objects already handed out keep their old delegates, because
     * nothing here closes or resets them.
     */
    public static void destroyInstance() {

        instance = null;

    }



    /**
     * The arguments count only on the call that creates the instance; later calls return the
     * existing object and ignore them. Example: getInstance(a, d) builds an instance over a and d.
     * getInstance(b, e) then still returns that instance over a and d. After destroyInstance,
     * getInstance(b, e) builds a new one over b and e.
     */
    public static SmartCityApiService getInstance(SmartCityApi smartCityApi,  EventPointStore database) {

        // Fast path: once the instance is set, callers return without taking the class lock.
        if (instance == null) {

            // Locking on the class object means only one thread at a time can run the creation
            // step, so two threads that both saw null above cannot each construct an object.
            synchronized (SmartCityApiService.class) {

                // Checked again under the lock because another thread may have created the
                // instance between the first check and this thread getting the lock. Without this
                // check, a second object would overwrite the first.
                if (instance == null) {

                    instance = new SmartCityApiService(smartCityApi, database);

                }

            }

        }

        return instance;

    }

    @Override
    public void deleteAllEventPoint() {
        // The store does all of the removal and this returns nothing. A caller that wants to
        // confirm the result can read getEventPointCount afterwards.
        eventStore.deleteAllEventPoint();
    }

    @Override
    public List<EventPoint> getAllEventPoint() {
        // No copy is made here; the list reaches the caller exactly as the store returned it.
        return eventStore.getAllEventPoint();
    }

    @Override
    public long getEventPointCount() {
        // Nothing is cached in this class, so each call asks the store again and returns its long
        // value as it is.
        return eventStore.getEventPointCount();
    }

    @Override
    public long insertEventPoint(EventPoint eventPoint) {
        // Returns the store's long result unchanged; what that number denotes is set by the store,
        // not here.
        return eventStore.insertEventPoint(eventPoint);
    }



    @Override

    public Observable<BaseResponse<AppLoginModel>> appLogin(AppLoginRequest appLoginRequest) {

        // The whole request object is sent in one piece. The result type, AppLoginModel, is the
        // same one refreshToken returns, so both paths can feed one handler.
        return api.appLogin(appLoginRequest);

    }



    /**
     * 退出登录
     */

    @Override

    public Observable<BaseResponse<Object>> logout() {

        // Takes no arguments, so nothing at this layer says which session ends. The payload is
        // typed Object, so the signature promises no structured data.
        return api.logout();

    }



    /**
     * 刷新token
     */

    @Override

    public Observable<BaseResponse<AppLoginModel>> refreshToken(RefreshTokenRequest refreshTokenRequest) {

        // Gives back the same AppLoginModel type as appLogin, so a caller can store a refreshed
        // result exactly as it stores a first login.
        return api.refreshToken(refreshTokenRequest);

    }



    /**
     * 上传文件
     */

    @Override

    public Observable<BaseResponse<UpFileModel>> uploadFile(MultipartBody.Part body) {

        // The multipart part is sent exactly as the caller built it; this layer adds no form
        // fields and no file name.
        return api.uploadFile(body);

    }



    /**
     * 返回图形验证码
     */

    @Override

    public Observable<ResponseBody> getImgCode(Map<String, Object> map) {

        // Unlike most methods here, the result is a raw OkHttp ResponseBody, not a BaseResponse.
        // The caller reads the bytes itself and must close the body, which OkHttp needs in order
        // to release the connection.
        return api.getImgCode(map);

    }



    /**
     * 发送短信验证码
     */

    @Override

    public Observable<BaseResponse<Object>> getSmsCode(Map<String, Object> key) {

        // The map is forwarded unmodified. Any required entries must already be in it, because
        // nothing is added here.
        return api.getSmsCode(key);

    }

    @Override
    public Observable<BaseResponse<String>> getSmsCodeCaptcha(Map<String, Object> map) {
        // The payload is a String rather than the Object that getSmsCode returns, so this variant
        // hands the caller a value instead of only a status wrapper.
        return api.getSmsCodeCaptcha(map);
    }



    @Override

    public Observable<BaseResponse<Object>> verifySms(Map<String, Object> key) {

        // No state here links this call to an earlier getSmsCode. The map alone must carry
        // everything that identifies the code being checked.
        return api.verifySms(key);

    }





    /**
     * 设置密码
     */

    @Override

    public Observable<BaseResponse<Object>> setPassword(SetPasswordRequest setPasswordRequest) {

        // The request object goes out whole, and the Object payload means the caller learns only
        // what the BaseResponse wrapper itself carries.
        return api.setPassword(setPasswordRequest);

    }

    /**
     * 修改用户信息
     */

    @Override

    public Observable<BaseResponse<Object>> updateUserInfo(UpdateUserInfoRequest updateUserInfoRequest) {

        // Uses the same UpdateUserInfoRequest type as setMobileNumber. Which of its fields matter
        // depends on the delegate method called, not on anything in this class.
        return api.updateUserInfo(updateUserInfoRequest);

    }



    /**
     * 获取用户信息
     */

    @Override

    public Observable<BaseResponse<UserInfoModel>> getUserInfo(Map<String, Object> para) {

        // Returns the full UserInfoModel, whereas getUserCode below returns only a String from a
        // map of the same type.
        return api.getUserInfo(para);

    }



    @Override

    public Observable<BaseResponse<String>> getUserCode(Map<String, Object> para) {

        // The String payload is passed back without parsing.
        return api.getUserCode(para);

    }



    /**
     * 修改手机号
     */

    @Override

    public Observable<BaseResponse<Object>> setMobileNumber(UpdateUserInfoRequest updateUserInfoRequest) {

        // Shares its request class with updateUserInfo but goes to a separate delegate method, so
        // the two calls cannot be merged by sending one request to both.
        return api.setMobileNumber(updateUserInfoRequest);

    }



    @Override

    public Observable<BaseResponse<Object>> getUpBindingSms(Map<String, Object> para) {

        // Map in, Object payload out; the signature gives no typed data beyond the wrapper.
        return api.getUpBindingSms(para);

    }



    @Override

    public Observable<BaseResponse<Object>> newLogin(Map<String, Object> para) {

        // A second login path that takes a plain map and returns an Object payload. Unlike
        // appLogin, it yields no typed AppLoginModel for storing a session.
        return api.newLogin(para);

    }



    /**
     * 扫码登录
     */

    @Override

    public Observable<BaseResponse<Object>> scanLogin(Map<String, Object> eventCd) {

        // Whatever the map holds is sent as it is; this class does not read or check any entry.
        return api.scanLogin(eventCd);

    }

    @Override
    public Observable<BaseResponse<Object>> paymentLogin(PaymentLoginRequest request) {
        // Takes a dedicated request object rather than a map, as paymentProject below does. Both
        // return only an Object payload.
        return api.paymentLogin(request);
    }

    @Override
    public Observable<BaseResponse<Object>> paymentProject(PaymentProjectRequest request) {
        // Kept apart from paymentLogin, with its own request class, although the result type is
        // the same.
        return api.paymentProject(request);
    }



    @Override

    public Observable<BaseResponse<Object>> addLifeUser() {

        // No argument is passed, so nothing at this layer says which user is added.
        return api.addLifeUser();

    }



    @Override

    public Observable<BaseResponse<ArrayList<WalletChangeLog>>> getWalletChangeLog(@QueryMap Map<String, Object> pageIndexOrSize) {

        // Returns one page as an ArrayList. This class does no merging across pages, so callers
        // append successive results themselves.
        return api.getWalletChangeLog(pageIndexOrSize);

    }



    /**
     * 获取钱包账号信息
     */

    @Override

    public Observable<BaseResponse<ArrayList<WalletAccount>>> getWalletAccount() {

        // Returns every account as a list. getWalletAccountSelected returns a single WalletAccount
        // of the same type, so the selected one can be compared against list entries.
        return api.getWalletAccount();

    }



    /**
     * 获取当前选中账号
     */

    @Override

    public Observable<BaseResponse<WalletAccount>> getWalletAccountSelected() {

        // A single account rather than a list. Its type matches the list elements above.
        return api.getWalletAccountSelected();

    }



    /**
     * 获取用户钱包类型
     */

    @Override

    public Observable<BaseResponse<WalletTypeModel>> getWalletAccountType(@QueryMap Map<String, Object> map) {

        // Unlike the other wallet reads, this one takes a map. Its model is separate from
        // WalletAccount.
        return api.getWalletAccountType(map);

    }



    /**
     * 添加钱包账号
     */

    @Override

    public Observable<BaseResponse<Object>> walletAddAccount(WalletAccountRequest walletAddAccountRequest) {

        // The WalletAccountRequest is sent whole, and the Object payload carries no typed account
        // back.
        return api.walletAddAccount(walletAddAccountRequest);

    }



    @Override

    public Observable<BaseResponse<Object>> walletWithdrawApply(WalletWithdrawRequest walletWithdrawRequest) {

        // Shares WalletWithdrawRequest with walletWithdrawConfirm. No state is kept here between
        // the two calls, so each request must be complete on its own.
        return api.walletWithdrawApply(walletWithdrawRequest);

    }



    /**
     * 提现确认
     */

    @Override

    public Observable<BaseResponse<Object>> walletWithdrawConfirm(WalletWithdrawRequest walletWithdrawRequest) {

        // Same request class as walletWithdrawApply. Nothing in this class enforces that apply
        // happens first.
        return api.walletWithdrawConfirm(walletWithdrawRequest);

    }



    @Override

    public Observable<BaseResponse<WalletBalance>> getWalletBalance() {

        // Takes no arguments; the balance model comes back exactly as the delegate builds it.
        return api.getWalletBalance();

    }



    /**
     * 设置钱包选中账号
     */

    @Override

    public Observable<BaseResponse<Object>> setWalletSelected(SetWalletSelectedRequest setWalletSelectedRequest) {

        // The selection is sent as a request object. getWalletAccountSelected is the matching
        // read, but nothing here refreshes it after this call.
        return api.setWalletSelected(setWalletSelectedRequest);

    }

    @Override
    public Observable<BaseResponse<String>> getAliPayAuthInfo(Map<String, Object> map) {
        // The payload is a String, passed back without any parsing in this layer.
        return api.getAliPayAuthInfo(map);
    }



    /**
     * 反馈类型
     */

    @Override

    public Observable<BaseResponse<ArrayList<FeedbackTypeModel>>> getFeedbackType(Map<String, Object> type) {

        // Returns the list of types as an ArrayList, which callers can index directly.
        return api.getFeedbackType(type);

    }



    /**
     * 添加反馈
     */

    @Override

    public Observable<BaseResponse<Object>> insertFeedBack(InsertFeedBackRequest insertFeedBackRequest) {

        // The feedback body goes as one request object, and the result carries only the wrapper.
        return api.insertFeedBack(insertFeedBackRequest);

    }



    /**
     * 反馈列表
     */

    @Override

    public Observable<BaseResponse<ArrayList<FeedbackModel>>> queryFeedBackPage(Map<String, Object> pageIndex) {

        // Returns one page of entries. As with the other paged lists, callers join pages
        // themselves.
        return api.queryFeedBackPage(pageIndex);

    }

    @Override
    public Observable<BaseResponse<ArrayList<CustomerServiceModel>>> getCustomerService(Map<String, Object> map) {
        // A list result from a map query; nothing is filtered or sorted here.
        return api.getCustomerService(map);
    }



    /**
     * 获取开屏广告
     */

    @Override

    public Observable<BaseResponse<ArrayList<SplashModel>>> getSplashList(Map<String, Object> areaId) {

        // Returns a list. Any choice among the entries is left to the caller, since nothing here
        // filters them.
        return api.getSplashList(areaId);

    }



    /**
     * 获取主界面资源弹框
     */

    @Override

    public Observable<BaseResponse<MainDialogModel>> getMainDialog(Map<String, Object> areaId) {

        // A single model rather than a list, from the same kind of map argument as getSplashList.
        return api.getMainDialog(areaId);

    }



    /**
     * 引导页
     */

    @Override

    public Observable<BaseResponse<ArrayList<GuideModel>>> getGuideList() {

        // The only startup content call here that takes no argument.
        return api.getGuideList();

    }



    @Override

    public Observable<BaseResponse<List<GovADModel>>> getGovADList(Map<String, Object> model) {

        // Declared with List rather than ArrayList, unlike most list calls in this class, so
        // callers should not depend on a concrete list class.
        return api.getGovADList(model);

    }



    /**
     * 版本升级
     */

    @Override

    public Observable<BaseResponse<VersionUpdateModel>> versionUpdate(Map<String, Object> areaId) {

        // Returns one update model; comparing it with the installed version is left to the caller.
        return api.versionUpdate(areaId);

    }

    @Override
    public Observable<BaseResponse<TemporaryConfigurationModel>> getTemporaryConfiguration(TemporaryConfigurationModel model) {
        // Sends a TemporaryConfigurationModel as the argument and gets the same type back, so one
        // class serves as both query and result.
        return api.getTemporaryConfiguration(model);
    }



    /**
     * 实名认证
     */

    @Override

    public Observable<BaseResponse<AuthListModel>> getAuthDetail(Map<String, Object> userId) {

        // Returns a single AuthListModel, while getAuthList returns a list of that same type.
        return api.getAuthDetail(userId);

    }



    /**
     * 取消认证
     */

    @Override

    public Observable<BaseResponse<Object>> removeAuth(Map<String, Object> userId) {

        // Payload is typed Object, so success can only be read from the wrapper.
        return api.removeAuth(userId);

    }



    @Override

    public Observable<BaseResponse<AuthCodeModel>> qrAuthCode(Map<String, Object> model) {

        // Returns the same AuthCodeModel as getAuthCode, but is built from a map instead of an
        // AuthCodeRequest.
        return api.qrAuthCode(model);

    }



    @Override

    public Observable<BaseResponse<FaceDataModel>> personAuthGetFace(PersonAuthGetFaceRequest personAuthGetFaceRequest) {

        // Returns FaceDataModel, the same type getFaceData returns for an H5GetFaceDataRequest.
        // The two differ only in request class and delegate method.
        return api.personAuthGetFace(personAuthGetFaceRequest);

    }



    /**
     * 获取人脸识别结果
     */

    @Override

    public Observable<BaseResponse<Object>> getFaceResult(Map<String, Object> model) {

        // Unlike the two face-data calls, this one returns only an Object payload.
        return api.getFaceResult(model);

    }



    @Override

    public Observable<BaseResponse<ArrayList<AuthListModel>>> getAuthList(Map<String, Object> userId) {

        // List form of the same AuthListModel that getAuthDetail returns singly.
        return api.getAuthList(userId);

    }



    @Override

    public Observable<BaseResponse<IntegralUrlModel>> getIntegralUrl(Map<String, Object> model) {

        // One typed model is returned; nothing in it is read here.
        return api.getIntegralUrl(model);

    }



    @Override

    public Observable<BaseResponse<Object>> agreeAuth(AgreeAuthRequest agreeAuthRequest) {

        // The request object is sent whole and only the wrapper comes back.
        return api.agreeAuth(agreeAuthRequest);

    }



    @Override

    public Observable<BaseResponse<Object>> bindUserUnit(BindUserUnitRequest bindUserUnitRequest) {

        // Same pattern as agreeAuth: a request object in and an Object payload out.
        return api.bindUserUnit(bindUserUnitRequest);

    }



    @Override

    public Observable<BaseResponse<ArrayList<HomeIndexModel.ElicencesBean>>> getLifeMyCardList(Map<String, Object> get) {

        // Elements are the nested HomeIndexModel.ElicencesBean, the same class getCardDetail
        // returns singly, so list items and details share one shape.
        return api.getLifeMyCardList(get);

    }



    @Override

    public Observable<BaseResponse<ArrayList<Object>>> getDynamicBackground(Map<String, Object> get) {

        // Elements are typed Object, so callers must cast or convert each one themselves.
        return api.getDynamicBackground(get);

    }



    @Override

    public Observable<BaseResponse<HomeIndexModel.ElicencesBean>> getCardDetail(Map<String, Object> get) {

        // A single ElicencesBean, matching the element type of getLifeMyCardList.
        return api.getCardDetail(get);

    }



    /**
     * 法人验证
     */

    @Override

    public Observable<BaseResponse<Object>> legalPersonAuth(LegalPersonAuthRequest legalPersonAuthRequest) {

        // The request object is forwarded whole, and the result holds no typed data.
        return api.legalPersonAuth(legalPersonAuthRequest);

    }



    /**
     * 移除法人
     */

    @Override

    public Observable<BaseResponse<Object>> legalPersonUnbind(Map<String, Object> get) {

        // Takes a map rather than the request class used by legalPersonAuth.
        return api.legalPersonUnbind(get);

    }



    /**
     * 获取法人列表
     */

    @Override

    public Observable<BaseResponse<ArrayList<LegalPersonListModel>>> getLegalPersonList(Map<String, Object> get) {

        // Returns an ArrayList of LegalPersonListModel with no filtering in this class.
        return api.getLegalPersonList(get);

    }



    @Override

    public Observable<BaseResponse<AuthCodeModel>> getAuthCode(AuthCodeRequest authCodeRequest) {

        // Request-object form of qrAuthCode, returning the same AuthCodeModel.
        return api.getAuthCode(authCodeRequest);

    }



    /**
     * 首页接口
     */

    @Override

    public Observable<BaseResponse<HomeIndexModel>> getHomeIndex(Map<String, Object> get) {

        // Returns HomeIndexModel, the same type getElderIndex returns, so one parser can handle
        // both.
        return api.getHomeIndex(get);

    }



    /**
     * 首页一件事
     */

    @Override

    public Observable<BaseResponse<OnethingModel>> getOnethingList(Map<String, Object> get) {

        // Returns one OnethingModel, whose nested catalog classes also supply the element type of
        // getOnethingMoreList.
        return api.getOnethingList(get);

    }

    @Override
    public Observable<BaseResponse<ArrayList<OnethingModel.CatalogVOListBean.OnethingVOListBean>>> getOnethingMoreList(Map<String, Object> map) {
        // Elements are OnethingModel.CatalogVOListBean.OnethingVOListBean, the type nested inside
        // getOnethingList's result. Items from both calls therefore share one class.
        return api.getOnethingMoreList(map);
    }



    @Override

    public Observable<BaseResponse<ArrayList<Object>>> getHomeBanner(Map<String, Object> get) {

        // Untyped Object elements, so each must be converted by the caller.
        return api.getHomeBanner(get);

    }



    /**
     * 首页新闻
     */

    @Override

    public Observable<BaseResponse<Object>> getHomeNews(Map<String, Object> get) {

        // The payload is typed Object rather than a list, even though other home calls return
        // typed lists.
        return api.getHomeNews(get);

    }



    @Override

    public Observable<BaseResponse<ArrayList<Object>>> getOrganizeList(Map<String, Object> get) {

        // Another list of untyped Object elements; this class does no conversion.
        return api.getOrganizeList(get);

    }

    @Override
    public Observable<BaseResponse<List<HomeOrganizationsModel>>> getOrganizationList(Map<String, Object> map) {
        // Same element type as getHomeOrganizations, but declared List, not ArrayList.
        return api.getOrganizationList(map);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getOrganizaItemList(Map<String, Object> map) {
        // Returns the same ServiceItemListModel element type as getServiceItemList.
        return api.getOrganizaItemList(map);
    }



    @Override

    public Observable<BaseResponse<ArrayList<Object>>> getOccupationList(Map<String, Object> get) {

        // Object elements again; callers convert each entry.
        return api.getOccupationList(get);

    }



    @Override

    public Observable<BaseResponse<UserDynamicInfoModel>> getUserDynamicByUserId(Map<String, Object> get) {

        // A single UserDynamicInfoModel, while getUserDynamicByTypeAndUserId returns lists of
        // DynamicModel.
        return api.getUserDynamicByUserId(get);

    }



    @Override

    public Observable<BaseResponse<List<DynamicModel>>> getUserDynamicByTypeAndUserId(Map<String, Object> get) {

        // Declared as List of DynamicModel, while getDynamicList returns an ArrayList of the same
        // element type.
        return api.getUserDynamicByTypeAndUserId(get);

    }



    @Override

    public Observable<BaseResponse<TakeawayOrderCountModel>> takeawayOrderCount(Map<String, Object> map) {

        // One count model is returned; no totals are computed here.
        return api.takeawayOrderCount(map);

    }



    @Override

    public Observable<BaseResponse<List<ServiceItemModel>>> getHomeTops(Map<String, Object> get) {

        // Shares List of ServiceItemModel with getHomeFeatures, getHomeNewServices and
        // getHomeServices, so one adapter type can render all four.
        return api.getHomeTops(get);

    }



    /**
     * 首页便民功能
     */

    @Override

    public Observable<BaseResponse<List<ServiceItemModel>>> getHomeFeatures(Map<String, Object> get) {

        // Same result type as getHomeTops; only the delegate method differs.
        return api.getHomeFeatures(get);

    }



    /**
     * 首页最新服务
     */

    @Override

    public Observable<BaseResponse<List<ServiceItemModel>>> getHomeNewServices(Map<String, Object> get) {

        // Same element type as the other home service lists.
        return api.getHomeNewServices(get);

    }



    /**
     * 首页事项分组
     */

    @Override

    public Observable<BaseResponse<List<HomeOrganizationsModel>>> getHomeOrganizations(Map<String, Object> get) {

        // Same type as getOrganizationList, reached through a different delegate method.
        return api.getHomeOrganizations(get);

    }



    @Override

    public Observable<BaseResponse<List<ServiceItemModel>>> getHomeServices(Map<String, Object> get) {

        // The fourth home call returning List of ServiceItemModel.
        return api.getHomeServices(get);

    }



    /**
     * 首页公告接口
     */

    @Override

    public Observable<BaseResponse<List<TopNoticeModel>>> getTopNotice(Map<String, Object> noticeColumn) {

        // Returns a List of TopNoticeModel, not an ArrayList.
        return api.getTopNotice(noticeColumn);

    }



    @Override

    public Observable<BaseResponse<List<HomeOneThingNewModel>>> getHomeOneThingNew(Map<String, Object> get) {

        // List form; nothing is merged with getOnethingList results here.
        return api.getHomeOneThingNew(get);

    }



    @Override

    public Observable<BaseResponse<Object>> getHomeBackgrounds(Map<String, Object> get) {

        // Object payload, so the caller decides how to read it.
        return api.getHomeBackgrounds(get);

    }



    @Override

    public Observable<BaseResponse<ArrayList<Object>>> getBrandDictList(Map<String, Object> dictCode) {

        // Untyped elements returned as they are.
        return api.getBrandDictList(dictCode);

    }

    @Override
    public Observable<BaseResponse<SearchIndexModel>> getSearchIndex(Map<String, Object> map) {
        // Returns the search landing model. getSearchResult returns a separate model for a query.
        return api.getSearchIndex(map);
    }

    @Override
    public Observable<BaseResponse<SearchResultModel>> getSearchResult(Map<String, Object> map) {
        // Whatever search keys the map holds are sent unchanged; no trimming or escaping happens
        // here.
        return api.getSearchResult(map);
    }



    @Override

    public Observable<BaseResponse<MineIndexModel>> getMineIndex(Map<String, Object> userId) {

        // A single model for the personal page, built entirely by the delegate.
        return api.getMineIndex(userId);

    }



    @Override

    public Observable<BaseResponse<VehicleListModel>> vehicleFiling(VehicleFilingRequest vehicleFilingRequest) {

        // Returns a single VehicleListModel, the element type of getVehicleList, so a filed
        // vehicle can be added to an existing list.
        return api.vehicleFiling(vehicleFilingRequest);

    }



    /**
     * 车辆列表
     */

    @Override

    public Observable<BaseResponse<List<VehicleListModel>>> getVehicleList() {

        // No arguments; the list is declared as List, not ArrayList.
        return api.getVehicleList();

    }



    /**
     * 车辆类型
     */

    @Override

    public Observable<BaseResponse<List<VehicleTypeModel>>> getVehicleType() {

        // A no-argument list of vehicle types, the same shape as getVehicleList.
        return api.getVehicleType();

    }



    /**
     * 删除车辆信息
     */

    @Override

    public Observable<BaseResponse<Object>> removeVehicleFiling(Map<String, Object> cargoId) {

        // Object payload, so a caller that shows the list must fetch getVehicleList again to see
        // the removal.
        return api.removeVehicleFiling(cargoId);

    }



    /**
     * 设置直播主推产品
     */

    @Override

    public Observable<BaseResponse<Object>> setLiveMainGoods(LiveMainGoodsRequest liveMainGoodsRequest) {

        // The request object goes whole, and only the wrapper comes back.
        return api.setLiveMainGoods(liveMainGoodsRequest);

    }



    /**
     * 改变直播状态
     */

    @Override

    public Observable<BaseResponse<Object>> changeLiveStatus(Map<String, Object> liveId) {

        // Map in, Object out; no live state is kept in this class.
        return api.changeLiveStatus(liveId);

    }



    /**
     * 添加购物车
     */

    @Override

    public Observable<BaseResponse<Object>> liveCartAdd(LiveCartAddRequest liveCartAddRequest) {

        // No cart state is kept here; each add is a separate call.
        return api.liveCartAdd(liveCartAddRequest);

    }



    @Override

    public Observable<BaseResponse<ArrayList<LiveGoodsModel>>> getLiveGoodsList(Map<String, Object> goodsType) {

        // An ArrayList of LiveGoodsModel, the same type getLiveMainGoodsList returns singly.
        return api.getLiveGoodsList(goodsType);

    }



    /**
     * 获取直播间主播主推商品
     */

    @Override

    public Observable<BaseResponse<LiveGoodsModel>> getLiveMainGoodsList(Map<String, Object> liveId) {

        // Returns one LiveGoodsModel despite the List in the method name.
        return api.getLiveMainGoodsList(liveId);

    }



    @Override

    public Observable<BaseResponse<ArrayList<MapCategoryModel>>> getGovSecondMapCategoryByFirst(Map<String, Object> parentPid) {

        // Mirrors getSecondMapCategoryByFirst with the same argument and result types; the two
        // differ only in which delegate method is called.
        return api.getGovSecondMapCategoryByFirst(parentPid);

    }



    /**
     * 图层目录列表
     */

    @Override

    public Observable<BaseResponse<ArrayList<MapPlanimetricPointModel>>> getGovPlanimetricPointList(Map<String, Object> category) {

        // Same result type as getPlanimetricPointList, reached through a separate delegate method.
        return api.getGovPlanimetricPointList(category);

    }



    /**
     * 获取政务服务地图图层目录一级分类
     */

    @Override

    public Observable<BaseResponse<ArrayList<MapCategoryModel>>> getGovFirstMapCategory() {

        // Takes no argument, like getFirstMapCategory, and returns the same MapCategoryModel list
        // type.
        return api.getGovFirstMapCategory();

    }



    @Override

    public Observable<BaseResponse<ArrayList<MapCategoryModel>>> getSecondMapCategoryByFirst(Map<String, Object> parentPid) {

        // Second-level categories share MapCategoryModel with the first level, so one class
        // describes both levels.
        return api.getSecondMapCategoryByFirst(parentPid);

    }



    @Override

    public Observable<BaseResponse<ArrayList<MapCategoryModel>>> getFirstMapCategory() {

        // No-argument first-level list, paired with getGovFirstMapCategory.
        return api.getFirstMapCategory();

    }



    /**
     * 按分类获取地标数据
     */

    @Override

    public Observable<BaseResponse<ArrayList<MapLandmarkModel>>> getLandmarkByCategory(Map<String, Object> category) {

        // Returns the same MapLandmarkModel list as getLandmarkByName, so results from either
        // lookup can share one adapter.
        return api.getLandmarkByCategory(category);

    }



    /**
     * 图层目录列表
     */

    @Override

    public Observable<BaseResponse<ArrayList<MapPlanimetricPointModel>>> getPlanimetricPointList(Map<String, Object> category) {

        // Same element type as getGovPlanimetricPointList.
        return api.getPlanimetricPointList(category);

    }



    @Override

    public Observable<BaseResponse<ArrayList<DynamicModel>>> getDynamicFlowList(Map<String, Object> get) {

        // Same DynamicModel element type as getDynamicList and getMercDynamicList.
        return api.getDynamicFlowList(get);

    }



    @Override

    public Observable<BaseResponse<ArrayList<MapLandmarkModel>>> getLandmarkByName(Map<String, Object> dataIds) {

        // Same result type as getLandmarkByCategory, from a different kind of lookup.
        return api.getLandmarkByName(dataIds);

    }



    /**
     * 获取地标详情
     */

    @Override

    public Observable<BaseResponse<MapLandmarkDetailModel>> getLandmarkDetail(Map<String, Object> dataId) {

        // Returns a detail model that is separate from the MapLandmarkModel list items.
        return api.getLandmarkDetail(dataId);

    }



    /**
     * 获取地图分类
     */

    @Override

    public Observable<BaseResponse<ArrayList<MapClassifyModel>>> getMapClassifyList(Map<String, Object> dataId) {

        // An ArrayList of MapClassifyModel with no filtering here.
        return api.getMapClassifyList(dataId);

    }



    @Override

    public Observable<BaseResponse<ArrayList<NewsTabModel>>> getNewsTab(Map<String, Object> get) {

        // Tab list returned as it is; its order comes from the delegate.
        return api.getNewsTab(get);

    }



    @Override

    public Observable<BaseResponse<ArrayList<ServiceModuleModel>>> getModuleList(Map<String, Object> get) {

        // An ArrayList of ServiceModuleModel, forwarded unchanged.
        return api.getModuleList(get);

    }



    @Override

    public Observable<BaseResponse<ArrayList<PolicyModel>>> getPolicyList(Map<String, Object> articleCategory) {

        // The PolicyModel element type is shared with getElderPolicyList and getElderNewsList.
        return api.getPolicyList(articleCategory);

    }



    @Override

    public Observable<BaseResponse<ServiceAllListModel>> getServiceAllList(Map<String, Object> get) {

        // Returns one aggregate model rather than a list.
        return api.getServiceAllList(get);

    }

    @Override
    public Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getServiceItemList(Map<String, Object> map) {
        // Same element type as getOrganizaItemList.
        return api.getServiceItemList(map);
    }

    @Override
    public Observable<BaseResponse<ServiceListModel>> getServiceList(Map<String, Object> map) {
        // Returns a single ServiceListModel, not a list, despite the method name.
        return api.getServiceList(map);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ServiceItemModel>>> getServicesListByPageCode(Map<String, Object> map) {
        // An ArrayList of ServiceItemModel, the same element type as the home service calls.
        return api.getServicesListByPageCode(map);
    }



    @Override

    public Observable<BaseResponse<ArrayList<TourSpotModel>>> getTourSpotList(Map<String, Object> get) {

        // Elements are TourSpotModel, the same type getTourSpotInfo returns singly.
        return api.getTourSpotList(get);

    }



    @Override

    public Observable<BaseResponse<TourSpotModel>> getTourSpotInfo(Map<String, Object> get) {

        // A single TourSpotModel, matching the list elements above.
        return api.getTourSpotInfo(get);

    }



    @Override

    public Observable<BaseResponse<List<TourSpotTypeModel>>> getTourSpotTypeList(Map<String, Object> get) {

        // Declared as List rather than ArrayList.
        return api.getTourSpotTypeList(get);

    }



    @Override

    public Observable<BaseResponse<ArrayList<BusStationModel>>> getLineInfoByStationName(Map<String, Object> get) {

        // An ArrayList of BusStationModel from a map query.
        return api.getLineInfoByStationName(get);

    }



    @Override

    public Observable<BaseResponse<String>> getOssSign(@QueryMap Map<String, Object> objectId) {

        // The String payload is returned without parsing.
        return api.getOssSign(objectId);

    }



    /**
     * 上报事件
     */

    @Override

    public Observable<BaseResponse<Object>> eventReport(EventReportRequest eventReportRequest) {

        // A remote report only: it does not touch eventStore, so points saved through
        // insertEventPoint are not sent unless the caller puts them in the request.
        return api.eventReport(eventReportRequest);

    }



    @Override

    public Observable<BaseResponse<BusLineDetailModel>> getBusLineDetailByLineNo(Map<String, Object> userId) {

        // Returns the same BusLineDetailModel type as getReverseLineDetailByLineNo, so both
        // directions can share one renderer.
        return api.getBusLineDetailByLineNo(userId);

    }



    @Override

    public Observable<BaseResponse<BusLineDetailModel>> getReverseLineDetailByLineNo(Map<String, Object> userId) {

        // Same types as getBusLineDetailByLineNo; only the delegate method differs.
        return api.getReverseLineDetailByLineNo(userId);

    }



    /**
     * 获取附近的公交线路信息
     */

    @Override

    public Observable<BaseResponse<ArrayList<BusAroundLinesModel>>> getBusAroundLinesInfo(Map<String, Object> userId) {

        // An ArrayList of BusAroundLinesModel from a map query.
        return api.getBusAroundLinesInfo(userId);

    }



    /**
     * 获取所有线路详情
     */

    @Override

    public Observable<BaseResponse<List<BusAllLinesModel>>> getBusAllLinesInfo() {

        // No arguments; the result is declared as List.
        return api.getBusAllLinesInfo();

    }



    @Override

    public Observable<BaseResponse<ArrayList<SearchBusModel>>> searchBusInfo(Map<String, Object> userId) {

        // SearchBusModel elements are separate from BusAroundLinesModel.
        return api.searchBusInfo(userId);

    }



    @Override

    public Observable<BaseResponse<ArrayList<ConvenienceModel>>> getConvenienceList(Map<String, Object> userId) {

        // An ArrayList of ConvenienceModel, forwarded unchanged.
        return api.getConvenienceList(userId);

    }


    @Override

    public Observable<BaseResponse<ArrayList<ServiceSubModel>>> getLiveList(Map<String, Object> map) {

        // Elements are ServiceSubModel, not LiveListModel as in getLifeLiveList.
        return api.getLiveList(map);

    }



    @Override

    public Observable<BaseResponse<ArrayList<CompanyModel>>> getCompanyList(Map<String, Object> userId) {

        // An ArrayList of CompanyModel, forwarded unchanged.
        return api.getCompanyList(userId);

    }



    @Override

    public Observable<BaseResponse<ArrayList<ElderOrgAreaModel>>> getElderOrgArea(Map<String, Object> id) {

        // Elements are ElderOrgAreaModel, separate from the ElderOrgModel list below.
        return api.getElderOrgArea(id);

    }



    @Override

    public Observable<BaseResponse<ArrayList<ElderOrgModel>>> getElderOrgList(Map<String, Object> id) {

        // An ArrayList of ElderOrgModel from a map query.
        return api.getElderOrgList(id);

    }



    @Override

    public Observable<BaseResponse<String>> getElderOrgTime(Map<String, Object> organizationId) {

        // The payload is a String, not a model.
        return api.getElderOrgTime(organizationId);

    }







    @Override

    public Observable<BaseResponse<ArrayList<PolicyModel>>> getElderPolicyList(Map<String, Object> articleCategory) {

        // Shares PolicyModel with getPolicyList, so one item layout fits both.
        return api.getElderPolicyList(articleCategory);

    }



    @Override

    public Observable<BaseResponse<ArrayList<ElderVideoModel>>> getElderVideo(Map<String, Object> orderBySeqNoDesc) {

        // An ArrayList of ElderVideoModel, forwarded unchanged.
        return api.getElderVideo(orderBySeqNoDesc);

    }



    @Override

    public Observable<BaseResponse<ArrayList<PolicyTabModel>>> getElderPolicyTab(Map<String, Object> level) {

        // Same PolicyTabModel element type as getPolicyTab.
        return api.getElderPolicyTab(level);

    }



    @Override

    public Observable<BaseResponse<ArrayList<PolicyTabModel>>> getPolicyTab(Map<String, Object> publicCategory) {

        // PolicyTabModel list, shared with the elder tab call.
        return api.getPolicyTab(publicCategory);

    }



    @Override

    public Observable<BaseResponse<HomeIndexModel>> getElderIndex(Map<String, Object> areaLevel) {

        // Same HomeIndexModel type as getHomeIndex.
        return api.getElderIndex(areaLevel);

    }



    @Override

    public Observable<BaseResponse<ArrayList<PolicyModel>>> getElderNewsList(Map<String, Object> map) {

        // Another PolicyModel list, like getElderPolicyList.
        return api.getElderNewsList(map);

    }

    @Override
    public Observable<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>> searchHotGoods(Map<String, Object> time) {
        // Goods and shops both come back as LifeSearchModel.ItemListBean lists, so one item class
        // serves both hot lists.
        return api.searchHotGoods(time);
    }


    @Override
    public Observable<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>> searchHotShop(Map<String, Object> time) {
        // Same element type as searchHotGoods.
        return api.searchHotShop(time);
    }


    @Override
    public Observable<BaseResponse<ArrayList<DynamicNoticeModel>>> getDynamicNoticeList(Map<String, Object> time) {
        // An ArrayList of DynamicNoticeModel, forwarded unchanged.
        return api.getDynamicNoticeList(time);
    }


    @Override
    public Observable<BaseResponse<ArrayList<DynamicFollowModel>>> dynamicFollowList(Map<String, Object> map) {
        // Elements are DynamicFollowModel, separate from DynamicModel.
        return api.dynamicFollowList(map);
    }



    /**
     * 动态-动态列表
     */

    @Override

    public Observable<BaseResponse<ArrayList<DynamicModel>>> getDynamicList(Map<String, Object> map) {

        // Returns one page as an ArrayList; appending pages is left to the caller.
        return api.getDynamicList(map);

    }



    /**
     * 商家动态数据
     */

    @Override

    public Observable<BaseResponse<MercDynamicDataModel>> mercDynamicData(Map<String, Object> userId) {

        // Returns the same MercDynamicDataModel type as getInfoByMerchantId.
        return api.mercDynamicData(userId);

    }



    /**
     * 商家-动态列表
     */

    @Override

    public Observable<BaseResponse<ArrayList<DynamicModel>>> getMercDynamicList(Map<String, Object> map) {

        // Same DynamicModel element type as getDynamicList.
        return api.getMercDynamicList(map);

    }



    @Override

    public Observable<BaseResponse<ArrayList<DynamicTopicModel>>> getDynamicTopicList(Map<String, Object> map) {

        // Returns the same DynamicTopicModel list type as getPublishDynamicTopicList.
        return api.getDynamicTopicList(map);

    }

    @Override
    public Observable<BaseResponse<ArrayList<DynamicTopicModel>>> getPublishDynamicTopicList(Map<String, Object> map) {
        // Same element type as getDynamicTopicList, through a separate delegate method.
        return api.getPublishDynamicTopicList(map);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteDynamic(@QueryMap Map<String, Object> dynamicId) {

        // Object payload, so the caller must drop the item from any list it shows.
        return api.deleteDynamic(dynamicId);

    }


    @Override

    public Observable<BaseResponse<Object>> publishDynamic(PublishDynamicRequest request) {

        // The whole PublishDynamicRequest is sent, and no created item is returned.
        return api.publishDynamic(request);

    }



    @Override

    public Observable<BaseResponse<ArrayList<MercSearchModel>>> getMercSearchList(Map<String, Object> get) {

        // An ArrayList of MercSearchModel from a map query.
        return api.getMercSearchList(get);

    }

    @Override
    public Observable<BaseResponse<ArrayList<MercManageListModel>>> getMercManageList(Map<String, Object> map) {
        // Elements are MercManageListModel, forwarded unchanged.
        return api.getMercManageList(map);
    }



    @Override

    public Observable<BaseResponse<MercDynamicDataModel>> getInfoByMerchantId(Map<String, Object> accountsId) {

        // Same MercDynamicDataModel as mercDynamicData.
        return api.getInfoByMerchantId(accountsId);

    }

    @Override
    public Observable<BaseResponse<MerchantListModel>> getMerchantInfo(Map<String, Object> map) {
        // Returns a single MerchantListModel despite the List in the type name.
        return api.getMerchantInfo(map);
    }



    /**
     * 查询商户账号列表
     */

    @Override

    public Observable<BaseResponse<MerchantAccountModel>> getMerchantList(Map<String, Object> get) {

        // Returns one MerchantAccountModel, not a list.
        return api.getMerchantList(get);

    }



    @Override

    public Observable<BaseResponse<Object>> getSguid(Map<String, Object> userId) {

        // Object payload, read only through the wrapper.
        return api.getSguid(userId);

    }



    @Override

    public Observable<BaseResponse<FaceDataModel>> getFaceData(H5GetFaceDataRequest request) {

        // Shares FaceDataModel with personAuthGetFace.
        return api.getFaceData(request);

    }



    @Override

    public Observable<BaseResponse<String>> voiceToken(Map<String, Object> appId) {

        // The String payload is passed back unparsed, as getUserSig also does.
        return api.voiceToken(appId);

    }



    @Override

    public Observable<BaseResponse<String>> getUserSig(Map<String, Object> currentIdentifier) {

        // Returns a String payload with no processing here.
        return api.getUserSig(currentIdentifier);

    }



    @Override

    public Observable<ResponseBody> downSignFile(Map<String, Object> params) {

        // Like getImgCode, this returns a raw ResponseBody that the caller must read and close
        // itself.
        return api.downSignFile(params);

    }

    @Override
    public Observable<BaseResponse<Object>> reportSignFile(ReportSignRequest request) {
        // The ReportSignRequest goes whole; only the wrapper comes back.
        return api.reportSignFile(request);
    }



    @Override

    public Observable<BaseResponse<String>> getMercWholesaleOrder(Map<String, Object> retailerId) {

        // The String payload is returned unparsed.
        return api.getMercWholesaleOrder(retailerId);

    }



    @Override

    public Observable<BaseResponse<Object>> dynamicComment(DynamicCommentRequest request) {

        // The comment request is sent whole, and no created comment is returned.
        return api.dynamicComment(request);

    }



    @Override

    public Observable<BaseResponse<Object>> dynamicShare(Map<String, Object> id) {

        // Map in, Object out, like the like, follow and favorite calls.
        return api.dynamicShare(id);

    }



    @Override

    public Observable<BaseResponse<Object>> dynamicLike(Map<String, Object> id) {

        // No local like count is kept, so the caller updates any shown total itself.
        return api.dynamicLike(id);

    }



    @Override

    public Observable<BaseResponse<Object>> dynamicFollow(Map<String, Object> id) {

        // No follow state is cached here.
        return api.dynamicFollow(id);

    }



    @Override

    public Observable<BaseResponse<Object>> cancelFollowTips(Map<String, Object> id) {

        // Object payload only.
        return api.cancelFollowTips(id);

    }



    @Override

    public Observable<BaseResponse<Object>> dynamicFavorite(Map<String, Object> id) {

        // Same map and Object pattern as the other interaction calls.
        return api.dynamicFavorite(id);

    }





    @Override

    public Observable<BaseResponse<Object>> updateUserDynamicInfo(UpdateUserDynamicInfoRequest request) {

        // The request object is sent whole; getUserDynamicByUserId is the matching read.
        return api.updateUserDynamicInfo(request);

    }



    /**
     * 动态-评论列表
     */

    @Override

    public Observable<BaseResponse<ArrayList<LifeDynamicCommentModel>>> getDynamicCommentList(Map<String, Object> map) {

        // Returns one page of LifeDynamicCommentModel; no merging happens here.
        return api.getDynamicCommentList(map);

    }



    @Override

    public Observable<BaseResponse<Object>> dynamicAddViewRecord(Map<String, Object> map) {

        // Object payload; nothing is recorded locally.
        return api.dynamicAddViewRecord(map);

    }



    @Override

    public Observable<BaseResponse<Object>> dynamicCommentLike(Map<String, Object> commentId) {

        // Same map and Object pattern as dynamicLike.
        return api.dynamicCommentLike(commentId);

    }



    /**
     * 根据广告位获取广告数据
     */

    @Override

    public Observable<BaseResponse<ArrayList<LifeBannerModel>>> getLifeAdList(Map<String, Object> map) {

        // The list elements are LifeBannerModel.
        return api.getLifeAdList(map);

    }


    @Override

    public Observable<BaseResponse<Object>> adClickStatis(AdClickRequest request) {

        // Sends an AdClickRequest and returns only the wrapper.
        return api.adClickStatis(request);

    }





    @Override

    public Observable<BaseResponse<ArrayList<LifeLifeTabModel>>> getLifeLifeTabList(Map<String, Object> map) {

        // An ArrayList of LifeLifeTabModel, forwarded unchanged.
        return api.getLifeLifeTabList(map);

    }



    @Override

    public Observable<BaseResponse<ArrayList<LifeLifeModel>>> getLifeList(Map<String, Object> nvlType) {

        // Elements are LifeLifeModel.
        return api.getLifeList(nvlType);

    }



    /**
     * 热门商品
     */

    @Override

    public Observable<BaseResponse<ArrayList<LifeLifeHotModel>>> getLifeLifeHotList(Map<String, Object> map) {

        // An ArrayList of LifeLifeHotModel.
        return api.getLifeLifeHotList(map);

    }



    /**
     * 优惠券
     */

    @Override

    public Observable<BaseResponse<ArrayList<LifeLifeCouponModel>>> getLifeLifeCouponList(LifeLifeCouponRequest request) {

        // Takes a LifeLifeCouponRequest rather than a map, unlike the neighbouring list calls.
        return api.getLifeLifeCouponList(request);

    }

    @Override
    public Observable<BaseResponse<ArrayList<Object>>> getLifeLifeLiveList(Map<String, Object> map) {
        // Object elements, so the caller converts each entry.
        return api.getLifeLifeLiveList(map);
    }



    /**
     * 直播
     */

    @Override

    public Observable<BaseResponse<ArrayList<LiveListModel>>> getLifeLiveList(Map<String, Object> liveType) {

        // Elements are LiveListModel.
        return api.getLifeLiveList(liveType);

    }



    /**
     * 热门商家
     */

    @Override

    public Observable<BaseResponse<ArrayList<LifeLifeShopModel>>> getLifeLifeShopList(Map<String, Object> map) {

        // An ArrayList of LifeLifeShopModel.
        return api.getLifeLifeShopList(map);

    }



    @Override

    public Observable<BaseResponse<LifeMineIndexModel>> getLifeMineIndex(Map<String, Object> id) {

        // Returns a single LifeMineIndexModel.
        return api.getLifeMineIndex(id);

    }



    @Override

    public Observable<BaseResponse<LifeMineScoreModel>> getLifeMineScore() {

        // A no-argument call for the score model.
        return api.getLifeMineScore();

    }



    @Override

    public Observable<BaseResponse<LifeMineWalletModel>> getLifeMineWallet() {

        // Takes no arguments; the wallet model is separate from WalletBalance.
        return api.getLifeMineWallet();

    }



    @Override

    public Observable<BaseResponse<String>> getLifeMineCouponNum() {

        // The count arrives as a String, so the caller must parse it to use it as a number.
        return api.getLifeMineCouponNum();

    }



    /**
     * 获取用户背景图
     */

    @Override

    public Observable<BaseResponse<LifeTopBgModel>> getLifeTopBg(Map<String, Object> map) {

        // Returns a single LifeTopBgModel, whereas getBaseBgList returns a list of the same type.
        return api.getLifeTopBg(map);

    }



    @Override

    public Observable<BaseResponse<ArrayList<LifeTopBgModel>>> getBaseBgList(Map<String, Object> get) {

        // A list form of LifeTopBgModel, matching getLifeTopBg.
        return api.getBaseBgList(get);

    }



    @Override

    public Observable<BaseResponse<ArrayList<LifeServiceIndexModel>>> getLifeServiceIndex(Map<String, Object> id) {

        // An ArrayList of LifeServiceIndexModel.
        return api.getLifeServiceIndex(id);

    }



    @Override

    public Observable<BaseResponse<LifeServiceItemModel>> getLifeServiceItem(String query) {

        // Takes one String instead of a map, so every parameter must already be encoded into that
        // string by the caller; getLifeHomeListItem works the same way.
        return api.getLifeServiceItem(query);

    }



    /**
     * 查询获取服务主题列表
     */

    @Override

    public Observable<BaseResponse<ArrayList<LifeServiceThemeModel>>> getLifeServiceTheme(Map<String, Object> id) {

        // An ArrayList of LifeServiceThemeModel.
        return api.getLifeServiceTheme(id);

    }



    @Override

    public Observable<BaseResponse<ArrayList<LifeHomeListModel>>> getLifeHomeListItem(String query) {

        // Same single-String argument as getLifeServiceItem.
        return api.getLifeHomeListItem(query);

    }



    @Override

    public Observable<BaseResponse<ArrayList<LifeHomePlayModel>>> getLifeHomePlayList(Map<String, Object> map) {

        // An ArrayList of LifeHomePlayModel.
        return api.getLifeHomePlayList(map);

    }



    @Override

    public Observable<BaseResponse<LifeSearchModel>> getLifeSearch(Map<String, Object> map) {

        // Returns one LifeSearchModel, whose nested ItemListBean is also the element type of the
        // hot goods and shop lists.
        return api.getLifeSearch(map);

    }



    /**
     * 获取批发菜单列表
     */

    @Override

    public Observable<BaseResponse<ArrayList<MercWholesaleMenuModel>>> getMercWholesaleMenu(Map<String, Object> get) {

        // An ArrayList of MercWholesaleMenuModel.
        return api.getMercWholesaleMenu(get);

    }



    /**
     * 获取推荐批发商品
     */

    @Override

    public Observable<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel.MerchandiseListBean>>> getRecommendMerchandise(Map<String, Object> map) {

        // Elements are MercWholesaleTopicGoodsModel.MerchandiseListBean, the item type nested in
        // getMercWholesaleTopicGoods results.
        return api.getRecommendMerchandise(map);

    }



    /**
     * 获取主题商品
     */

    @Override

    public Observable<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel>>> getMercWholesaleTopicGoods(Map<String, Object> get) {

        // An ArrayList of MercWholesaleTopicGoodsModel.
        return api.getMercWholesaleTopicGoods(get);

    }



    /**
     * 获取批发商品列表
     */

    @Override

    public Observable<BaseResponse<ArrayList<MercWholesaleListModel>>> getMercWholesaleList(Map<String, Object> map) {

        // An ArrayList of MercWholesaleListModel.
        return api.getMercWholesaleList(map);

    }



    @Override

    public Observable<BaseResponse<ArrayList<MercWholesaleLabelModel>>> getMercWholesaleLabel(Map<String, Object> map) {

        // Elements are MercWholesaleLabelModel.
        return api.getMercWholesaleLabel(map);

    }



    @Override

    public Observable<BaseResponse<ArrayList<MercWholesaleTabModel>>> getMercWholesaleTab(Map<String, Object> map) {

        // Elements are MercWholesaleTabModel.
        return api.getMercWholesaleTab(map);

    }



    /**
     * 获取消息列表
     */

    @Override

    public Observable<BaseResponse<ArrayList<MercMessageModel>>> getMercMessageList(MercOrderStatisticsRequest request) {

        // Uses MercOrderStatisticsRequest, the same request class as mercOrderStatistics.
        return api.getMercMessageList(request);

    }



    @Override

    public Observable<BaseResponse<MercAmountStatModel>> mercAmountStat(MercStatRequest request) {

        // Takes a MercStatRequest, shared with mercCouponStat and mercEvaluateStat; only this one
        // returns a typed model.
        return api.mercAmountStat(request);

    }



    @Override

    public Observable<BaseResponse<String>> mercCouponStat(MercStatRequest request) {

        // Same request class as mercAmountStat, but the payload is a String.
        return api.mercCouponStat(request);

    }



    /**
     * 核销券统计
     */

    @Override

    public Observable<BaseResponse<MercCouponStatisticsModel>> mercCouponStatistics(MercCouponStatisticsRequest request) {

        // Takes its own request class and returns MercCouponStatisticsModel.
        return api.mercCouponStatistics(request);

    }



    /**
     * 订单统计
     */

    @Override

    public Observable<BaseResponse<MercOrderStatisticsModel>> mercOrderStatistics(MercOrderStatisticsRequest request) {

        // Its request class is shared with getMercMessageList.
        return api.mercOrderStatistics(request);

    }



    /**
     * 顾客评价统计
     */

    @Override

    public Observable<BaseResponse<String>> mercEvaluateStat(MercStatRequest request) {

        // Another MercStatRequest call with a String payload.
        return api.mercEvaluateStat(request);

    }



    /**
     * 顾客关注统计
     */

    @Override

    public Observable<BaseResponse<String>> mercFollowStat(Map<String, Object> time) {

        // Unlike the other stat calls, this one takes a map rather than MercStatRequest.
        return api.mercFollowStat(time);

    }



    /**
     * 订单核销
     */

    @Override

    public Observable<BaseResponse<Object>> mercOrderVerity(Map<String, Object> map) {

        // Takes a map, while mercCouponVerity takes a request object; both return only the
        // wrapper.
        return api.mercOrderVerity(map);

    }



    /**
     * 优惠券核销
     */

    @Override

    public Observable<BaseResponse<Object>> mercCouponVerity(MercCouponVerityRequest request) {

        // Sends the MercCouponVerityRequest whole; the Object payload carries no typed result.
        return api.mercCouponVerity(request);

    }
}

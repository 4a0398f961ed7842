/*
 * Declares the Retrofit service contract for the app's HTTP calls: each abstract method becomes a
 * request when a Retrofit instance creates an implementation of the interface, and it returns an
 * RxJava Observable that runs the call on subscription. Callers pass either a Map, whose entries
 * become query or form parameters, or a request object, which becomes the body. The response is
 * decoded into BaseResponse<T> by the Retrofit converter, except for the captcha image and the
 * signature download, which return the raw ResponseBody for the caller to read. All methods except
 * the two @Url ones send a custom "urlType" header. Some also send timeout headers. The interface
 * holds no state and requires no call order.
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
import com.galdara.zsd.model.ServiceSubModel;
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

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The interface has no fields and no logic, so its behaviour comes from the Retrofit annotations
 * and from whatever reads the custom headers. The "urlType" value differs by group (base, life,
 * ad, coupon, dynamic, pay, score, order, message, gov, wholesale, wallet, upfile, log), but plain
 * Retrofit resolves every relative path against one base URL and only sends the header. If the
 * header is dropped from a method, nothing in this interface changes its path. Several paths are
 * declared twice with different result types, for example userMoment/getByUserId and
 * app/affairs/getCitizenServicesList. Each pair shares one server response, and each method
 * decodes it into its own model. Changing one model therefore does not change the other.
 */
public interface SmartCityApi {

    //**********************************基础功能****************************************
    /**
     * 获取图片验证码
     */
    @Headers({"urlType:base"})
    @GET("auth/captcha")
    Observable<ResponseBody> getImgCode(@QueryMap Map<String, Object> parameter);

    /**
     * 获取短信验证码
     */
    @Headers({"urlType:base"})
    @GET("auth/sms")
    Observable<BaseResponse<Object>> getSmsCode(@QueryMap Map<String, Object> parameter);

    /**
     * 获取带图片验证的短信验证码
     */
    @Headers({"urlType:base"})
    @GET("auth/smsCaptcha")
    Observable<BaseResponse<String>> getSmsCodeCaptcha(@QueryMap Map<String, Object> parameter);

    /**
     * 登录
     */
    @Headers({"urlType:base"})
    @POST("login")
    Observable<BaseResponse<AppLoginModel>> appLogin(@Body AppLoginRequest request);

    @FormUrlEncoded
    @Headers({"urlType:base"})
    @POST("login")
    Observable<BaseResponse<Object>> newLogin(@FieldMap Map<String, Object> parameter);

    /**
     * 刷新token
     */
    @Headers({"urlType:base"})
    @POST("auth/refresh")
    Observable<BaseResponse<AppLoginModel>> refreshToken(@Body RefreshTokenRequest request);

    /**
     * 退出登录
     */
    @Headers({"urlType:base"})
    @POST("logout")
    Observable<BaseResponse<Object>> logout();

    /**
     * 获取闪屏
     */
    @Headers({"urlType:base"})
    @GET("app/splash/list")
    Observable<BaseResponse<ArrayList<SplashModel>>> getSplashList(@QueryMap Map<String, Object> parameter);

    /**
     * 检测版本更新
     */
    @Headers({"urlType:base"})
    @GET("app/version/latest")
    Observable<BaseResponse<VersionUpdateModel>> versionUpdate(@QueryMap Map<String, Object> parameter);

    /**
     * Fetches app/background/list under the "base" header and decodes the data as a list of
     * LifeTopBgModel. The same path and header are also declared by getHomeBackgrounds, which
     * types the data as Object. Both methods issue the same GET and differ only in how the JSON is
     * mapped, so a change in the server's item shape must be reflected in LifeTopBgModel here. The
     * query map is passed through unchanged. An empty map sends the request with no query string,
     * and the server then decides which backgrounds to return.
     */
    @Headers({"urlType:base"})
    @GET("app/background/list")
    Observable<BaseResponse<ArrayList<LifeTopBgModel>>> getBaseBgList(@QueryMap Map<String, Object> parameter);

    /**
     * 获取主要弹窗
     */
    @Headers({"urlType:base"})
    @GET("app/dialog/info")
    Observable<BaseResponse<MainDialogModel>> getMainDialog(@QueryMap Map<String, Object> parameter);

    /**
     * 获取组织岗位信息
     */
    @Headers({"urlType:base"})
    @GET("organization/workInfo")
    Observable<BaseResponse<ArrayList<CompanyModel>>> getCompanyList(@QueryMap Map<String, Object> parameter);

    /**
     * 获取顶部提示列表
     */
    @Headers({"urlType:base"})
    @GET("notice/getTopList")
    Observable<BaseResponse<List<TopNoticeModel>>> getTopNotice(@QueryMap Map<String, Object> parameter);

    /**
     * 获得直播列表
     */
    @Headers({"urlType:life"})
    @GET("live")
    Observable<BaseResponse<ArrayList<LiveListModel>>> getLifeLiveList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得顶部背景
     */
    @Headers({"urlType:life"})
    @GET("backgroundsetting/getByCode")
    Observable<BaseResponse<LifeTopBgModel>> getLifeTopBg(@QueryMap Map<String, Object> parameter);

    /**
     * 获得我的服务模块
     */
    @Headers({"urlType:base"})
    @GET("relationpagesectorservice/getAllService")
    Observable<BaseResponse<LifeMineIndexModel>> getLifeMineIndex(@QueryMap Map<String, Object> params);

    /**
     * 获得地图二级分类
     */
    @Headers({"urlType:base"})
    @GET("mapcategory/getSecondMapCategoryByFirst")
    Observable<BaseResponse<ArrayList<MapCategoryModel>>> getSecondMapCategoryByFirst(@QueryMap Map<String, Object> params);

    /**
     * 获得生活服务地图类型
     */
    @Headers({"urlType:life"})
    @GET("life/settinglifemap/getFirstMapCategory")
    Observable<BaseResponse<ArrayList<MapCategoryModel>>> getFirstMapCategory();

    /**
     * 获得企业类型列表
     */
    @Headers({"urlType:base"})
    @GET("organization/list")
    Observable<BaseResponse<List<HomeOrganizationsModel>>> getOrganizationList(@QueryMap Map<String, Object> params);

    /**
     * 个人选择组织和岗位
     */
    @Headers({"urlType:base"})
    @GET("user/personalOrganize")
    Observable<BaseResponse<ArrayList<Object>>> getOrganizeList(@QueryMap Map<String, Object> params);

    /**
     * 获取职业列表
     */
    @Headers({"urlType:base"})
    @GET("user/occupationCopy")
    Observable<BaseResponse<ArrayList<Object>>> getOccupationList(@QueryMap Map<String, Object> params);

    /**
     * 获取人脸识别数据
     */
    @Headers({"urlType:base"})
    @POST("user/face/getFaceId")
    Observable<BaseResponse<FaceDataModel>> getFaceData(@Body H5GetFaceDataRequest request);

    /**
     * 设置用户密码
     */
    @Headers({"urlType:base"})
    @PUT("user/password")
    Observable<BaseResponse<Object>> setPassword(@Body SetPasswordRequest request);

    /**
     * 设置手机号
     */
    @Headers({"urlType:base"})
    @PUT("user/setMobileNumber")
    Observable<BaseResponse<Object>> setMobileNumber(@Body UpdateUserInfoRequest request);

    /**
     * 获取广告图片
     */
    @Headers({"urlType:base"})
    @GET("advertisingInformation/list")
    Observable<BaseResponse<ArrayList<Object>>> getHomeBanner(@QueryMap Map<String, Object> params);

    /**
     * 获得用户信息
     */
    @Headers({"urlType:base"})
    @GET("user/info")
    Observable<BaseResponse<UserInfoModel>> getUserInfo(@QueryMap Map<String, Object> params);

    /**
     * 更新用户信息
     */
    @Headers({"urlType:base"})
    @PUT("user/info")
    Observable<BaseResponse<Object>> updateUserInfo(@Body UpdateUserInfoRequest request);

    /**
     * 扫码登录
     */
    @Headers({"urlType:base"})
    @GET("auth/scanLogin")
    Observable<BaseResponse<Object>> scanLogin(@QueryMap Map<String, Object> parameter);

    /**
     * 验证短信验证码
     */
    @Headers({"urlType:base"})
    @GET("user/smsVerify")
    Observable<BaseResponse<Object>> verifySms(@QueryMap Map<String, Object> parameter);

    /**
     * 允许登录授权
     */
    @Headers({"urlType:base"})
    @POST("auth/approval")
    Observable<BaseResponse<Object>> agreeAuth(@Body AgreeAuthRequest request);

    /**
     * 取消登录授权
     */
    @Headers({"urlType:base"})
    @DELETE("auth/authorize")
    Observable<BaseResponse<Object>> removeAuth(@QueryMap Map<String, Object> parameter);

    /**
     * 发送修改手机号的短信
     */
    @Headers({"urlType:base"})
    @GET("user/setUpBindingSms")
    Observable<BaseResponse<Object>> getUpBindingSms(@QueryMap Map<String, Object> parameter);

    /**
     * 获取授权详情
     */
    @Headers({"urlType:base"})
    @GET("auth/authDetail")
    Observable<BaseResponse<AuthListModel>> getAuthDetail(@QueryMap Map<String, Object> parameter);

    /**
     * 扫码获取授权码
     */
    @Headers({"urlType:base"})
    @GET("auth/qrConnect")
    Observable<BaseResponse<AuthCodeModel>> qrAuthCode(@QueryMap Map<String, Object> parameter);

    /**
     * 获取用户二维码信息
     */
    @Headers({"urlType:base"})
    @GET("user/qrcode")
    Observable<BaseResponse<String>> getUserCode(@QueryMap Map<String, Object> parameter);

    /**
     * 新增生活用户
     */
    @Headers({"urlType:base"})
    @POST("user/addLifeUser")
    Observable<BaseResponse<Object>> addLifeUser();

    /**
     * 上传文件
     */
    @Headers({"urlType:upfile", "CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @Multipart
    @POST("base/mobile/upload")
    Observable<BaseResponse<UpFileModel>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 获取用户签名
     */
    @Headers({"urlType:life"})
    @GET("life/merchantaccount/getUserSigByUserId")
    Observable<BaseResponse<String>> getUserSig(@QueryMap Map<String, Object> parameter);

    /**
     * 获得商家信息
     */
    @Headers({"urlType:life"})
    @GET("life/merchantpayment/getMerchantPaymentById")
    Observable<BaseResponse<MerchantListModel>> getMerchantInfo(@QueryMap Map<String, Object> parameter);

    /**
     * 获得商家列表信息
     */
    @Headers({"urlType:life"})
    @GET("life/merchantaccount/getMerchantListByUserId")
    Observable<BaseResponse<MerchantAccountModel>> getMerchantList(@QueryMap Map<String, Object> parameter);

    /**
     * 绑定用户单位
     */
    @Headers({"urlType:base"})
    @POST("user/unit/bindUserUnit")
    Observable<BaseResponse<Object>> bindUserUnit(@Body BindUserUnitRequest parameter);

    /**
     * 获取法人认证列表
     */
    @Headers({"urlType:base"})
    @GET("user/auth/legalPersonAuthList")
    Observable<BaseResponse<ArrayList<LegalPersonListModel>>> getLegalPersonList(@QueryMap Map<String, Object> parameter);

    /**
     * 法人认证
     */
    @Headers({"urlType:base"})
    @POST("user/auth/legalPersonAuth")
    Observable<BaseResponse<Object>> legalPersonAuth(@Body LegalPersonAuthRequest request);

    /**
     * 自然人认证并获取人脸数据
     */
    @Headers({"urlType:base"})
    @POST("user/auth/naturalPersonAuthAndFace")
    Observable<BaseResponse<FaceDataModel>> personAuthGetFace(@Body PersonAuthGetFaceRequest request);

    /**
     * 企业解除绑定
     */
    @Headers({"urlType:base"})
    @DELETE("user/auth/unBindEnterprise")
    Observable<BaseResponse<Object>> legalPersonUnbind(@QueryMap Map<String, Object> parameter);

    /**
     * 获取人脸识别结果
     */
    @Headers({"urlType:base"})
    @GET("user/auth/getFaceResult")
    Observable<BaseResponse<Object>> getFaceResult(@QueryMap Map<String, Object> parameter);

    /**
     * 获取授权码
     */
    @Headers({"urlType:base"})
    @POST("auth/code")
    Observable<BaseResponse<AuthCodeModel>> getAuthCode(@Body AuthCodeRequest request);

    /**
     * 获取积分链接
     */
    @Headers({"urlType:base"})
    @GET("v3/services/servicesInfoByCode/1202000065")
    Observable<BaseResponse<IntegralUrlModel>> getIntegralUrl(@QueryMap Map<String, Object> parameter);

    /**
     * 获取客服联系方式
     */
    @Headers({"urlType:base"})
    @GET("v3/dictTypeList/contactWay")
    Observable<BaseResponse<ArrayList<CustomerServiceModel>>> getCustomerService(@QueryMap Map<String, Object> parameter);

    /**
     * 更新临时配置
     */
    @Headers({"urlType:base"})
    @PUT("user/temporaryConfiguration")
    Observable<BaseResponse<TemporaryConfigurationModel>> getTemporaryConfiguration(@Body TemporaryConfigurationModel parameter);

    /**
     * 广告点击统计
     */
    @Headers({"urlType:ad"})
    @POST("v3/advertising/statisticsClick")
    Observable<BaseResponse<Object>> adClickStatis(@Body AdClickRequest parameter);

    /**
     * 事件日志上报
     */
    @Headers({"urlType:log"})
    @POST("log/accessLog")
    Observable<BaseResponse<Object>> eventReport(@Body EventReportRequest request);

    /**
     * 支付宝授权信息
     */
    @Headers({"urlType:base"})
    @GET("auth/authInfo")
    Observable<BaseResponse<String>> getAliPayAuthInfo(@QueryMap Map<String, Object> parameter);

    /**
     * 获得授权列表
     */
    @Headers({"urlType:base"})
    @GET("auth/authScopes")
    Observable<BaseResponse<ArrayList<AuthListModel>>> getAuthList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得服务地图点位数据
     */
    @Headers({"urlType:base"})
    @GET("planimetricpoint/getPlanimetricPointList")
    Observable<BaseResponse<ArrayList<MapPlanimetricPointModel>>> getPlanimetricPointList(@QueryMap Map<String, Object> params);

    /**
     * 获取OSS签名
     */
    @Headers({"urlType:base"})
    @GET("oss/tencent/getSignature")
    Observable<BaseResponse<String>> getOssSign(@QueryMap Map<String, Object> params);

    //********************************ad广告功能******************************************
    /**
     * 获取广告
     */
    @Headers({"urlType:ad"})
    @GET("advertising/listForGovernment")
    Observable<BaseResponse<List<GovADModel>>> getGovADList(@QueryMap Map<String, Object> parameter);

    /**
     * Requests advertising/listForSlideshow with the "ad" header and maps each returned item to a
     * LifeBannerModel, giving a list the caller can bind directly. It sits beside getGovADList,
     * which uses the same header but a different path and model. Because the return type is
     * ArrayList rather than List, the converter must produce an ArrayList-compatible value. Like
     * every Observable method here, nothing is sent until subscription, and each new subscription
     * sends a fresh request instead of replaying the last result.
     */
    @Headers({"urlType:ad"})
    @GET("advertising/listForSlideshow")
    Observable<BaseResponse<ArrayList<LifeBannerModel>>> getLifeAdList(@QueryMap Map<String, Object> parameter);

    //**********************************coupon优惠券功能****************************************
    /**
     * 请求生活优惠券
     */
    @Headers({"urlType:coupon"})
    @POST("coupon/list")
    Observable<BaseResponse<ArrayList<LifeLifeCouponModel>>> getLifeLifeCouponList(@Body LifeLifeCouponRequest params);

    /**
     * 优惠券今日消费统计详情
     */
    @Headers({"urlType:coupon"})
    @POST("coupon/merchant/today/statistics")
    Observable<BaseResponse<String>> mercCouponStat(@Body MercStatRequest parameter);

    /**
     * 商家优惠券统计
     */
    @Headers({"urlType:coupon"})
    @POST("coupon/merchant/statistics")
    Observable<BaseResponse<MercCouponStatisticsModel>> mercCouponStatistics(@Body MercCouponStatisticsRequest parameter);

    /**
     * 优惠券核销
     */
    @Headers({"urlType:coupon"})
    @POST("coupon/merchant/verify")
    Observable<BaseResponse<Object>> mercCouponVerity(@Body MercCouponVerityRequest parameter);

    /**
     * 获取个人优惠券数量
     */
    @Headers({"urlType:coupon"})
    @GET("coupon/countNumber")
    Observable<BaseResponse<String>> getLifeMineCouponNum();

    //**********************************life生活服务功能****************************************
    /**
     * 获得生活分类热度
     */
    @Headers({"urlType:life"})
    @GET("label/getLabelList")
    Observable<BaseResponse<ArrayList<LifeLifeHotModel>>> getLifeLifeHotList(@QueryMap Map<String, Object> params);

    /**
     * 获得生活分类菜单
     */
    @Headers({"urlType:life"})
    @GET("label/getMenuList")
    Observable<BaseResponse<ArrayList<LifeLifeTabModel>>> getLifeLifeTabList(@QueryMap Map<String, Object> params);

    /**
     * 获得生活分类直播
     */
    @Headers({"urlType:life"})
    @GET("label/getLiveList")
    Observable<BaseResponse<ArrayList<Object>>> getLifeLifeLiveList(@QueryMap Map<String, Object> params);

    /**
     * 获得生活分类新上商家
     */
    @Headers({"urlType:life"})
    @GET("label/getNewShop")
    Observable<BaseResponse<ArrayList<LifeLifeShopModel>>> getLifeLifeShopList(@QueryMap Map<String, Object> params);

    /**
     * 获得生活服务列表
     */
    @Headers({"urlType:life"})
    @GET("relationpagesectormerchandis/getMerchandiseList")
    Observable<BaseResponse<ArrayList<LifeLifeModel>>> getLifeList(@QueryMap Map<String, Object> params);

    /**
     * 获得首页列表Items
     */
    @GET
    Observable<BaseResponse<ArrayList<LifeHomeListModel>>> getLifeHomeListItem(@Url String url);

    /**
     * 获得推荐商品列表
     */
    @Headers({"urlType:life"})
    @GET("relationpagesectormerchandis/getAllRecommendMerchandise")
    Observable<BaseResponse<ArrayList<LifeHomePlayModel>>> getLifeHomePlayList(@QueryMap Map<String, Object> params);

    /**
     * 动态评论列表
     */
    @Headers({"urlType:dynamic"})
    @GET("comment/getCommentList")
    Observable<BaseResponse<ArrayList<LifeDynamicCommentModel>>> getDynamicCommentList(@QueryMap Map<String, Object> params);

    /**
     * 获得生活服务项
     */
    @GET
    Observable<BaseResponse<LifeServiceItemModel>> getLifeServiceItem(@Url String url);

    /**
     * 获得个人我的钱包
     */
    @Headers({"urlType:pay"})
    @POST("wallet/remain")
    Observable<BaseResponse<LifeMineWalletModel>> getLifeMineWallet();

    /**
     * 获得个人积分
     */
    @Headers({"urlType:score"})
    @GET("points/memberpoints")
    Observable<BaseResponse<LifeMineScoreModel>> getLifeMineScore();

    /**
     * 获得生活服务搜索
     */
    @Headers({"urlType:life"})
    @GET("life/search/commsearch")
    Observable<BaseResponse<LifeSearchModel>> getLifeSearch(@QueryMap Map<String, Object> params);

    /**
     * 搜索热门商品
     */
    @Headers({"urlType:life"})
    @GET("merchandise/listHotMerchandise")
    Observable<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>> searchHotGoods(@QueryMap Map<String, Object> params);

    /**
     * 搜索热门店铺
     */
    @Headers({"urlType:life"})
    @GET("relationpagesectormerchandis/listHotShop")
    Observable<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>> searchHotShop(@QueryMap Map<String, Object> params);

    /**
     * 获得生活服务
     */
    @Headers({"urlType:life"})
    @GET("servicetemplatedatasetting/queryLifeService")
    Observable<BaseResponse<ArrayList<LifeServiceIndexModel>>> getLifeServiceIndex(@QueryMap Map<String, Object> params);

    /**
     * 根据页面编码获取服务
     */
    @Headers({"urlType:base"})
    @GET("relationpagesectorservice/queryServiceByPageCode")
    Observable<BaseResponse<ArrayList<LifeServiceThemeModel>>> getLifeServiceTheme(@QueryMap Map<String, Object> params);

    /**
     * 删除动态
     */
    @Headers({"urlType:dynamic"})
    @DELETE("moment")
    Observable<BaseResponse<Object>> deleteDynamic(@QueryMap Map<String, Object> parameter);

    /**
     * 修改直播状态
     */
    @Headers({"urlType:life"})
    @GET("live/changeStatus")
    Observable<BaseResponse<Object>> changeLiveStatus(@QueryMap Map<String, Object> parameter);

    /**
     * 获得直播商品
     */
    @Headers({"urlType:life"})
    @GET("livemerchandisconfig")
    Observable<BaseResponse<ArrayList<LiveGoodsModel>>> getLiveGoodsList(@QueryMap Map<String, Object> parameter);

    /**
     * 设置直播主推商品
     */
    @Headers({"urlType:life"})
    @POST("livemerchandisconfig")
    Observable<BaseResponse<Object>> setLiveMainGoods(@Body LiveMainGoodsRequest parameter);

    /**
     * 直播加入购物车
     */
    @Headers({"urlType:order"})
    @POST("cart/addFromVideo")
    Observable<BaseResponse<Object>> liveCartAdd(@Body LiveCartAddRequest parameter);

    /**
     * 获得直播主推商品
     */
    @Headers({"urlType:life"})
    @GET("livemerchandisconfig/getMainRecommendMerchandis")
    Observable<BaseResponse<LiveGoodsModel>> getLiveMainGoodsList(@QueryMap Map<String, Object> parameter);

    /**
     * 商家消息列表
     */
    @Headers({"urlType:message"})
    @POST("message/message/list")
    Observable<BaseResponse<ArrayList<MercMessageModel>>> getMercMessageList(@Body MercOrderStatisticsRequest parameter);

    /**
     * 今日评价统计查询
     */
    @Headers({"urlType:order"})
    @POST("merchant/order/today/comment/stat")
    Observable<BaseResponse<String>> mercEvaluateStat(@Body MercStatRequest parameter);

    /**
     * 关注数统计查询
     */
    @Headers({"urlType:life"})
    @GET("merchant/subscribemerchant/getNumberByMerchantId")
    Observable<BaseResponse<String>> mercFollowStat(@QueryMap Map<String, Object> parameter);

    /**
     * 核销
     */
    @FormUrlEncoded
    @Headers({"urlType:order"})
    @POST("merchant/order/verity")
    Observable<BaseResponse<Object>> mercOrderVerity(@FieldMap Map<String, Object> parameter);

    /**
     * 外卖订单数量统计查询
     */
    @Headers({"urlType:order"})
    @GET("takeoutMerchantOrder/orderCount")
    Observable<BaseResponse<TakeawayOrderCountModel>> takeawayOrderCount(@QueryMap Map<String, Object> parameter);

    //**********************************dynamic动态功能****************************************
    /**
     * 获得动态列表
     */
    @Headers({"urlType:dynamic"})
    @GET("moment/getByTopicId")
    Observable<BaseResponse<ArrayList<DynamicModel>>> getDynamicList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得动态流列表
     */
    @Headers({"urlType:dynamic"})
    @GET("moment/getByIdAndType")
    Observable<BaseResponse<ArrayList<DynamicModel>>> getDynamicFlowList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得商家动态信息
     */
    @Headers({"urlType:dynamic"})
    @GET("moment/getInfoByMerchantId")
    Observable<BaseResponse<MercDynamicDataModel>> getInfoByMerchantId(@QueryMap Map<String, Object> parameter);

    /**
     * 获得商家动态列表
     */
    @Headers({"urlType:dynamic"})
    @GET("moment/getMomentByMerchantId")
    Observable<BaseResponse<ArrayList<DynamicModel>>> getMercDynamicList(@QueryMap Map<String, Object> parameter);

    /**
     * 发布动态
     */
    @Headers({"urlType:dynamic"})
    @POST("moment/saveData")
    Observable<BaseResponse<Object>> publishDynamic(@Body PublishDynamicRequest request);

    /**
     * 发布动态话题列表
     */
    @Headers({"urlType:dynamic"})
    @GET("momentTopic/getMomentTopicList")
    Observable<BaseResponse<ArrayList<DynamicTopicModel>>> getPublishDynamicTopicList(@QueryMap Map<String, Object> parameter);

    /**
     * 获取动态话题列表
     */
    @Headers({"urlType:dynamic"})
    @GET("momentTopic/getTopicList")
    Observable<BaseResponse<ArrayList<DynamicTopicModel>>> getDynamicTopicList(@QueryMap Map<String, Object> parameter);

    /**
     * 更新用户动态信息
     */
    @Headers({"urlType:dynamic"})
    @PUT("userMoment")
    Observable<BaseResponse<Object>> updateUserDynamicInfo(@Body UpdateUserDynamicInfoRequest parameter);

    /**
     * 获取动态背景图
     */
    @Headers({"urlType:dynamic"})
    @GET("momentTopic/getBackground")
    Observable<BaseResponse<ArrayList<Object>>> getDynamicBackground(@QueryMap Map<String, Object> parameter);

    /**
     * 获取个人动态信息
     */
    @Headers({"urlType:dynamic"})
    @GET("userMoment/getByUserId")
    Observable<BaseResponse<MercDynamicDataModel>> mercDynamicData(@QueryMap Map<String, Object> parameter);

    /**
     * 获取个人动态信息
     */
    @Headers({"urlType:dynamic"})
    @GET("userMoment/getByUserId")
    Observable<BaseResponse<UserDynamicInfoModel>> getUserDynamicByUserId(@QueryMap Map<String, Object> parameter);

    /**
     * 获取用户动态列表
     */
    @Headers({"urlType:dynamic"})
    @GET("userMoment/getByTypeAndUserId")
    Observable<BaseResponse<List<DynamicModel>>> getUserDynamicByTypeAndUserId(@QueryMap Map<String, Object> parameter);

    /**
     * 评论点赞
     */
    @Headers({"urlType:dynamic"})
    @GET("comment/addNumber")
    Observable<BaseResponse<Object>> dynamicCommentLike(@QueryMap Map<String, Object> parameter);

    /**
     * 评论
     */
    @Headers({"urlType:dynamic"})
    @POST("comment")
    Observable<BaseResponse<Object>> dynamicComment(@Body DynamicCommentRequest request);

    /**
     * 点赞或者取消点赞
     */
    @Headers({"urlType:dynamic"})
    @GET("likeRecord/likeOrCancel")
    Observable<BaseResponse<Object>> dynamicLike(@QueryMap Map<String, Object> parameter);

    /**
     * 收藏或者取消收藏
     */
    @Headers({"urlType:dynamic"})
    @GET("favoriteRecord/favoriteOrCancel")
    Observable<BaseResponse<Object>> dynamicFavorite(@QueryMap Map<String, Object> parameter);

    /**
     * 添加分享记录
     */
    @Headers({"urlType:dynamic"})
    @GET("shareRecord/add")
    Observable<BaseResponse<Object>> dynamicShare(@QueryMap Map<String, Object> parameter);

    /**
     * 添加查看记录
     */
    @Headers({"urlType:dynamic"})
    @GET("viewRecord/add")
    Observable<BaseResponse<Object>> dynamicAddViewRecord(@QueryMap Map<String, Object> parameter);

    /**
     * 关注或者取消关注
     */
    @Headers({"urlType:dynamic"})
    @GET("followingRecord/followingOrCancel")
    Observable<BaseResponse<Object>> dynamicFollow(@QueryMap Map<String, Object> parameter);

    /**
     * 我的关注信息
     */
    @Headers({"urlType:dynamic"})
    @GET("followingRecord/list")
    Observable<BaseResponse<ArrayList<DynamicFollowModel>>> dynamicFollowList(@QueryMap Map<String, Object> parameter);

    /**
     * 隐藏关注红点
     */
    @Headers({"urlType:dynamic"})
    @GET("userMoment/cancelFollowRedSpot")
    Observable<BaseResponse<Object>> cancelFollowTips(@QueryMap Map<String, Object> parameter);

    /**
     * 获得动态公告
     */
    @Headers({"urlType:base"})
    @GET("notice/getTopList")
    Observable<BaseResponse<ArrayList<DynamicNoticeModel>>> getDynamicNoticeList(@QueryMap Map<String, Object> parameter);

    //**********************************gov政务功能****************************************
    /**
     * 获得首页数据
     */
    @Headers({"urlType:gov"})
    @GET("app/home/index")
    Observable<BaseResponse<HomeIndexModel>> getHomeIndex(@QueryMap Map<String, Object> parameter);

    /**
     * 适老化首页
     */
    @Headers({"urlType:gov"})
    @GET("app/concern/main")
    Observable<BaseResponse<HomeIndexModel>> getElderIndex(@QueryMap Map<String, Object> params);

    /**
     * 获得新闻咨询
     */
    @Headers({"urlType:gov"})
    @GET("news/queryNewsListHealth")
    Observable<BaseResponse<ArrayList<PolicyModel>>> getElderNewsList(@QueryMap Map<String, Object> params);

    /**
     * 获得机构地图区域
     */
    @Headers({"urlType:gov"})
    @GET("app/concern/area")
    Observable<BaseResponse<ArrayList<ElderOrgAreaModel>>> getElderOrgArea(@QueryMap Map<String, Object> params);

    /**
     * 获得机构地图列表
     */
    @Headers({"urlType:gov"})
    @GET("app/concern/organization")
    Observable<BaseResponse<ArrayList<ElderOrgModel>>> getElderOrgList(@QueryMap Map<String, Object> params);

    /**
     * 获得机构更新时间
     */
    @Headers({"urlType:gov"})
    @GET("app/concern/updateTime")
    Observable<BaseResponse<String>> getElderOrgTime(@QueryMap Map<String, Object> params);

    /**
     * 获得政策列表
     */
    @Headers({"urlType:gov"})
    @GET("news/queryNewsListConcern")
    Observable<BaseResponse<ArrayList<PolicyModel>>> getElderPolicyList(@QueryMap Map<String, Object> params);

    /**
     * 获得政策分类
     */
    @Headers({"urlType:gov"})
    @GET("news/concern")
    Observable<BaseResponse<ArrayList<PolicyTabModel>>> getElderPolicyTab(@QueryMap Map<String, Object> params);

    /**
     * 获得视频列表
     */
    @Headers({"urlType:gov"})
    @GET("m/video/videoListPage")
    Observable<BaseResponse<ArrayList<ElderVideoModel>>> getElderVideo(@QueryMap Map<String, Object> params);

    /**
     * 首页新闻列表
     */
    @Headers({"urlType:gov"})
    @GET("app/home/news")
    Observable<BaseResponse<Object>> getHomeNews(@QueryMap Map<String, Object> parameter);

    /**
     * 首页一件新事菜单
     */
    @Headers({"urlType:gov"})
    @GET("app/home/oneThingNew")
    Observable<BaseResponse<List<HomeOneThingNewModel>>> getHomeOneThingNew(@QueryMap Map<String, Object> parameter);

    /**
     * 获得特色服务信息
     */
    @Headers({"urlType:gov"})
    @GET("app/home/features")
    Observable<BaseResponse<List<ServiceItemModel>>> getHomeFeatures(@QueryMap Map<String, Object> parameter);

    /**
     * 获得新上服务信息
     */
    @Headers({"urlType:gov"})
    @GET("app/home/newServices")
    Observable<BaseResponse<List<ServiceItemModel>>> getHomeNewServices(@QueryMap Map<String, Object> parameter);

    /**
     * 获得常用服务信息
     */
    @Headers({"urlType:gov"})
    @GET("app/home/services")
    Observable<BaseResponse<List<ServiceItemModel>>> getHomeServices(@QueryMap Map<String, Object> parameter);

    /**
     * 获得热门服务信息
     */
    @Headers({"urlType:gov"})
    @GET("app/home/tops")
    Observable<BaseResponse<List<ServiceItemModel>>> getHomeTops(@QueryMap Map<String, Object> parameter);

    /**
     * 获得首页部门信息
     */
    @Headers({"urlType:gov"})
    @GET("app/home/organizations")
    Observable<BaseResponse<List<HomeOrganizationsModel>>> getHomeOrganizations(@QueryMap Map<String, Object> parameter);

    /**
     * 获得证照详情信息
     */
    @Headers({"urlType:gov"})
    @GET("app/elicence/getLicenceDetail")
    Observable<BaseResponse<HomeIndexModel.ElicencesBean>> getCardDetail(@QueryMap Map<String, Object> parameter);

    /**
     * 获得我的证照列表信息
     */
    @Headers({"urlType:gov"})
    @GET("app/elicence/getLicenceList")
    Observable<BaseResponse<ArrayList<HomeIndexModel.ElicencesBean>>> getLifeMyCardList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得搜索首页数据
     */
    @Headers({"urlType:gov"})
    @GET("app/search/index")
    Observable<BaseResponse<SearchIndexModel>> getSearchIndex(@QueryMap Map<String, Object> parameter);

    /**
     * 获得搜索结果
     */
    @Headers({"urlType:gov"})
    @GET("app/search/doSearch")
    Observable<BaseResponse<SearchResultModel>> getSearchResult(@QueryMap Map<String, Object> parameter);

    /**
     * 获得首页背景
     */
    @Headers({"urlType:base"})
    @GET("app/background/list")
    Observable<BaseResponse<Object>> getHomeBackgrounds(@QueryMap Map<String, Object> parameter);

    /**
     * 首页一件事列表
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getOnethingCatalog")
    Observable<BaseResponse<OnethingModel>> getOnethingList(@QueryMap Map<String, Object> parameter);

    /**
     * 首页一件事列表更多
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getOnethingPageByCatalog")
    Observable<BaseResponse<ArrayList<OnethingModel.CatalogVOListBean.OnethingVOListBean>>> getOnethingMoreList(@QueryMap Map<String, Object> parameter);

    /**
     * 获取便民首页信息
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getCitizenHome")
    Observable<BaseResponse<ServiceAllListModel>> getServiceAllList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得事项主题列表
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getApproveTopicList")
    Observable<BaseResponse<ServiceListModel>> getServiceList(@QueryMap Map<String, Object> parameter);

    /**
     * 根据主题获得事项列表
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getApproveListByTopic")
    Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getServiceItemList(@QueryMap Map<String, Object> parameter);

    /**
     * 根据部门获得事项列表
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getApproveListByOrg")
    Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getOrganizaItemList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得事项服务信息列表
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getServicesListByPageCode")
    Observable<BaseResponse<ArrayList<ServiceItemModel>>> getServicesListByPageCode(@QueryMap Map<String, Object> parameter);

    /**
     * 获得服务相关ID
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/tianyuanApproveInfo")
    Observable<BaseResponse<Object>> getSguid(@QueryMap Map<String, Object> parameter);

    /**
     * 缴费注册登录
     */
    @Headers({"urlType:gov"})
    @POST("payment/registerLogin")
    Observable<BaseResponse<Object>> paymentLogin(@Body PaymentLoginRequest request);

    /**
     * 查询城市缴费项目
     */
    @Headers({"urlType:gov"})
    @POST("payment/queryCityProject")
    Observable<BaseResponse<Object>> paymentProject(@Body PaymentProjectRequest request);

    /**
     * 获得语音token
     */
    @Headers({"urlType:gov"})
    @GET("app/voice/token")
    Observable<BaseResponse<String>> voiceToken(@QueryMap Map<String, Object> parameter);

    /**
     * 获得个人我的页面
     */
    @Headers({"urlType:gov"})
    @GET("my/index")
    Observable<BaseResponse<MineIndexModel>> getMineIndex(@QueryMap Map<String, Object> parameter);

    /**
     * 获得模块列表
     */
    @Headers({"urlType:gov"})
    @GET("modules/mobileList")
    Observable<BaseResponse<ArrayList<ServiceModuleModel>>> getModuleList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得新闻列表
     */
    @Headers({"urlType:gov"})
    @GET("news/newsList")
    Observable<BaseResponse<ArrayList<PolicyModel>>> getPolicyList(@QueryMap Map<String, Object> parameter);

    /**
     * 搜索公交线路和站点
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryLineAndStationByCondition")
    Observable<BaseResponse<ArrayList<SearchBusModel>>> searchBusInfo(@QueryMap Map<String, Object> parameter);

    /**
     * 获得所有公交线路信息
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryAllLineInfo")
    Observable<BaseResponse<List<BusAllLinesModel>>> getBusAllLinesInfo();

    /**
     * 获得个人定位周边公交线路
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryNearbyLineStationInfo")
    Observable<BaseResponse<ArrayList<BusAroundLinesModel>>> getBusAroundLinesInfo(@QueryMap Map<String, Object> parameter);

    /**
     * 查询公交线路详细信息
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryLineDetailByLineNo")
    Observable<BaseResponse<BusLineDetailModel>> getBusLineDetailByLineNo(@QueryMap Map<String, Object> parameter);

    /**
     * 根据站点名称查询线路
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryLineInfoByStationName")
    Observable<BaseResponse<ArrayList<BusStationModel>>> getLineInfoByStationName(@QueryMap Map<String, Object> parameter);

    /**
     * 查询公交反向线路详细信息
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryReverseLineDetailByLineNo")
    Observable<BaseResponse<BusLineDetailModel>> getReverseLineDetailByLineNo(@QueryMap Map<String, Object> parameter);

    /**
     * 获得品牌列表
     */
    @Headers({"urlType:gov"})
    @GET("app/brand/index/getBrandDictList")
    Observable<BaseResponse<ArrayList<Object>>> getBrandDictList(@QueryMap Map<String, Object> parameter);

    /**
     * 查询旅游景点列表
     */
    @Headers({"urlType:gov"})
    @GET("app/brand/tourSpot/queryList")
    Observable<BaseResponse<ArrayList<TourSpotModel>>> getTourSpotList(@QueryMap Map<String, Object> parameter);

    /**
     * 查询单个旅游景点详情
     */
    @Headers({"urlType:gov"})
    @GET("app/brand/tourSpot/queryInfo")
    Observable<BaseResponse<TourSpotModel>> getTourSpotInfo(@QueryMap Map<String, Object> parameter);

    /**
     * 查询景点类别
     */
    @Headers({"urlType:gov"})
    @GET("app/brand/tourSpot/queryTypeList")
    Observable<BaseResponse<List<TourSpotTypeModel>>> getTourSpotTypeList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得政策分类
     */
    @Headers({"urlType:gov"})
    @GET("news/options")
    Observable<BaseResponse<ArrayList<PolicyTabModel>>> getPolicyTab(@QueryMap Map<String, Object> parameter);

    /**
     * 获得新闻分类
     */
    @Headers({"urlType:gov"})
    @GET("news/newsTypeList")
    Observable<BaseResponse<ArrayList<NewsTabModel>>> getNewsTab(@QueryMap Map<String, Object> parameter);

    /**
     * 获得反馈投诉列表
     */
    @Headers({"urlType:gov"})
    @GET("app/feedBack/queryFeedBackPage")
    Observable<BaseResponse<ArrayList<FeedbackModel>>> queryFeedBackPage(@QueryMap Map<String, Object> parameter);

    /**
     * 获得地图分类
     */
    @Headers({"urlType:gov"})
    @GET("app/citymap/categoryList")
    Observable<BaseResponse<ArrayList<MapClassifyModel>>> getMapClassifyList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得地图一级分类
     */
    @Headers({"urlType:gov"})
    @GET("app/citymap/getFirstMapCategory")
    Observable<BaseResponse<ArrayList<MapCategoryModel>>> getGovFirstMapCategory();

    /**
     * 获得服务地图点位数据
     */
    @Headers({"urlType:base"})
    @GET("planimetricpoint/getPlanimetricPointList")
    Observable<BaseResponse<ArrayList<MapPlanimetricPointModel>>> getGovPlanimetricPointList(@QueryMap Map<String, Object> params);

    /**
     * 获得地图二级分类
     */
    @Headers({"urlType:base"})
    @GET("mapcategory/getSecondMapCategoryByFirst")
    Observable<BaseResponse<ArrayList<MapCategoryModel>>> getGovSecondMapCategoryByFirst(@QueryMap Map<String, Object> params);

    /**
     * 根据分类获取地标
     */
    @Headers({"urlType:gov"})
    @GET("app/citymap/landmarkByCategory")
    Observable<BaseResponse<ArrayList<MapLandmarkModel>>> getLandmarkByCategory(@QueryMap Map<String, Object> params);

    /**
     * 获得地标详情
     */
    @Headers({"urlType:gov"})
    @GET("app/citymap/landmarkDetail")
    Observable<BaseResponse<MapLandmarkDetailModel>> getLandmarkDetail(@QueryMap Map<String, Object> params);

    /**
     * 根据名称获取地标
     */
    @Headers({"urlType:gov"})
    @GET("app/citymap/landmarkByName")
    Observable<BaseResponse<ArrayList<MapLandmarkModel>>> getLandmarkByName(@QueryMap Map<String, Object> params);

    /**
     * 获取机关便民服务
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getCitizenServicesList")
    Observable<BaseResponse<ArrayList<ConvenienceModel>>> getConvenienceList(@QueryMap Map<String, Object> params);

    /**
     * 获取民生服务（分页）
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getCitizenServicesList")
    Observable<BaseResponse<ArrayList<ServiceSubModel>>> getLiveList(@QueryMap Map<String, Object> map);

    /**
     * 获取反馈类型
     */
    @Headers({"urlType:gov"})
    @GET("app/feedBack/getFeedbackDictList")
    Observable<BaseResponse<ArrayList<FeedbackTypeModel>>> getFeedbackType(@QueryMap Map<String, Object> params);

    /**
     * 机关提交意见反馈
     */
    @Headers({"urlType:gov"})
    @POST("app/feedBack/insertFeedBack")
    Observable<BaseResponse<Object>> insertFeedBack(@Body InsertFeedBackRequest request);

    /**
     * 签章上报
     */
    @Headers({"urlType:gov", "CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @POST("app/affairs/reportSignature")
    Observable<BaseResponse<Object>> reportSignFile(@Body ReportSignRequest request);

    /**
     * 下载签章文件
     */
    @Headers({"urlType:gov", "CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @GET("app/affairs/downloadSignatureFile")
    Observable<ResponseBody> downSignFile(@QueryMap Map<String, Object> parameter);

    /**
     * 车辆备案列表
     */
    @Headers({"urlType:gov"})
    @GET("app/vehicleFiling/findByList")
    Observable<BaseResponse<List<VehicleListModel>>> getVehicleList();

    /**
     * 车辆类型列表
     */
    @Headers({"urlType:gov"})
    @GET("trafficCarManage/carTypeList")
    Observable<BaseResponse<List<VehicleTypeModel>>> getVehicleType();

    /**
     * 车辆备案
     */
    @Headers({"urlType:gov"})
    @POST("app/vehicleFiling/vehFiling")
    Observable<BaseResponse<VehicleListModel>> vehicleFiling(@Body VehicleFilingRequest request);

    /**
     * 删除车辆备案
     */
    @Headers({"urlType:gov"})
    @DELETE("app/vehicleFiling/removeVehFiling")
    Observable<BaseResponse<Object>> removeVehicleFiling(@QueryMap Map<String, Object> parameter);

    /**
     * 获取引导页列表
     */
    @Headers({"urlType:base"})
    @GET("app/guide/list")
    Observable<BaseResponse<ArrayList<GuideModel>>> getGuideList();

    //********************************wholesale批发功能******************************************

    /**
     * 获得批发主题商品
     */
    @Headers({"urlType:wholesale"})
    @GET("merchandis/merchandise/getTopicGoods")
    Observable<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel>>> getMercWholesaleTopicGoods(@QueryMap Map<String, Object> params);

    /**
     * 获得推荐商品
     */
    @Headers({"urlType:wholesale"})
    @GET("merchandis/merchandise/getRecommendMerchandise")
    Observable<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel.MerchandiseListBean>>> getRecommendMerchandise(@QueryMap Map<String, Object> params);

    /**
     * 获得批发场景内容列表
     */
    @Headers({"urlType:wholesale"})
    @GET("merchanids/scene/listMerchandiseBySceneId")
    Observable<BaseResponse<ArrayList<MercWholesaleListModel>>> getMercWholesaleList(@QueryMap Map<String, Object> params);

    /**
     * 获得批发菜单
     */
    @Headers({"urlType:wholesale"})
    @GET("merchandis/category/listAll")
    Observable<BaseResponse<ArrayList<MercWholesaleMenuModel>>> getMercWholesaleMenu(@QueryMap Map<String, Object> params);

    /**
     * 获得批发场景列表
     */
    @Headers({"urlType:wholesale"})
    @GET("merchanids/scene/listAll")
    Observable<BaseResponse<ArrayList<MercWholesaleTabModel>>> getMercWholesaleTab(@QueryMap Map<String, Object> params);

    /**
     * 获得购物车商品数量
     */
    @Headers({"urlType:wholesale"})
    @GET("cart/getNumByMerchantId")
    Observable<BaseResponse<String>> getMercWholesaleOrder(@QueryMap Map<String, Object> params);

    /**
     * 获得标签
     */
    @Headers({"urlType:wholesale"})
    @GET("merchandis/label")
    Observable<BaseResponse<ArrayList<MercWholesaleLabelModel>>> getMercWholesaleLabel(@QueryMap Map<String, Object> params);

    /**
     * 获得搜索列表
     */
    @Headers({"urlType:wholesale"})
    @GET("merchandis/merchandise")
    Observable<BaseResponse<ArrayList<MercSearchModel>>> getMercSearchList(@QueryMap Map<String, Object> params);

    //********************************merchant商家功能******************************************

    /**
     * 获得商家经营服务列表
     */
    @Headers({"urlType:life"})
    @GET("merchantoperationservice/listByServiceId")
    Observable<BaseResponse<ArrayList<MercManageListModel>>> getMercManageList(@QueryMap Map<String, Object> parameter);

    /**
     * 今日订单金额统计
     */
    @Headers({"urlType:order"})
    @POST("merchant/order/today/stat")
    Observable<BaseResponse<MercAmountStatModel>> mercAmountStat(@Body MercStatRequest parameter);

    /**
     * 商家订单营业统计
     */
    @Headers({"urlType:order"})
    @POST("merchant/order/business/stat")
    Observable<BaseResponse<MercOrderStatisticsModel>> mercOrderStatistics(@Body MercOrderStatisticsRequest parameter);

    /**
     * 申请提现
     */
    @Headers({"urlType:wallet"})
    @POST("mobile/wallet/withdraw/apply")
    Observable<BaseResponse<Object>> walletWithdrawApply(@Body WalletWithdrawRequest parameter);

    /**
     * 确认提现
     */
    @Headers({"urlType:wallet"})
    @POST("mobile/wallet/withdraw/confirm")
    Observable<BaseResponse<Object>> walletWithdrawConfirm(@Body WalletWithdrawRequest parameter);

    /**
     * 获取钱包账户信息
     */
    @Headers({"urlType:wallet"})
    @GET("mobile/wallet/account")
    Observable<BaseResponse<ArrayList<WalletAccount>>> getWalletAccount();

    /**
     * 获取钱包账户类型
     */
    @Headers({"urlType:wallet"})
    @GET("mobile/wallet/account-type")
    Observable<BaseResponse<WalletTypeModel>> getWalletAccountType(@QueryMap Map<String, Object> params);

    /**
     * 新增钱包账户
     */
    @Headers({"urlType:wallet"})
    @POST("mobile/wallet/account")
    Observable<BaseResponse<Object>> walletAddAccount(@Body WalletAccountRequest parameter);

    /**
     * 获取已选择钱包账户
     */
    @Headers({"urlType:wallet"})
    @GET("mobile/wallet/account/selected")
    Observable<BaseResponse<WalletAccount>> getWalletAccountSelected();

    /**
     * 设置已选择钱包账户
     */
    @Headers({"urlType:wallet"})
    @PUT("mobile/wallet/account/selected")
    Observable<BaseResponse<Object>> setWalletSelected(@Body SetWalletSelectedRequest request);

    /**
     * 获取钱包余额
     */
    @Headers({"urlType:wallet"})
    @GET("mobile/wallet/balance")
    Observable<BaseResponse<WalletBalance>> getWalletBalance();

    /**
     * 获取钱包变更记录
     */
    @Headers({"urlType:wallet"})
    @GET("mobile/wallet/changeLog")
    Observable<BaseResponse<ArrayList<WalletChangeLog>>> getWalletChangeLog(@QueryMap Map<String, Object> params);

}

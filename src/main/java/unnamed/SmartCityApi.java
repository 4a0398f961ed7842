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

import io.reactivex.g;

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

public interface SmartCityApi {

    //**********************************基础功能****************************************
    /**
     * 获取图片验证码
     */
    @Headers({"urlType:base"})
    @GET("auth/captcha")
    g<ResponseBody> getImgCode(@QueryMap Map<String, Object> parameter);

    /**
     * 获取短信验证码
     */
    @Headers({"urlType:base"})
    @GET("auth/sms")
    g<BaseResponse<Object>> getSmsCode(@QueryMap Map<String, Object> parameter);

    /**
     * 获取带图片验证的短信验证码
     */
    @Headers({"urlType:base"})
    @GET("auth/smsCaptcha")
    g<BaseResponse<String>> getSmsCodeCaptcha(@QueryMap Map<String, Object> parameter);

    /**
     * 登录
     */
    @Headers({"urlType:base"})
    @POST("login")
    g<BaseResponse<AppLoginModel>> appLogin(@Body AppLoginRequest request);

    @FormUrlEncoded
    @Headers({"urlType:base"})
    @POST("login")
    g<BaseResponse<Object>> newLogin(@FieldMap Map<String, Object> parameter);

    /**
     * 刷新token
     */
    @Headers({"urlType:base"})
    @POST("auth/refresh")
    g<BaseResponse<AppLoginModel>> refreshToken(@Body RefreshTokenRequest request);

    /**
     * 退出登录
     */
    @Headers({"urlType:base"})
    @POST("logout")
    g<BaseResponse<Object>> logout();

    /**
     * 获取闪屏
     */
    @Headers({"urlType:base"})
    @GET("app/splash/list")
    g<BaseResponse<ArrayList<SplashModel>>> getSplashList(@QueryMap Map<String, Object> parameter);

    /**
     * 检测版本更新
     */
    @Headers({"urlType:base"})
    @GET("app/version/latest")
    g<BaseResponse<VersionUpdateModel>> versionUpdate(@QueryMap Map<String, Object> parameter);

    /**
     * This method and getHomeBackgrounds both call "app/background/list" under urlType base with a
     * query map. This one reads the data as a list of LifeTopBgModel, while getHomeBackgrounds
     * leaves it as Object. Any change to the response shape of that endpoint has to be checked
     * against both. It is separate from getLifeTopBg, which reads a single LifeTopBgModel from
     * "backgroundsetting/getByCode" under urlType life, so the same model type is filled from two
     * different endpoints.
     */
    @Headers({"urlType:base"})
    @GET("app/background/list")
    g<BaseResponse<ArrayList<LifeTopBgModel>>> getBaseBgList(@QueryMap Map<String, Object> parameter);

    /**
     * 获取主要弹窗
     */
    @Headers({"urlType:base"})
    @GET("app/dialog/info")
    g<BaseResponse<MainDialogModel>> getMainDialog(@QueryMap Map<String, Object> parameter);

    /**
     * 获取组织岗位信息
     */
    @Headers({"urlType:base"})
    @GET("organization/workInfo")
    g<BaseResponse<ArrayList<CompanyModel>>> getCompanyList(@QueryMap Map<String, Object> parameter);

    /**
     * 获取顶部提示列表
     */
    @Headers({"urlType:base"})
    @GET("notice/getTopList")
    g<BaseResponse<List<TopNoticeModel>>> getTopNotice(@QueryMap Map<String, Object> parameter);

    /**
     * 获得直播列表
     */
    @Headers({"urlType:life"})
    @GET("live")
    g<BaseResponse<ArrayList<LiveListModel>>> getLifeLiveList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得顶部背景
     */
    @Headers({"urlType:life"})
    @GET("backgroundsetting/getByCode")
    g<BaseResponse<LifeTopBgModel>> getLifeTopBg(@QueryMap Map<String, Object> parameter);

    /**
     * 获得我的服务模块
     */
    @Headers({"urlType:base"})
    @GET("relationpagesectorservice/getAllService")
    g<BaseResponse<LifeMineIndexModel>> getLifeMineIndex(@QueryMap Map<String, Object> params);

    /**
     * 获得地图二级分类
     */
    @Headers({"urlType:base"})
    @GET("mapcategory/getSecondMapCategoryByFirst")
    g<BaseResponse<ArrayList<MapCategoryModel>>> getSecondMapCategoryByFirst(@QueryMap Map<String, Object> params);

    /**
     * 获得生活服务地图类型
     */
    @Headers({"urlType:life"})
    @GET("life/settinglifemap/getFirstMapCategory")
    g<BaseResponse<ArrayList<MapCategoryModel>>> getFirstMapCategory();

    /**
     * 获得企业类型列表
     */
    @Headers({"urlType:base"})
    @GET("organization/list")
    g<BaseResponse<List<HomeOrganizationsModel>>> getOrganizationList(@QueryMap Map<String, Object> params);

    /**
     * 个人选择组织和岗位
     */
    @Headers({"urlType:base"})
    @GET("user/personalOrganize")
    g<BaseResponse<ArrayList<Object>>> getOrganizeList(@QueryMap Map<String, Object> params);

    /**
     * 获取职业列表
     */
    @Headers({"urlType:base"})
    @GET("user/occupationCopy")
    g<BaseResponse<ArrayList<Object>>> getOccupationList(@QueryMap Map<String, Object> params);

    /**
     * 获取人脸识别数据
     */
    @Headers({"urlType:base"})
    @POST("user/face/getFaceId")
    g<BaseResponse<FaceDataModel>> getFaceData(@Body H5GetFaceDataRequest request);

    /**
     * 设置用户密码
     */
    @Headers({"urlType:base"})
    @PUT("user/password")
    g<BaseResponse<Object>> setPassword(@Body SetPasswordRequest request);

    /**
     * 设置手机号
     */
    @Headers({"urlType:base"})
    @PUT("user/setMobileNumber")
    g<BaseResponse<Object>> setMobileNumber(@Body UpdateUserInfoRequest request);

    /**
     * 获取广告图片
     */
    @Headers({"urlType:base"})
    @GET("advertisingInformation/list")
    g<BaseResponse<ArrayList<Object>>> getHomeBanner(@QueryMap Map<String, Object> params);

    /**
     * 获得用户信息
     */
    @Headers({"urlType:base"})
    @GET("user/info")
    g<BaseResponse<UserInfoModel>> getUserInfo(@QueryMap Map<String, Object> params);

    /**
     * 更新用户信息
     */
    @Headers({"urlType:base"})
    @PUT("user/info")
    g<BaseResponse<Object>> updateUserInfo(@Body UpdateUserInfoRequest request);

    /**
     * 扫码登录
     */
    @Headers({"urlType:base"})
    @GET("auth/scanLogin")
    g<BaseResponse<Object>> scanLogin(@QueryMap Map<String, Object> parameter);

    /**
     * 验证短信验证码
     */
    @Headers({"urlType:base"})
    @GET("user/smsVerify")
    g<BaseResponse<Object>> verifySms(@QueryMap Map<String, Object> parameter);

    /**
     * 允许登录授权
     */
    @Headers({"urlType:base"})
    @POST("auth/approval")
    g<BaseResponse<Object>> agreeAuth(@Body AgreeAuthRequest request);

    /**
     * 取消登录授权
     */
    @Headers({"urlType:base"})
    @DELETE("auth/authorize")
    g<BaseResponse<Object>> removeAuth(@QueryMap Map<String, Object> parameter);

    /**
     * 发送修改手机号的短信
     */
    @Headers({"urlType:base"})
    @GET("user/setUpBindingSms")
    g<BaseResponse<Object>> getUpBindingSms(@QueryMap Map<String, Object> parameter);

    /**
     * 获取授权详情
     */
    @Headers({"urlType:base"})
    @GET("auth/authDetail")
    g<BaseResponse<AuthListModel>> getAuthDetail(@QueryMap Map<String, Object> parameter);

    /**
     * 扫码获取授权码
     */
    @Headers({"urlType:base"})
    @GET("auth/qrConnect")
    g<BaseResponse<AuthCodeModel>> qrAuthCode(@QueryMap Map<String, Object> parameter);

    /**
     * 获取用户二维码信息
     */
    @Headers({"urlType:base"})
    @GET("user/qrcode")
    g<BaseResponse<String>> getUserCode(@QueryMap Map<String, Object> parameter);

    /**
     * 新增生活用户
     */
    @Headers({"urlType:base"})
    @POST("user/addLifeUser")
    g<BaseResponse<Object>> addLifeUser();

    /**
     * 上传文件
     */
    @Headers({"urlType:upfile", "CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @Multipart
    @POST("base/mobile/upload")
    g<BaseResponse<UpFileModel>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 获取用户签名
     */
    @Headers({"urlType:life"})
    @GET("life/merchantaccount/getUserSigByUserId")
    g<BaseResponse<String>> getUserSig(@QueryMap Map<String, Object> parameter);

    /**
     * 获得商家信息
     */
    @Headers({"urlType:life"})
    @GET("life/merchantpayment/getMerchantPaymentById")
    g<BaseResponse<MerchantListModel>> getMerchantInfo(@QueryMap Map<String, Object> parameter);

    /**
     * 获得商家列表信息
     */
    @Headers({"urlType:life"})
    @GET("life/merchantaccount/getMerchantListByUserId")
    g<BaseResponse<MerchantAccountModel>> getMerchantList(@QueryMap Map<String, Object> parameter);

    /**
     * 绑定用户单位
     */
    @Headers({"urlType:base"})
    @POST("user/unit/bindUserUnit")
    g<BaseResponse<Object>> bindUserUnit(@Body BindUserUnitRequest parameter);

    /**
     * 获取法人认证列表
     */
    @Headers({"urlType:base"})
    @GET("user/auth/legalPersonAuthList")
    g<BaseResponse<ArrayList<LegalPersonListModel>>> getLegalPersonList(@QueryMap Map<String, Object> parameter);

    /**
     * 法人认证
     */
    @Headers({"urlType:base"})
    @POST("user/auth/legalPersonAuth")
    g<BaseResponse<Object>> legalPersonAuth(@Body LegalPersonAuthRequest request);

    /**
     * 自然人认证并获取人脸数据
     */
    @Headers({"urlType:base"})
    @POST("user/auth/naturalPersonAuthAndFace")
    g<BaseResponse<FaceDataModel>> personAuthGetFace(@Body PersonAuthGetFaceRequest request);

    /**
     * 企业解除绑定
     */
    @Headers({"urlType:base"})
    @DELETE("user/auth/unBindEnterprise")
    g<BaseResponse<Object>> legalPersonUnbind(@QueryMap Map<String, Object> parameter);

    /**
     * 获取人脸识别结果
     */
    @Headers({"urlType:base"})
    @GET("user/auth/getFaceResult")
    g<BaseResponse<Object>> getFaceResult(@QueryMap Map<String, Object> parameter);

    /**
     * 获取授权码
     */
    @Headers({"urlType:base"})
    @POST("auth/code")
    g<BaseResponse<AuthCodeModel>> getAuthCode(@Body AuthCodeRequest request);

    /**
     * 获取积分链接
     */
    @Headers({"urlType:base"})
    @GET("v3/services/servicesInfoByCode/1202000065")
    g<BaseResponse<IntegralUrlModel>> getIntegralUrl(@QueryMap Map<String, Object> parameter);

    /**
     * 获取客服联系方式
     */
    @Headers({"urlType:base"})
    @GET("v3/dictTypeList/contactWay")
    g<BaseResponse<ArrayList<CustomerServiceModel>>> getCustomerService(@QueryMap Map<String, Object> parameter);

    /**
     * 更新临时配置
     */
    @Headers({"urlType:base"})
    @PUT("user/temporaryConfiguration")
    g<BaseResponse<TemporaryConfigurationModel>> getTemporaryConfiguration(@Body TemporaryConfigurationModel parameter);

    /**
     * 广告点击统计
     */
    @Headers({"urlType:ad"})
    @POST("v3/advertising/statisticsClick")
    g<BaseResponse<Object>> adClickStatis(@Body AdClickRequest parameter);

    /**
     * 事件日志上报
     */
    @Headers({"urlType:log"})
    @POST("log/accessLog")
    g<BaseResponse<Object>> eventReport(@Body EventReportRequest request);

    /**
     * 支付宝授权信息
     */
    @Headers({"urlType:base"})
    @GET("auth/authInfo")
    g<BaseResponse<String>> getAliPayAuthInfo(@QueryMap Map<String, Object> parameter);

    /**
     * 获得授权列表
     */
    @Headers({"urlType:base"})
    @GET("auth/authScopes")
    g<BaseResponse<ArrayList<AuthListModel>>> getAuthList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得服务地图点位数据
     */
    @Headers({"urlType:base"})
    @GET("planimetricpoint/getPlanimetricPointList")
    g<BaseResponse<ArrayList<MapPlanimetricPointModel>>> getPlanimetricPointList(@QueryMap Map<String, Object> params);

    /**
     * 获取OSS签名
     */
    @Headers({"urlType:base"})
    @GET("oss/tencent/getSignature")
    g<BaseResponse<String>> getOssSign(@QueryMap Map<String, Object> params);

    //********************************ad广告功能******************************************
    /**
     * 获取广告
     */
    @Headers({"urlType:ad"})
    @GET("advertising/listForGovernment")
    g<BaseResponse<List<GovADModel>>> getGovADList(@QueryMap Map<String, Object> parameter);

    /**
     * Reads slideshow ads from "advertising/listForSlideshow" under urlType ad into an ArrayList
     * of LifeBannerModel. Government ads come from a different path into a List of GovADModel. The
     * banner under urlType base (getHomeBanner) comes from "advertisingInformation/list" as a list
     * of untyped Object. So the three ad lists differ in path, group and element type, and a model
     * change for one does not apply to the others. adClickStatis posts to the same ad group under
     * a "v3" path.
     */
    @Headers({"urlType:ad"})
    @GET("advertising/listForSlideshow")
    g<BaseResponse<ArrayList<LifeBannerModel>>> getLifeAdList(@QueryMap Map<String, Object> parameter);

    //**********************************coupon优惠券功能****************************************
    /**
     * 请求生活优惠券
     */
    @Headers({"urlType:coupon"})
    @POST("coupon/list")
    g<BaseResponse<ArrayList<LifeLifeCouponModel>>> getLifeLifeCouponList(@Body LifeLifeCouponRequest params);

    /**
     * 优惠券今日消费统计详情
     */
    @Headers({"urlType:coupon"})
    @POST("coupon/merchant/today/statistics")
    g<BaseResponse<String>> mercCouponStat(@Body MercStatRequest parameter);

    /**
     * 商家优惠券统计
     */
    @Headers({"urlType:coupon"})
    @POST("coupon/merchant/statistics")
    g<BaseResponse<MercCouponStatisticsModel>> mercCouponStatistics(@Body MercCouponStatisticsRequest parameter);

    /**
     * 优惠券核销
     */
    @Headers({"urlType:coupon"})
    @POST("coupon/merchant/verify")
    g<BaseResponse<Object>> mercCouponVerity(@Body MercCouponVerityRequest parameter);

    /**
     * 获取个人优惠券数量
     */
    @Headers({"urlType:coupon"})
    @GET("coupon/countNumber")
    g<BaseResponse<String>> getLifeMineCouponNum();

    //**********************************life生活服务功能****************************************
    /**
     * 获得生活分类热度
     */
    @Headers({"urlType:life"})
    @GET("label/getLabelList")
    g<BaseResponse<ArrayList<LifeLifeHotModel>>> getLifeLifeHotList(@QueryMap Map<String, Object> params);

    /**
     * 获得生活分类菜单
     */
    @Headers({"urlType:life"})
    @GET("label/getMenuList")
    g<BaseResponse<ArrayList<LifeLifeTabModel>>> getLifeLifeTabList(@QueryMap Map<String, Object> params);

    /**
     * 获得生活分类直播
     */
    @Headers({"urlType:life"})
    @GET("label/getLiveList")
    g<BaseResponse<ArrayList<Object>>> getLifeLifeLiveList(@QueryMap Map<String, Object> params);

    /**
     * 获得生活分类新上商家
     */
    @Headers({"urlType:life"})
    @GET("label/getNewShop")
    g<BaseResponse<ArrayList<LifeLifeShopModel>>> getLifeLifeShopList(@QueryMap Map<String, Object> params);

    /**
     * 获得生活服务列表
     */
    @Headers({"urlType:life"})
    @GET("relationpagesectormerchandis/getMerchandiseList")
    g<BaseResponse<ArrayList<LifeLifeModel>>> getLifeList(@QueryMap Map<String, Object> params);

    /**
     * 获得首页列表Items
     */
    @GET
    g<BaseResponse<ArrayList<LifeHomeListModel>>> getLifeHomeListItem(@Url String url);

    /**
     * 获得推荐商品列表
     */
    @Headers({"urlType:life"})
    @GET("relationpagesectormerchandis/getAllRecommendMerchandise")
    g<BaseResponse<ArrayList<LifeHomePlayModel>>> getLifeHomePlayList(@QueryMap Map<String, Object> params);

    /**
     * 动态评论列表
     */
    @Headers({"urlType:dynamic"})
    @GET("comment/getCommentList")
    g<BaseResponse<ArrayList<LifeDynamicCommentModel>>> getDynamicCommentList(@QueryMap Map<String, Object> params);

    /**
     * 获得生活服务项
     */
    @GET
    g<BaseResponse<LifeServiceItemModel>> getLifeServiceItem(@Url String url);

    /**
     * 获得个人我的钱包
     */
    @Headers({"urlType:pay"})
    @POST("wallet/remain")
    g<BaseResponse<LifeMineWalletModel>> getLifeMineWallet();

    /**
     * 获得个人积分
     */
    @Headers({"urlType:score"})
    @GET("points/memberpoints")
    g<BaseResponse<LifeMineScoreModel>> getLifeMineScore();

    /**
     * 获得生活服务搜索
     */
    @Headers({"urlType:life"})
    @GET("life/search/commsearch")
    g<BaseResponse<LifeSearchModel>> getLifeSearch(@QueryMap Map<String, Object> params);

    /**
     * 搜索热门商品
     */
    @Headers({"urlType:life"})
    @GET("merchandise/listHotMerchandise")
    g<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>> searchHotGoods(@QueryMap Map<String, Object> params);

    /**
     * 搜索热门店铺
     */
    @Headers({"urlType:life"})
    @GET("relationpagesectormerchandis/listHotShop")
    g<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>> searchHotShop(@QueryMap Map<String, Object> params);

    /**
     * 获得生活服务
     */
    @Headers({"urlType:life"})
    @GET("servicetemplatedatasetting/queryLifeService")
    g<BaseResponse<ArrayList<LifeServiceIndexModel>>> getLifeServiceIndex(@QueryMap Map<String, Object> params);

    /**
     * 根据页面编码获取服务
     */
    @Headers({"urlType:base"})
    @GET("relationpagesectorservice/queryServiceByPageCode")
    g<BaseResponse<ArrayList<LifeServiceThemeModel>>> getLifeServiceTheme(@QueryMap Map<String, Object> params);

    /**
     * 删除动态
     */
    @Headers({"urlType:dynamic"})
    @DELETE("moment")
    g<BaseResponse<Object>> deleteDynamic(@QueryMap Map<String, Object> parameter);

    /**
     * 修改直播状态
     */
    @Headers({"urlType:life"})
    @GET("live/changeStatus")
    g<BaseResponse<Object>> changeLiveStatus(@QueryMap Map<String, Object> parameter);

    /**
     * 获得直播商品
     */
    @Headers({"urlType:life"})
    @GET("livemerchandisconfig")
    g<BaseResponse<ArrayList<LiveGoodsModel>>> getLiveGoodsList(@QueryMap Map<String, Object> parameter);

    /**
     * 设置直播主推商品
     */
    @Headers({"urlType:life"})
    @POST("livemerchandisconfig")
    g<BaseResponse<Object>> setLiveMainGoods(@Body LiveMainGoodsRequest parameter);

    /**
     * 直播加入购物车
     */
    @Headers({"urlType:order"})
    @POST("cart/addFromVideo")
    g<BaseResponse<Object>> liveCartAdd(@Body LiveCartAddRequest parameter);

    /**
     * 获得直播主推商品
     */
    @Headers({"urlType:life"})
    @GET("livemerchandisconfig/getMainRecommendMerchandis")
    g<BaseResponse<LiveGoodsModel>> getLiveMainGoodsList(@QueryMap Map<String, Object> parameter);

    /**
     * 商家消息列表
     */
    @Headers({"urlType:message"})
    @POST("message/message/list")
    g<BaseResponse<ArrayList<MercMessageModel>>> getMercMessageList(@Body MercOrderStatisticsRequest parameter);

    /**
     * 今日评价统计查询
     */
    @Headers({"urlType:order"})
    @POST("merchant/order/today/comment/stat")
    g<BaseResponse<String>> mercEvaluateStat(@Body MercStatRequest parameter);

    /**
     * 关注数统计查询
     */
    @Headers({"urlType:life"})
    @GET("merchant/subscribemerchant/getNumberByMerchantId")
    g<BaseResponse<String>> mercFollowStat(@QueryMap Map<String, Object> parameter);

    /**
     * 核销
     */
    @FormUrlEncoded
    @Headers({"urlType:order"})
    @POST("merchant/order/verity")
    g<BaseResponse<Object>> mercOrderVerity(@FieldMap Map<String, Object> parameter);

    /**
     * 外卖订单数量统计查询
     */
    @Headers({"urlType:order"})
    @GET("takeoutMerchantOrder/orderCount")
    g<BaseResponse<TakeawayOrderCountModel>> takeawayOrderCount(@QueryMap Map<String, Object> parameter);

    //**********************************dynamic动态功能****************************************
    /**
     * 获得动态列表
     */
    @Headers({"urlType:dynamic"})
    @GET("moment/getByTopicId")
    g<BaseResponse<ArrayList<DynamicModel>>> getDynamicList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得动态流列表
     */
    @Headers({"urlType:dynamic"})
    @GET("moment/getByIdAndType")
    g<BaseResponse<ArrayList<DynamicModel>>> getDynamicFlowList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得商家动态信息
     */
    @Headers({"urlType:dynamic"})
    @GET("moment/getInfoByMerchantId")
    g<BaseResponse<MercDynamicDataModel>> getInfoByMerchantId(@QueryMap Map<String, Object> parameter);

    /**
     * 获得商家动态列表
     */
    @Headers({"urlType:dynamic"})
    @GET("moment/getMomentByMerchantId")
    g<BaseResponse<ArrayList<DynamicModel>>> getMercDynamicList(@QueryMap Map<String, Object> parameter);

    /**
     * 发布动态
     */
    @Headers({"urlType:dynamic"})
    @POST("moment/saveData")
    g<BaseResponse<Object>> publishDynamic(@Body PublishDynamicRequest request);

    /**
     * 发布动态话题列表
     */
    @Headers({"urlType:dynamic"})
    @GET("momentTopic/getMomentTopicList")
    g<BaseResponse<ArrayList<DynamicTopicModel>>> getPublishDynamicTopicList(@QueryMap Map<String, Object> parameter);

    /**
     * 获取动态话题列表
     */
    @Headers({"urlType:dynamic"})
    @GET("momentTopic/getTopicList")
    g<BaseResponse<ArrayList<DynamicTopicModel>>> getDynamicTopicList(@QueryMap Map<String, Object> parameter);

    /**
     * 更新用户动态信息
     */
    @Headers({"urlType:dynamic"})
    @PUT("userMoment")
    g<BaseResponse<Object>> updateUserDynamicInfo(@Body UpdateUserDynamicInfoRequest parameter);

    /**
     * 获取动态背景图
     */
    @Headers({"urlType:dynamic"})
    @GET("momentTopic/getBackground")
    g<BaseResponse<ArrayList<Object>>> getDynamicBackground(@QueryMap Map<String, Object> parameter);

    /**
     * 获取个人动态信息
     */
    @Headers({"urlType:dynamic"})
    @GET("userMoment/getByUserId")
    g<BaseResponse<MercDynamicDataModel>> mercDynamicData(@QueryMap Map<String, Object> parameter);

    /**
     * 获取个人动态信息
     */
    @Headers({"urlType:dynamic"})
    @GET("userMoment/getByUserId")
    g<BaseResponse<UserDynamicInfoModel>> getUserDynamicByUserId(@QueryMap Map<String, Object> parameter);

    /**
     * 获取用户动态列表
     */
    @Headers({"urlType:dynamic"})
    @GET("userMoment/getByTypeAndUserId")
    g<BaseResponse<List<DynamicModel>>> getUserDynamicByTypeAndUserId(@QueryMap Map<String, Object> parameter);

    /**
     * 评论点赞
     */
    @Headers({"urlType:dynamic"})
    @GET("comment/addNumber")
    g<BaseResponse<Object>> dynamicCommentLike(@QueryMap Map<String, Object> parameter);

    /**
     * 评论
     */
    @Headers({"urlType:dynamic"})
    @POST("comment")
    g<BaseResponse<Object>> dynamicComment(@Body DynamicCommentRequest request);

    /**
     * 点赞或者取消点赞
     */
    @Headers({"urlType:dynamic"})
    @GET("likeRecord/likeOrCancel")
    g<BaseResponse<Object>> dynamicLike(@QueryMap Map<String, Object> parameter);

    /**
     * 收藏或者取消收藏
     */
    @Headers({"urlType:dynamic"})
    @GET("favoriteRecord/favoriteOrCancel")
    g<BaseResponse<Object>> dynamicFavorite(@QueryMap Map<String, Object> parameter);

    /**
     * 添加分享记录
     */
    @Headers({"urlType:dynamic"})
    @GET("shareRecord/add")
    g<BaseResponse<Object>> dynamicShare(@QueryMap Map<String, Object> parameter);

    /**
     * 添加查看记录
     */
    @Headers({"urlType:dynamic"})
    @GET("viewRecord/add")
    g<BaseResponse<Object>> dynamicAddViewRecord(@QueryMap Map<String, Object> parameter);

    /**
     * 关注或者取消关注
     */
    @Headers({"urlType:dynamic"})
    @GET("followingRecord/followingOrCancel")
    g<BaseResponse<Object>> dynamicFollow(@QueryMap Map<String, Object> parameter);

    /**
     * 我的关注信息
     */
    @Headers({"urlType:dynamic"})
    @GET("followingRecord/list")
    g<BaseResponse<ArrayList<DynamicFollowModel>>> dynamicFollowList(@QueryMap Map<String, Object> parameter);

    /**
     * 隐藏关注红点
     */
    @Headers({"urlType:dynamic"})
    @GET("userMoment/cancelFollowRedSpot")
    g<BaseResponse<Object>> cancelFollowTips(@QueryMap Map<String, Object> parameter);

    /**
     * 获得动态公告
     */
    @Headers({"urlType:base"})
    @GET("notice/getTopList")
    g<BaseResponse<ArrayList<DynamicNoticeModel>>> getDynamicNoticeList(@QueryMap Map<String, Object> parameter);

    //**********************************gov政务功能****************************************
    /**
     * 获得首页数据
     */
    @Headers({"urlType:gov"})
    @GET("app/home/index")
    g<BaseResponse<HomeIndexModel>> getHomeIndex(@QueryMap Map<String, Object> parameter);

    /**
     * 适老化首页
     */
    @Headers({"urlType:gov"})
    @GET("app/concern/main")
    g<BaseResponse<HomeIndexModel>> getElderIndex(@QueryMap Map<String, Object> params);

    /**
     * 获得新闻咨询
     */
    @Headers({"urlType:gov"})
    @GET("news/queryNewsListHealth")
    g<BaseResponse<ArrayList<PolicyModel>>> getElderNewsList(@QueryMap Map<String, Object> params);

    /**
     * 获得机构地图区域
     */
    @Headers({"urlType:gov"})
    @GET("app/concern/area")
    g<BaseResponse<ArrayList<ElderOrgAreaModel>>> getElderOrgArea(@QueryMap Map<String, Object> params);

    /**
     * 获得机构地图列表
     */
    @Headers({"urlType:gov"})
    @GET("app/concern/organization")
    g<BaseResponse<ArrayList<ElderOrgModel>>> getElderOrgList(@QueryMap Map<String, Object> params);

    /**
     * 获得机构更新时间
     */
    @Headers({"urlType:gov"})
    @GET("app/concern/updateTime")
    g<BaseResponse<String>> getElderOrgTime(@QueryMap Map<String, Object> params);

    /**
     * 获得政策列表
     */
    @Headers({"urlType:gov"})
    @GET("news/queryNewsListConcern")
    g<BaseResponse<ArrayList<PolicyModel>>> getElderPolicyList(@QueryMap Map<String, Object> params);

    /**
     * 获得政策分类
     */
    @Headers({"urlType:gov"})
    @GET("news/concern")
    g<BaseResponse<ArrayList<PolicyTabModel>>> getElderPolicyTab(@QueryMap Map<String, Object> params);

    /**
     * 获得视频列表
     */
    @Headers({"urlType:gov"})
    @GET("m/video/videoListPage")
    g<BaseResponse<ArrayList<ElderVideoModel>>> getElderVideo(@QueryMap Map<String, Object> params);

    /**
     * 首页新闻列表
     */
    @Headers({"urlType:gov"})
    @GET("app/home/news")
    g<BaseResponse<Object>> getHomeNews(@QueryMap Map<String, Object> parameter);

    /**
     * 首页一件新事菜单
     */
    @Headers({"urlType:gov"})
    @GET("app/home/oneThingNew")
    g<BaseResponse<List<HomeOneThingNewModel>>> getHomeOneThingNew(@QueryMap Map<String, Object> parameter);

    /**
     * 获得特色服务信息
     */
    @Headers({"urlType:gov"})
    @GET("app/home/features")
    g<BaseResponse<List<ServiceItemModel>>> getHomeFeatures(@QueryMap Map<String, Object> parameter);

    /**
     * 获得新上服务信息
     */
    @Headers({"urlType:gov"})
    @GET("app/home/newServices")
    g<BaseResponse<List<ServiceItemModel>>> getHomeNewServices(@QueryMap Map<String, Object> parameter);

    /**
     * 获得常用服务信息
     */
    @Headers({"urlType:gov"})
    @GET("app/home/services")
    g<BaseResponse<List<ServiceItemModel>>> getHomeServices(@QueryMap Map<String, Object> parameter);

    /**
     * 获得热门服务信息
     */
    @Headers({"urlType:gov"})
    @GET("app/home/tops")
    g<BaseResponse<List<ServiceItemModel>>> getHomeTops(@QueryMap Map<String, Object> parameter);

    /**
     * 获得首页部门信息
     */
    @Headers({"urlType:gov"})
    @GET("app/home/organizations")
    g<BaseResponse<List<HomeOrganizationsModel>>> getHomeOrganizations(@QueryMap Map<String, Object> parameter);

    /**
     * 获得证照详情信息
     */
    @Headers({"urlType:gov"})
    @GET("app/elicence/getLicenceDetail")
    g<BaseResponse<HomeIndexModel.ElicencesBean>> getCardDetail(@QueryMap Map<String, Object> parameter);

    /**
     * 获得我的证照列表信息
     */
    @Headers({"urlType:gov"})
    @GET("app/elicence/getLicenceList")
    g<BaseResponse<ArrayList<HomeIndexModel.ElicencesBean>>> getLifeMyCardList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得搜索首页数据
     */
    @Headers({"urlType:gov"})
    @GET("app/search/index")
    g<BaseResponse<SearchIndexModel>> getSearchIndex(@QueryMap Map<String, Object> parameter);

    /**
     * 获得搜索结果
     */
    @Headers({"urlType:gov"})
    @GET("app/search/doSearch")
    g<BaseResponse<SearchResultModel>> getSearchResult(@QueryMap Map<String, Object> parameter);

    /**
     * 获得首页背景
     */
    @Headers({"urlType:base"})
    @GET("app/background/list")
    g<BaseResponse<Object>> getHomeBackgrounds(@QueryMap Map<String, Object> parameter);

    /**
     * 首页一件事列表
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getOnethingCatalog")
    g<BaseResponse<OnethingModel>> getOnethingList(@QueryMap Map<String, Object> parameter);

    /**
     * 首页一件事列表更多
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getOnethingPageByCatalog")
    g<BaseResponse<ArrayList<OnethingModel.CatalogVOListBean.OnethingVOListBean>>> getOnethingMoreList(@QueryMap Map<String, Object> parameter);

    /**
     * 获取便民首页信息
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getCitizenHome")
    g<BaseResponse<ServiceAllListModel>> getServiceAllList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得事项主题列表
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getApproveTopicList")
    g<BaseResponse<ServiceListModel>> getServiceList(@QueryMap Map<String, Object> parameter);

    /**
     * 根据主题获得事项列表
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getApproveListByTopic")
    g<BaseResponse<ArrayList<ServiceItemListModel>>> getServiceItemList(@QueryMap Map<String, Object> parameter);

    /**
     * 根据部门获得事项列表
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getApproveListByOrg")
    g<BaseResponse<ArrayList<ServiceItemListModel>>> getOrganizaItemList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得事项服务信息列表
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getServicesListByPageCode")
    g<BaseResponse<ArrayList<ServiceItemModel>>> getServicesListByPageCode(@QueryMap Map<String, Object> parameter);

    /**
     * 获得服务相关ID
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/tianyuanApproveInfo")
    g<BaseResponse<Object>> getSguid(@QueryMap Map<String, Object> parameter);

    /**
     * 缴费注册登录
     */
    @Headers({"urlType:gov"})
    @POST("payment/registerLogin")
    g<BaseResponse<Object>> paymentLogin(@Body PaymentLoginRequest request);

    /**
     * 查询城市缴费项目
     */
    @Headers({"urlType:gov"})
    @POST("payment/queryCityProject")
    g<BaseResponse<Object>> paymentProject(@Body PaymentProjectRequest request);

    /**
     * 获得语音token
     */
    @Headers({"urlType:gov"})
    @GET("app/voice/token")
    g<BaseResponse<String>> voiceToken(@QueryMap Map<String, Object> parameter);

    /**
     * 获得个人我的页面
     */
    @Headers({"urlType:gov"})
    @GET("my/index")
    g<BaseResponse<MineIndexModel>> getMineIndex(@QueryMap Map<String, Object> parameter);

    /**
     * 获得模块列表
     */
    @Headers({"urlType:gov"})
    @GET("modules/mobileList")
    g<BaseResponse<ArrayList<ServiceModuleModel>>> getModuleList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得新闻列表
     */
    @Headers({"urlType:gov"})
    @GET("news/newsList")
    g<BaseResponse<ArrayList<PolicyModel>>> getPolicyList(@QueryMap Map<String, Object> parameter);

    /**
     * 搜索公交线路和站点
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryLineAndStationByCondition")
    g<BaseResponse<ArrayList<SearchBusModel>>> searchBusInfo(@QueryMap Map<String, Object> parameter);

    /**
     * 获得所有公交线路信息
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryAllLineInfo")
    g<BaseResponse<List<BusAllLinesModel>>> getBusAllLinesInfo();

    /**
     * 获得个人定位周边公交线路
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryNearbyLineStationInfo")
    g<BaseResponse<ArrayList<BusAroundLinesModel>>> getBusAroundLinesInfo(@QueryMap Map<String, Object> parameter);

    /**
     * 查询公交线路详细信息
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryLineDetailByLineNo")
    g<BaseResponse<BusLineDetailModel>> getBusLineDetailByLineNo(@QueryMap Map<String, Object> parameter);

    /**
     * 根据站点名称查询线路
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryLineInfoByStationName")
    g<BaseResponse<ArrayList<BusStationModel>>> getLineInfoByStationName(@QueryMap Map<String, Object> parameter);

    /**
     * 查询公交反向线路详细信息
     */
    @Headers({"urlType:gov"})
    @GET("realtimebus/queryReverseLineDetailByLineNo")
    g<BaseResponse<BusLineDetailModel>> getReverseLineDetailByLineNo(@QueryMap Map<String, Object> parameter);

    /**
     * 获得品牌列表
     */
    @Headers({"urlType:gov"})
    @GET("app/brand/index/getBrandDictList")
    g<BaseResponse<ArrayList<Object>>> getBrandDictList(@QueryMap Map<String, Object> parameter);

    /**
     * 查询旅游景点列表
     */
    @Headers({"urlType:gov"})
    @GET("app/brand/tourSpot/queryList")
    g<BaseResponse<ArrayList<TourSpotModel>>> getTourSpotList(@QueryMap Map<String, Object> parameter);

    /**
     * 查询单个旅游景点详情
     */
    @Headers({"urlType:gov"})
    @GET("app/brand/tourSpot/queryInfo")
    g<BaseResponse<TourSpotModel>> getTourSpotInfo(@QueryMap Map<String, Object> parameter);

    /**
     * 查询景点类别
     */
    @Headers({"urlType:gov"})
    @GET("app/brand/tourSpot/queryTypeList")
    g<BaseResponse<List<TourSpotTypeModel>>> getTourSpotTypeList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得政策分类
     */
    @Headers({"urlType:gov"})
    @GET("news/options")
    g<BaseResponse<ArrayList<PolicyTabModel>>> getPolicyTab(@QueryMap Map<String, Object> parameter);

    /**
     * 获得新闻分类
     */
    @Headers({"urlType:gov"})
    @GET("news/newsTypeList")
    g<BaseResponse<ArrayList<NewsTabModel>>> getNewsTab(@QueryMap Map<String, Object> parameter);

    /**
     * 获得反馈投诉列表
     */
    @Headers({"urlType:gov"})
    @GET("app/feedBack/queryFeedBackPage")
    g<BaseResponse<ArrayList<FeedbackModel>>> queryFeedBackPage(@QueryMap Map<String, Object> parameter);

    /**
     * 获得地图分类
     */
    @Headers({"urlType:gov"})
    @GET("app/citymap/categoryList")
    g<BaseResponse<ArrayList<MapClassifyModel>>> getMapClassifyList(@QueryMap Map<String, Object> parameter);

    /**
     * 获得地图一级分类
     */
    @Headers({"urlType:gov"})
    @GET("app/citymap/getFirstMapCategory")
    g<BaseResponse<ArrayList<MapCategoryModel>>> getGovFirstMapCategory();

    /**
     * 获得服务地图点位数据
     */
    @Headers({"urlType:base"})
    @GET("planimetricpoint/getPlanimetricPointList")
    g<BaseResponse<ArrayList<MapPlanimetricPointModel>>> getGovPlanimetricPointList(@QueryMap Map<String, Object> params);

    /**
     * 获得地图二级分类
     */
    @Headers({"urlType:base"})
    @GET("mapcategory/getSecondMapCategoryByFirst")
    g<BaseResponse<ArrayList<MapCategoryModel>>> getGovSecondMapCategoryByFirst(@QueryMap Map<String, Object> params);

    /**
     * 根据分类获取地标
     */
    @Headers({"urlType:gov"})
    @GET("app/citymap/landmarkByCategory")
    g<BaseResponse<ArrayList<MapLandmarkModel>>> getLandmarkByCategory(@QueryMap Map<String, Object> params);

    /**
     * 获得地标详情
     */
    @Headers({"urlType:gov"})
    @GET("app/citymap/landmarkDetail")
    g<BaseResponse<MapLandmarkDetailModel>> getLandmarkDetail(@QueryMap Map<String, Object> params);

    /**
     * 根据名称获取地标
     */
    @Headers({"urlType:gov"})
    @GET("app/citymap/landmarkByName")
    g<BaseResponse<ArrayList<MapLandmarkModel>>> getLandmarkByName(@QueryMap Map<String, Object> params);

    /**
     * 获取机关便民服务
     */
    @Headers({"urlType:gov"})
    @GET("app/affairs/getCitizenServicesList")
    g<BaseResponse<ArrayList<ConvenienceModel>>> getConvenienceList(@QueryMap Map<String, Object> params);

    /**
     * 获取反馈类型
     */
    @Headers({"urlType:gov"})
    @GET("app/feedBack/getFeedbackDictList")
    g<BaseResponse<ArrayList<FeedbackTypeModel>>> getFeedbackType(@QueryMap Map<String, Object> params);

    /**
     * 机关提交意见反馈
     */
    @Headers({"urlType:gov"})
    @POST("app/feedBack/insertFeedBack")
    g<BaseResponse<Object>> insertFeedBack(@Body InsertFeedBackRequest request);

    /**
     * 签章上报
     */
    @Headers({"urlType:gov", "CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @POST("app/affairs/reportSignature")
    g<BaseResponse<Object>> reportSignFile(@Body ReportSignRequest request);

    /**
     * 下载签章文件
     */
    @Headers({"urlType:gov", "CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000"})
    @GET("app/affairs/downloadSignatureFile")
    g<ResponseBody> downSignFile(@QueryMap Map<String, Object> parameter);

    /**
     * 车辆备案列表
     */
    @Headers({"urlType:gov"})
    @GET("app/vehicleFiling/findByList")
    g<BaseResponse<List<VehicleListModel>>> getVehicleList();

    /**
     * 车辆类型列表
     */
    @Headers({"urlType:gov"})
    @GET("trafficCarManage/carTypeList")
    g<BaseResponse<List<VehicleTypeModel>>> getVehicleType();

    /**
     * 车辆备案
     */
    @Headers({"urlType:gov"})
    @POST("app/vehicleFiling/vehFiling")
    g<BaseResponse<VehicleListModel>> vehicleFiling(@Body VehicleFilingRequest request);

    /**
     * 删除车辆备案
     */
    @Headers({"urlType:gov"})
    @DELETE("app/vehicleFiling/removeVehFiling")
    g<BaseResponse<Object>> removeVehicleFiling(@QueryMap Map<String, Object> parameter);

    /**
     * 获取引导页列表
     */
    @Headers({"urlType:base"})
    @GET("app/guide/list")
    g<BaseResponse<ArrayList<GuideModel>>> getGuideList();

    //********************************wholesale批发功能******************************************

    /**
     * 获得批发主题商品
     */
    @Headers({"urlType:wholesale"})
    @GET("merchandis/merchandise/getTopicGoods")
    g<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel>>> getMercWholesaleTopicGoods(@QueryMap Map<String, Object> params);

    /**
     * 获得推荐商品
     */
    @Headers({"urlType:wholesale"})
    @GET("merchandis/merchandise/getRecommendMerchandise")
    g<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel.MerchandiseListBean>>> getRecommendMerchandise(@QueryMap Map<String, Object> params);

    /**
     * 获得批发场景内容列表
     */
    @Headers({"urlType:wholesale"})
    @GET("merchanids/scene/listMerchandiseBySceneId")
    g<BaseResponse<ArrayList<MercWholesaleListModel>>> getMercWholesaleList(@QueryMap Map<String, Object> params);

    /**
     * 获得批发菜单
     */
    @Headers({"urlType:wholesale"})
    @GET("merchandis/category/listAll")
    g<BaseResponse<ArrayList<MercWholesaleMenuModel>>> getMercWholesaleMenu(@QueryMap Map<String, Object> params);

    /**
     * 获得批发场景列表
     */
    @Headers({"urlType:wholesale"})
    @GET("merchanids/scene/listAll")
    g<BaseResponse<ArrayList<MercWholesaleTabModel>>> getMercWholesaleTab(@QueryMap Map<String, Object> params);

    /**
     * 获得购物车商品数量
     */
    @Headers({"urlType:wholesale"})
    @GET("cart/getNumByMerchantId")
    g<BaseResponse<String>> getMercWholesaleOrder(@QueryMap Map<String, Object> params);

    /**
     * 获得标签
     */
    @Headers({"urlType:wholesale"})
    @GET("merchandis/label")
    g<BaseResponse<ArrayList<MercWholesaleLabelModel>>> getMercWholesaleLabel(@QueryMap Map<String, Object> params);

    /**
     * 获得搜索列表
     */
    @Headers({"urlType:wholesale"})
    @GET("merchandis/merchandise")
    g<BaseResponse<ArrayList<MercSearchModel>>> getMercSearchList(@QueryMap Map<String, Object> params);

    //********************************merchant商家功能******************************************

    /**
     * 获得商家经营服务列表
     */
    @Headers({"urlType:life"})
    @GET("merchantoperationservice/listByServiceId")
    g<BaseResponse<ArrayList<MercManageListModel>>> getMercManageList(@QueryMap Map<String, Object> parameter);

    /**
     * 今日订单金额统计
     */
    @Headers({"urlType:order"})
    @POST("merchant/order/today/stat")
    g<BaseResponse<MercAmountStatModel>> mercAmountStat(@Body MercStatRequest parameter);

    /**
     * 商家订单营业统计
     */
    @Headers({"urlType:order"})
    @POST("merchant/order/business/stat")
    g<BaseResponse<MercOrderStatisticsModel>> mercOrderStatistics(@Body MercOrderStatisticsRequest parameter);

    /**
     * 申请提现
     */
    @Headers({"urlType:wallet"})
    @POST("mobile/wallet/withdraw/apply")
    g<BaseResponse<Object>> walletWithdrawApply(@Body WalletWithdrawRequest parameter);

    /**
     * 确认提现
     */
    @Headers({"urlType:wallet"})
    @POST("mobile/wallet/withdraw/confirm")
    g<BaseResponse<Object>> walletWithdrawConfirm(@Body WalletWithdrawRequest parameter);

    /**
     * 获取钱包账户信息
     */
    @Headers({"urlType:wallet"})
    @GET("mobile/wallet/account")
    g<BaseResponse<ArrayList<WalletAccount>>> getWalletAccount();

    /**
     * 获取钱包账户类型
     */
    @Headers({"urlType:wallet"})
    @GET("mobile/wallet/account-type")
    g<BaseResponse<WalletTypeModel>> getWalletAccountType(@QueryMap Map<String, Object> params);

    /**
     * 新增钱包账户
     */
    @Headers({"urlType:wallet"})
    @POST("mobile/wallet/account")
    g<BaseResponse<Object>> walletAddAccount(@Body WalletAccountRequest parameter);

    /**
     * 获取已选择钱包账户
     */
    @Headers({"urlType:wallet"})
    @GET("mobile/wallet/account/selected")
    g<BaseResponse<WalletAccount>> getWalletAccountSelected();

    /**
     * 设置已选择钱包账户
     */
    @Headers({"urlType:wallet"})
    @PUT("mobile/wallet/account/selected")
    g<BaseResponse<Object>> setWalletSelected(@Body SetWalletSelectedRequest request);

    /**
     * 获取钱包余额
     */
    @Headers({"urlType:wallet"})
    @GET("mobile/wallet/balance")
    g<BaseResponse<WalletBalance>> getWalletBalance();

    /**
     * 获取钱包变更记录
     */
    @Headers({"urlType:wallet"})
    @GET("mobile/wallet/changeLog")
    g<BaseResponse<ArrayList<WalletChangeLog>>> getWalletChangeLog(@QueryMap Map<String, Object> params);

}

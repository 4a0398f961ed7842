package unnamed;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.zsd.model.AppLoginModel;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.model.FaceDataModel;
import com.galdara.zsd.model.HomeBannerModel;
import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.model.LegalPersonListModel;
import com.galdara.zsd.model.MineIndexModel;
import com.galdara.zsd.model.OnethingModel;
import com.galdara.zsd.model.PolicyModel;
import com.galdara.zsd.model.PolicyTabModel;
import com.galdara.zsd.model.SearchIndexModel;
import com.galdara.zsd.model.SearchResultModel;
import com.galdara.zsd.model.ServiceAllListModel;
import com.galdara.zsd.model.ServiceItemListModel;
import com.galdara.zsd.model.ServiceListModel;
import com.galdara.zsd.model.ServiceSubModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.model.VersionUpdateModel;
import com.galdara.zsd.request.AgreeAuthRequest;
import com.galdara.zsd.request.AppLoginRequest;
import com.galdara.zsd.request.AuthCodeRequest;
import com.galdara.zsd.request.H5GetFaceDataRequest;
import com.galdara.zsd.request.LegalPersonAuthRequest;
import com.galdara.zsd.request.PersonAuthGetFaceRequest;
import com.galdara.zsd.request.ReportSignRequest;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * api服务声明
 */

public interface ApiService3 {

    //region -------------------------------统一登录相关-------------------------------

    //应用登录
    @Headers({"urlType:login"})
    @POST("m/login")
    Observable<BaseResponse<AppLoginModel>> appLogin(@Body AppLoginRequest request);

    //刷新token
    @Headers({"urlType:login"})
    @GET("m/auth/refresh")
    Observable<BaseResponse<AppLoginModel>> refreshToken(@QueryMap Map<String, Object> map);

    //获取图形验证码
    @Headers({"urlType:login"})
    @GET("m/auth/captcha")
    Observable<ResponseBody> getImgCode(@QueryMap Map<String, Object> map);

    //获取短信验证码
    @Headers({"urlType:login"})
    @GET("m/auth/sms")
    Observable<BaseResponse<Object>> getSmsCode(@QueryMap Map<String, Object> map);

    //获取统一认证结果
    @Headers({"urlType:login"})
    @POST("m/auth/code")
    Observable<BaseResponse<AuthCodeModel>> getAuthCode(@Body AuthCodeRequest request);

    //获取用户信息
    @Headers({"urlType:login"})
    @GET("m/user/info")
    Observable<BaseResponse<UserInfoModel>> getUserInfo(@QueryMap Map<String, Object> map);

    //获取人脸活体认证数据
    @Headers({"urlType:login"})
    @POST("m/user/face/getFaceId")
    Observable<BaseResponse<FaceDataModel>> getFaceData(@Body H5GetFaceDataRequest request);

    //获取活体认证结果
    @Headers({"urlType:login"})
    @GET("m/user/auth/getFaceResult")
    Observable<BaseResponse<Object>> getFaceResult(@QueryMap Map<String, Object> map);

    //自然人认证&人脸认证
    @Headers({"urlType:login"})
    @POST("m/user/auth/naturalPersonAuthAndFace")
    Observable<BaseResponse<FaceDataModel>> personAuthGetFace(@Body PersonAuthGetFaceRequest request);

    //获取法人列表
    @Headers({"urlType:login"})
    @GET("m/user/auth/legalPersonAuthList")
    Observable<BaseResponse<ArrayList<LegalPersonListModel>>> getLegalPersonList(@QueryMap Map<String, Object> map);

    //法人认证
    @Headers({"urlType:login"})
    @POST("m/user/auth/legalPersonAuth")
    Observable<BaseResponse<Object>> legalPersonAuth(@Body LegalPersonAuthRequest request);

    //解绑法人
    @Headers({"urlType:login"})
    @DELETE("m/user/auth/unBindEnterprise")
    Observable<BaseResponse<Object>> legalPersonUnbind(@QueryMap Map<String, Object> map);

    //请求执行授权操作
    @Headers({"urlType:login"})
    @POST("m/auth/approval")
    Observable<BaseResponse<Object>> agreeAuth(@Body AgreeAuthRequest request);

    //首页 banner
    @Headers({"urlType:login"})
    @GET("m/advertisingInformation/list")
    Observable<BaseResponse<ArrayList<HomeBannerModel>>> getHomeBanner(@QueryMap Map<String, Object> map);

    //最新版本
    @Headers({"urlType:login"})
    @GET("m/app/version/latest")
    Observable<BaseResponse<VersionUpdateModel>> versionUpdate(@QueryMap Map<String, Object> map);

    //endregion -------------------------------统一登录相关-------------------------------

    //region -------------------------------政务中台相关-------------------------------

    //首页
    @Headers({"urlType:gov"})
    @GET("app/home/index")
    Observable<BaseResponse<HomeIndexModel>> getHomeIndex(@QueryMap Map<String, Object> map);

    //获取服务列表入口分类及图标
    @Headers({"urlType:gov"})
    @GET("app/affairs/getCitizenHome")
    Observable<BaseResponse<ServiceAllListModel>> getServiceAllList(@QueryMap Map<String, Object> map);

    //获取服务主题列表
    @Headers({"urlType:gov"})
    @GET("app/affairs/getApproveTopicList")
    Observable<BaseResponse<ServiceListModel>> getServiceList(@QueryMap Map<String, Object> map);

    //获取不同事项列表
    @Headers({"urlType:gov"})
    @GET("app/affairs/getApproveListByTopic")
    Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getServiceItemList(@QueryMap Map<String, Object> map);

    //获取不同部门事项列表
    @Headers({"urlType:gov"})
    @GET("app/affairs/getApproveListByOrg")
    Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getOrganizaItemList(@QueryMap Map<String, Object> map);

    //首页组织机构
    @Headers({"urlType:gov"})
    @GET("organization/list")
    Observable<BaseResponse<ArrayList<HomeIndexModel.OrganizationsBean>>> getOrganizationList(@QueryMap Map<String, Object> map);

    //获取卡片详情
    @Headers({"urlType:gov"})
    @GET("app/elicence/getLicenceDetail")
    Observable<BaseResponse<HomeIndexModel.ElicencesBean>> getCardDetail(@QueryMap Map<String, Object> map);

    //首页政策
    @Headers({"urlType:gov"})
    @GET("news/newsList")
    Observable<BaseResponse<ArrayList<PolicyModel>>> getPolicyList(@QueryMap Map<String, Object> map);

    //获取政策分类
    @Headers({"urlType:gov"})
    @GET("organization/options")
    Observable<BaseResponse<ArrayList<PolicyTabModel>>> getPolicyTab(@QueryMap Map<String, Object> map);

    //获取便民服务列表
    @Headers({"urlType:gov"})
    @GET("app/affairs/getCitizenServicesList")
    Observable<BaseResponse<ArrayList<ServiceSubModel>>> getLiveList(@QueryMap Map<String, Object> map);

    //签名文件下载
    @Headers({"urlType:gov"})
    @GET("app/affairs/downloadSignatureFile")
    Observable<ResponseBody> downSignFile(@QueryMap Map<String, Object> map);

    //搜索首页
    @Headers({"urlType:gov"})
    @GET("app/search/index")
    Observable<BaseResponse<SearchIndexModel>> getSearchIndex(@QueryMap Map<String, Object> map);

    //搜索结果
    @Headers({"urlType:gov"})
    @GET("app/search/doSearch")
    Observable<BaseResponse<SearchResultModel>> getSearchResult(@QueryMap Map<String, Object> map);

    //一件事列表
    @Headers({"urlType:gov"})
    @GET("app/affairs/getOnethingCatalog")
    Observable<BaseResponse<OnethingModel>> getOnethingList(@QueryMap Map<String, Object> map);

    //按目录获取一件事列表
    @Headers({"urlType:gov"})
    @GET("app/affairs/getOnethingPageByCatalog")
    Observable<BaseResponse<ArrayList<OnethingModel.CatalogVOListBean.OnethingVOListBean>>> getOnethingMoreList(@QueryMap Map<String, Object> map);

    //上报签名
    @Headers({"urlType:gov"})
    @POST("app/affairs/reportSignature")
    Observable<BaseResponse<Object>> reportSignFile(@Body ReportSignRequest request);

    //个人中心
    @Headers({"urlType:gov"})
    @GET("my/index")
    Observable<BaseResponse<MineIndexModel>> getMineIndex(@QueryMap Map<String, Object> map);

    //模块列表
    @Headers({"urlType:gov"})
    @GET("modules/mobileList")
    Observable<BaseResponse<ArrayList<com.galdara.zsd.model.AddressEntry>>> getModuleList(@QueryMap Map<String, Object> map);

    //endregion -------------------------------政务中台相关-------------------------------

}

/*
 * Declares the client's remote calls as one interface: each method takes either a typed request
 * object or a loose map of parameters, and returns an RxJava Observable that delivers the result.
 * Most results arrive wrapped in BaseResponse, with the payload type as its generic argument, so
 * callers unwrap it to reach the model. The image code and signature file downloads instead return
 * a raw OkHttp ResponseBody, whose bytes the subscriber reads itself.
 */
package unnamed;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.zsd.model.AddressEntry;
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

/**
 * Map-based methods fix no key set in their signatures, so the caller decides which keys each call
 * carries. Calls with nothing to return use BaseResponse<Object>. Login and token refresh both
 * yield AppLoginModel, so the same handling of that model serves both results. As OkHttp requires,
 * a ResponseBody from the raw methods must be closed or fully read once it has been used.
 */
public interface ApiService2 {
    /**
     * 获取登录验证码
     */
    Observable<BaseResponse<AuthCodeModel>> getAuthCode(AuthCodeRequest request);

    /**
     * 网页获取h5人脸图片
     */
    Observable<BaseResponse<FaceDataModel>> getFaceData(H5GetFaceDataRequest request);

    /**
     * 授权
     */
    Observable<BaseResponse<Object>> agreeAuth(AgreeAuthRequest request);

    /**
     * 法人认证
     */
    Observable<BaseResponse<Object>> legalPersonAuth(LegalPersonAuthRequest request);
    /**
     * 法人解绑
     */
    Observable<BaseResponse<Object>> legalPersonUnbind(Map<String, Object> params);

    /**
     * 上报签名文件
     */
    Observable<BaseResponse<Object>> reportSignFile(ReportSignRequest request);

    /**
     * 个人认证获取人脸数据
     */
    Observable<BaseResponse<FaceDataModel>> personAuthGetFace(PersonAuthGetFaceRequest request);

    /**
     * 人脸结果
     */
    Observable<BaseResponse<Object>> getFaceResult(Map<String, Object> params);

    /**
     * 首页
     */
    Observable<BaseResponse<HomeIndexModel>> getHomeIndex(Map<String, Object> params);

    /**
     * APP登录
     */
    Observable<BaseResponse<AppLoginModel>> appLogin(AppLoginRequest request);

    /**
     * 首页banner
     */
    Observable<BaseResponse<ArrayList<HomeBannerModel>>> getHomeBanner(Map<String, Object> params);


    /**
     * 模块列表
     */
    Observable<BaseResponse<ArrayList<AddressEntry>>> getModuleList(Map<String, Object> params);

    /**
     * 一件事列表
     */
    Observable<BaseResponse<OnethingModel>> getOnethingList(Map<String, Object> params);

    /**
     * 政策列表
     */
    Observable<BaseResponse<ArrayList<PolicyModel>>> getPolicyList(Map<String, Object> params);

    /**
     * 证照详情
     */
    Observable<BaseResponse<HomeIndexModel.ElicencesBean>> getCardDetail(Map<String, Object> params);

    /**
     * 版本更新
     */
    Observable<BaseResponse<VersionUpdateModel>> versionUpdate(Map<String, Object> params);
    /**
     * 机构列表
     */
    Observable<BaseResponse<ArrayList<HomeIndexModel.OrganizationsBean>>> getOrganizationList(Map<String, Object> params);

    /**
     * 服务列表
     */
    Observable<BaseResponse<ServiceListModel>> getServiceList(Map<String, Object> params);

    /**
     * 服务事项列表
     */
    Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getServiceItemList(Map<String, Object> params);

    /**
     * 获取图形验证码
     */
    Observable<ResponseBody> getImgCode(Map<String, Object> params);

    /**
     * 获取短信验证码
     */
    Observable<BaseResponse<Object>> getSmsCode(Map<String, Object> params);

    /**
     * 服务大厅列表
     */
    Observable<BaseResponse<ServiceAllListModel>> getServiceAllList(Map<String, Object> params);

    /**
     * 机构事项列表
     */
    Observable<BaseResponse<ArrayList<ServiceItemListModel>>> getOrganizaItemList(Map<String, Object> params);

    /**
     * 用户信息
     */
    Observable<BaseResponse<UserInfoModel>> getUserInfo(Map<String, Object> params);

    /**
     * APP 换票接口
     */
    Observable<BaseResponse<AppLoginModel>> refreshToken(Map<String, Object> params);

    /**
     * 法人列表
     */
    Observable<BaseResponse<ArrayList<LegalPersonListModel>>> getLegalPersonList(Map<String, Object> params);

    /**
     * 搜索首页
     */
    Observable<BaseResponse<SearchIndexModel>> getSearchIndex(Map<String, Object> params);

    /**
     * 搜索结果
     */
    Observable<BaseResponse<SearchResultModel>> getSearchResult(Map<String, Object> params);

    /**
     * 政策Tab
     */
    Observable<BaseResponse<ArrayList<PolicyTabModel>>> getPolicyTab(Map<String, Object> params);

    /**
     * 下载签名文件
     */
    Observable<ResponseBody> downSignFile(Map<String, Object> params);

    /**
     * 直播列表
     */
    Observable<BaseResponse<ArrayList<ServiceSubModel>>> getLiveList(Map<String, Object> params);

    /**
     * Fetches one MineIndexModel wrapped in BaseResponse, using the caller's parameter map. As
     * with the other map-based calls, nothing in the signature enforces required keys, so an empty
     * map is passed along as it is.
     */
    Observable<BaseResponse<MineIndexModel>> getMineIndex(Map<String, Object> params);

    /**
     * Returns a flat list of the innermost item bean nested in OnethingModel, not the whole
     * OnethingModel that getOnethingList yields. Its items therefore have the same type as those
     * held inside a catalog entry of the getOnethingList result, and can be merged into those
     * lists without conversion.
     */
    Observable<BaseResponse<ArrayList<OnethingModel.CatalogVOListBean.OnethingVOListBean>>> getOnethingMoreList(Map<String, Object> params);


}

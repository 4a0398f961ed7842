/*
 * Forwards every HttpDataSource request straight to one ApiService held by a single shared
 * instance. Results come back unchanged, with no caching, mapping or error handling. getInstance
 * creates the instance on its first call using double-checked locking; later calls ignore their
 * argument, so a different ApiService takes effect only after destroyInstance clears the field.
 * Most calls return BaseResponse-wrapped models, while getImgCode and downSignFile return a raw
 * okhttp3 ResponseBody.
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

import okhttp3.ResponseBody;

public class SmartCityApiImpl implements HttpDataSource {
     /**
      * Set only in the constructor; every request method dereferences it, so a null passed to the
      * first getInstance call shows up only when a request runs.
      */
     private ApiService apiService;

    /**
     * volatile makes the fully constructed object visible to threads that read the field outside
     * the synchronized block.
     */
    private static volatile SmartCityApiImpl instance;
    private SmartCityApiImpl(ApiService apiService) {
        this.apiService=apiService;
    }

    /**
     * Only the shared reference is cleared; code still holding the old instance keeps using it and
     * its ApiService. The next getInstance call builds a new instance with the ApiService it is
     * given.
     */
    public static void destroyInstance() {
        instance=null;
    }

    public static SmartCityApiImpl getInstance(ApiService apiService) {
        // Once the instance exists, this check skips the lock.
        if (null == instance) {                // 第一次检查
            synchronized (SmartCityApiImpl.class) {
                // Rechecking under the lock stops two threads that both passed the first check
                // from each creating an instance.
                if (null == instance) {        // 第二次检查
                    instance = new SmartCityApiImpl(apiService);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.z<BaseResponse<AuthCodeModel>> getAuthCode(AuthCodeRequest request) {
        return apiService.getAuthCode(request);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> getSmsCode(Map<String, Object> map) {
        return apiService.getSmsCode(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> agreeAuth(AgreeAuthRequest request) {
        return apiService.agreeAuth(request);
    }

    @Override
    public io.reactivex.z<BaseResponse<AppLoginModel>> appLogin(AppLoginRequest request) {
        return apiService.appLogin(request);
    }

    @Override
    public io.reactivex.z<BaseResponse<ArrayList<ServiceSubModel>>> getLiveList(Map<String, Object> map) {
        return apiService.getLiveList(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<UserInfoModel>> getUserInfo(Map<String, Object> map) {
        return apiService.getUserInfo(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<ArrayList<ServiceItemListModel>>> getServiceItemList(Map<String, Object> map) {
        return apiService.getServiceItemList(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<VersionUpdateModel>> versionUpdate(Map<String, Object> map) {
        return apiService.versionUpdate(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<HomeIndexModel>> getHomeIndex(Map<String, Object> map) {
        return apiService.getHomeIndex(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<ArrayList<HomeBannerModel>>> getHomeBanner(Map<String, Object> map) {
        return apiService.getHomeBanner(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<OnethingModel>> getOnethingList(Map<String, Object> map) {
        return apiService.getOnethingList(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<ArrayList<OnethingModel.CatalogVOListBean.OnethingVOListBean>>> getOnethingMoreList(Map<String, Object> map) {
        return apiService.getOnethingMoreList(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<ServiceListModel>> getServiceList(Map<String, Object> map) {
        return apiService.getServiceList(map);
    }
    @Override
    public io.reactivex.z<BaseResponse<ArrayList<ServiceItemListModel>>> getOrganizaItemList(Map<String, Object> map) {
        return apiService.getOrganizaItemList(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<ArrayList<HomeIndexModel.OrganizationsBean>>> getOrganizationList(Map<String, Object> map) {
        return apiService.getOrganizationList(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<AppLoginModel>> refreshToken(Map<String, Object> map) {
        return apiService.refreshToken(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<MineIndexModel>> getMineIndex(Map<String, Object> map) {
        return apiService.getMineIndex(map);
    }

    @Override
    public io.reactivex.z<ResponseBody> getImgCode(Map<String, Object> map) {
        return apiService.getImgCode(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<ArrayList<LegalPersonListModel>>> getLegalPersonList(Map<String, Object> map) {
        return apiService.getLegalPersonList(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> legalPersonAuth(LegalPersonAuthRequest request) {
        return apiService.legalPersonAuth(request);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> legalPersonUnbind(Map<String, Object> map) {
        return apiService.legalPersonUnbind(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<SearchIndexModel>> getSearchIndex(Map<String, Object> map) {
        return apiService.getSearchIndex(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<SearchResultModel>> getSearchResult(Map<String, Object> map) {
        return apiService.getSearchResult(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<ArrayList<PolicyTabModel>>> getPolicyTab(Map<String, Object> map) {
        return apiService.getPolicyTab(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<ArrayList<PolicyModel>>> getPolicyList(Map<String, Object> map) {
        return apiService.getPolicyList(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<ServiceAllListModel>> getServiceAllList(Map<String, Object> map) {
        return apiService.getServiceAllList(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<ArrayList<AddressEntry>>> getModuleList(Map<String, Object> map) {
        return apiService.getModuleList(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<FaceDataModel>> personAuthGetFace(PersonAuthGetFaceRequest request) {
        return apiService.personAuthGetFace(request);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> reportSignFile(ReportSignRequest request) {
        return apiService.reportSignFile(request);
    }

    @Override
    public io.reactivex.z<ResponseBody> downSignFile(Map<String, Object> map) {
        return apiService.downSignFile(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<FaceDataModel>> getFaceData(H5GetFaceDataRequest request) {
        return apiService.getFaceData(request);
    }

    @Override
    public io.reactivex.z<BaseResponse<Object>> getFaceResult(Map<String, Object> map) {
        return apiService.getFaceResult(map);
    }

    @Override
    public io.reactivex.z<BaseResponse<HomeIndexModel.ElicencesBean>> getCardDetail(Map<String, Object> map) {
        // The result type is a nested HomeIndexModel class, not a standalone model.
        return apiService.getCardDetail(map);
    }

}

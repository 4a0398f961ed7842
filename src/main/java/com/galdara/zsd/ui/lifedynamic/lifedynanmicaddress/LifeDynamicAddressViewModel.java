/*
 * Drives the location picker list. The page first calls initEmpty to add a placeholder row, then
 * startPOICheckPermission, which may show a notice before calling start. start lazily builds the
 * location client through init, then either starts it or asks it for a fresh fix. Each callback on
 * PoiLocationListener swaps the POI rows at the end of addressItems and marks rows whose name
 * equals selectedEntity. A row tap is sent back through selectEvent, and onCleared stops the
 * client.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynanmicaddress;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.entity.DynamicAddressSelectEntity;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import androidx.core.content.PermissionChecker;
import unnamed.ScreenUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;

public class LifeDynamicAddressViewModel extends ToolbarViewModel<SmartCityApiService> {
    public LocationClient locationClient = null;
    /**
     * Set by the page before initEmpty; null means the placeholder row starts selected, otherwise
     * POI rows with the same name are marked.
     */
    public DynamicAddressSelectEntity selectedEntity;
    public ObservableList<AddressItemViewModel> addressItems = new ObservableArrayList<>();
    public ItemBinding<AddressItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_dynamic_address);
    private PoiLocationListener poiLocationListener;
    /**
     * How many rows at the tail of addressItems came from the last POI callback; it starts at 0,
     * so the first callback removes nothing.
     */
    private int poiRowCount;

    public LifeDynamicAddressViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    /**
     * Builds the client from the application context so it does not hold the activity. The
     * POI-list option enabled here is what the listener reads its rows from.
     */
    public void init(Context context) {
        locationClient = new LocationClient(context.getApplicationContext());
        poiLocationListener = new PoiLocationListener();
        locationClient.registerLocationListener(poiLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIgnoreKillProcess(false);
        option.setIsNeedLocationPoiList(true);
        locationClient.setLocOption(option);
    }

    /**
     * Returns early when rows already exist, so a second call does not add a duplicate
     * placeholder, as when the page is recreated over a retained view model.
     */
    public void initEmpty() {
        if (!addressItems.isEmpty()) {
            return;
        }
        DynamicAddressSelectEntity entity = new DynamicAddressSelectEntity();
        entity.setName("不显示位置");
        entity.setEmpty(true);
        AddressItemViewModel viewModel = new AddressItemViewModel(this, entity);
        if (selectedEntity == null) {
            viewModel.selected.set(true);
        }
        addressItems.add(viewModel);
    }

    /**
     * Stops updates and unregisters the listener so callbacks no longer reach this view model; the
     * null checks cover the case where start was never called.
     */
    @Override
    protected void onCleared() {
        if (locationClient != null) {
            locationClient.stop();
            if (poiLocationListener != null) {
                locationClient.unRegisterLocationListener(poiLocationListener);
            }
        }
        super.onCleared();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("所在位置");
    }

    /**
     * The first call builds the client from the given context through init; later calls reuse it,
     * and requestLocation on a running client produces another callback, which replaces the POI
     * rows.
     */
    public void start(Context context) {
        if (locationClient == null) {
            init(context);
        }
        if (locationClient.isStarted()) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
    }

    public void startPOICheckPermission(final FragmentActivity activity) {
        // Without fine location permission a confirm notice is shown first. Confirming starts
        // location only while the stored SP_LOCATION_DIALOG flag is false; otherwise a
        // MSG_LOCATION_FAIL message is broadcast.
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
            new XPopup
                    .Builder(activity)
                    .maxWidth((int) (ScreenUtils.getScreenWidth(activity) * 0.8))
                    .asConfirm(null, "开启位置权限，可享受更多定位周边的服务！", null, "我知道了",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    boolean isFirst = SpUtils.getInstance().getBoolean("SP_LOCATION_DIALOG");
                                    if (!isFirst) {
                                        start(activity);
                                    } else {
                                        Messenger.getDefault().sendNoMsg("MSG_LOCATION_FAIL");
                                    }
                                }
                            }, null, true).show();
        } else {
            start(activity);
        }
    }

    /**
     * Holds the one-shot selection stream that AddressItemViewModel writes and the page observes.
     */
    public static class SelectEvent {
        public MutableLiveEvent<DynamicAddressSelectEntity> selectResult = new MutableLiveEvent<>();
    }

    public SelectEvent selectEvent = new SelectEvent();

    /**
     * Runs on each location callback. A null or empty POI list adds nothing. Otherwise the POI
     * rows from the previous callback are replaced by the new POIs after the existing rows.
     */
    public class PoiLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location.getPoiList() != null && location.getPoiList().size() > 0) {
                // Drops the previous POI rows by position. With one placeholder and 5 old POIs
                // (poiRowCount 5), a callback with 3 POIs clears indices 1 to 5 and keeps the
                // placeholder. It then appends 3 rows and stores 3.
                addressItems.subList(addressItems.size() - poiRowCount, addressItems.size()).clear();
                poiRowCount = location.getPoiList().size();
                for (int i = 0; i < location.getPoiList().size(); i++) {
                    DynamicAddressSelectEntity entity = new DynamicAddressSelectEntity();
                    entity.setName(location.getPoiList().get(i).getName());
                    entity.setAddress(location.getPoiList().get(i).getAddr());
                    entity.setEmpty(false);
                    AddressItemViewModel viewModel = new AddressItemViewModel(LifeDynamicAddressViewModel.this, entity);
                    if (selectedEntity != null) {
                        // Matching is by name alone, so each POI sharing the selected name is
                        // marked.
                        if (TextUtils.equals(selectedEntity.getName(), location.getPoiList().get(i).getName())) {
                            viewModel.selected.set(true);
                        }
                    }
                    addressItems.add(viewModel);
                }
            }
        }
    }

}

/*
 * Offers a fixed list of districts, each a name and a code, as rows of an area picker. The
 * constructor sets adUrl from LocationService, sets the title and wraps each district in a
 * DistrictItemViewModel. selectItem marks the tapped row as the only selected one and stores its
 * name and code in AppConstants and SpUtils. If the code changed, it sends MSG_LOCATION_CHANGE,
 * which MiddleListViewModel listens for to reload, and then it closes the screen.
 */
package com.galdara.zsd.ui.home.district;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.bean.DistrictSelectBean;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.tencent.qcloud.tuicore.R;

import java.util.Arrays;
import java.util.List;

import unnamed.AppConstants;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LocationService;
import unnamed.Messenger;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;

/**
 * <p>描述：选择地区</p>
 */
public class DistrictViewModel  extends ToolbarViewModel<SmartCityApiService> {
    //地区
    public ObservableField<String> adUrl = new ObservableField<>("株洲市");
    //地区
    private final List<DistrictSelectBean> districts = Arrays.asList(
            new DistrictSelectBean("株洲市","430201000000"),
            new DistrictSelectBean("荷塘区","430202999000"),
            new DistrictSelectBean("芦淞区","430203999000"),
            new DistrictSelectBean("石峰区","430204999000"),
            new DistrictSelectBean("天元区","430211999000"),
            new DistrictSelectBean("渌口区","430221999000"),
            new DistrictSelectBean("攸县","430223999000"),
            new DistrictSelectBean("茶陵县","430224999000"),
            new DistrictSelectBean("炎陵县","430225999000"),
            new DistrictSelectBean("云龙示范区","430271999000"),
            new DistrictSelectBean("醴陵市","430281999000")
    );

    //地区列表
    public ObservableList<DistrictItemViewModel> districtItems = new ObservableArrayList<>();
    /**
     * Each row uses district_item_district with binding variable BR.viewModel.
     */
    public ItemBinding<DistrictItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_district);

    public DistrictViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        //设置默认定位
        adUrl.set(LocationService.getInstance().getAd());
        //设置标题
        initToolbar();
        //获取地区数据
        getData();
    }

    //获取地区列表
    private void getData() {
        // Rows keep the order of the districts list, so 株洲市 comes first.
        for(int i=0;i<districts.size();i++){
            DistrictItemViewModel item = new DistrictItemViewModel(this, districts.get(i));
            districtItems.add(item);
        }
    }

    //初始化标题
    public void initToolbar(){
        //右边文字
        setRightTextVisible(View.GONE);
        //右边图标
        setRightIconVisible(View.GONE);
        setTitleText("选择地区");
    }

    //选择地区
    public void selectItem(DistrictItemViewModel model){
        // Tapping the row that is already selected does nothing, and the screen stays open.
        if(model.selected.get()){
            return ;
        }
        // Clearing every row before marking the tapped one keeps at most one row selected.
        for (int i=0;i<districtItems.size();i++){
            districtItems.get(i).selected.set(false);
        }
        model.selected.set(true);

        // The old code is saved before it is overwritten, so the change test below can compare the
        // two.
        String oldAdcode = AppConstants.defaultCode;
        AppConstants.defaultArea = model.district.get().getDistrict();
        AppConstants.defaultCode =  model.district.get().getCode();
        SpUtils.getInstance().put("SP_DISTRICT_SELECT", AppConstants.defaultArea);
        SpUtils.getInstance().put("SP_ADCODE_SELECT", AppConstants.defaultCode);
        //地区编码有变化时通知刷新
        if(!TextUtils.isEmpty(AppConstants.defaultCode)){
            // For example, moving from 430202999000 to 430203999000 sends the message, and so does
            // an empty old code. A new code equal to the old one sends nothing, but finish still
            // runs.
            if(TextUtils.isEmpty(oldAdcode) || (!TextUtils.isEmpty(oldAdcode) && !oldAdcode.equals(AppConstants.defaultCode))){
                Messenger.getDefault().sendNoMsg("MSG_LOCATION_CHANGE");
            }
        }
        finish();
    }
}

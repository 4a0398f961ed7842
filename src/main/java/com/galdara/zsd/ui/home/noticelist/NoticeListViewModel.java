/*
 * Backs the notice list: newsItems holds one NoticeItemViewModel per notice, itemBinding binds
 * each one to an item_noticelist row through its viewModel variable, and startH5 records an
 * analytics event before opening a notice in an H5 page.
 */
package com.galdara.zsd.ui.home.noticelist;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.H5Launcher;
import unnamed.SmartCityApiService;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.EventReportHelper;
import unnamed.NoticeItemViewModel;

public class NoticeListViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * Starts at 1, and no method in this class writes it.
     */
    public ObservableField<Integer> loadStatus = new ObservableField<>(1);
    public ObservableList<NoticeItemViewModel> newsItems = new ObservableArrayList<>();
    public ItemBinding<NoticeItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_noticelist);

    public NoticeListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("公告列表");
    }

    public void startH5(String url, String title, String id, String entcode, String areaCode) {
        EventReportHelper.saveEvent("首页", "M003", "最新公告", "AZ10015", entcode, areaCode);
        // The launch bundle is built from the same six event values that were just saved, so the
        // recorded event and the opened page carry one set of codes.
        H5Launcher.startH5(this, "RC01", url, title, EventReportHelper.getEventReportBundel("首页", "M003", "最新公告", "AZ10015", entcode, areaCode));
    }
}

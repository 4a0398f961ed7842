/*
 * View model for the statistics screen that only passes the Application and SmartCityApiService on
 * to BaseViewModel.
 */
package com.galdara.zsd.ui.mercmain.mercstatistics;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galdara.mvvm.base.BaseViewModel;

import unnamed.SmartCityApiService;

public class MercStatisticsViewModel extends BaseViewModel<SmartCityApiService> {

    public MercStatisticsViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);

    }
}

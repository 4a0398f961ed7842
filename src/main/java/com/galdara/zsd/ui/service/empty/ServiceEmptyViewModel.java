/*
 * Has no state or behaviour of its own; it only hands the application and API service to
 * BaseViewModel for the empty-state fragment.
 */
package com.galdara.zsd.ui.service.empty;

import android.app.Application;

import com.galdara.mvvm.base.BaseViewModel;

import unnamed.SmartCityApiService;

public class ServiceEmptyViewModel extends BaseViewModel<SmartCityApiService> {
    public ServiceEmptyViewModel(Application application,SmartCityApiService apiService) {
        super(application,apiService);
    }
}

/*
 * Holds the merchant and order numbers edited on the city payment page, pre-filled with sample
 * values, together with commands to refill or clear them. It also sets a toolbar titled for the
 * page with its right-hand controls and back button hidden.
 */
package com.galdara.zsd.ui.common.citypay;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SmartCityApiService;

/**
 * 城市支付页
 */
public class CityPayViewModel extends ToolbarViewModel<SmartCityApiService> {
    //商户号:4614301000000MG
    public ObservableField<String> merchantNo = new ObservableField<>("4614301000000MG");
    //订单号:C2022061416320909600002411
    public ObservableField<String> orderNo = new ObservableField<>("C2022061416320909600002411");

    /**
     * initToolbar runs once here, so the page opens with its title and with the back button, right
     * text and right icon hidden.
     */
    public CityPayViewModel(Application application, SmartCityApiService model) {
        super(application, model);

        //初始化标题栏
        initToolbar();
    }

    //填充演示内容
    public BindingCommand fillDemoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This resets both fields to sample values. The merchant number differs from the
            // initial one, while the order number is the same.
            merchantNo.set("46111017012009H");
            orderNo.set("C2022061416320909600002411");
        }
    });

    //清空按钮
    public BindingCommand clearCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The fields get empty strings rather than null, and the pay button's isEmpty check
            // rejects both in the same way.
            merchantNo.set("");
            orderNo.set("");
        }
    });

    //初始化标题栏
    public void initToolbar() {
        //标题栏不显示右侧文字
        setRightTextVisible(View.GONE);
        //标题栏不显示右侧图标
        setRightIconVisible(View.GONE);
        //标题栏不显示返回按钮
        setLeftFinishVisible(View.GONE);
        //初始化标题
        setTitleText("城市支付");
    }

}

/*
 * Holds the bound state for the scan-result page: ScanResultActivity fills resultText and
 * hasChinese, the constructor sets up the toolbar, and tipsClick opens ScanTipsActivity when the
 * layout invokes it.
 */
package com.galdara.zsd.ui.common.scanresult;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.common.scantips.ScanTipsActivity;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SmartCityApiService;

public class ScanResultViewModel extends ToolbarViewModel<SmartCityApiService> {

    public ObservableField<String>  resultText = new ObservableField<>(); // 扫码结果
    public ObservableField<Boolean>  hasChinese = new ObservableField<>(false); // 扫码结果有中文

    public ScanResultViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();

    }

    /**
     * startActivity is inherited from the base view model; the layout fires it through this
     * BindingCommand.
     */
    public BindingCommand tipsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ScanTipsActivity.class);
        }
    });


    /**
     * Hides the right text, the right icon and the left finish control, so the bar shows only the
     * title "扫描结果".
     */
    public void initToolbar(){
        //设置标题
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("扫描结果");
    }


}

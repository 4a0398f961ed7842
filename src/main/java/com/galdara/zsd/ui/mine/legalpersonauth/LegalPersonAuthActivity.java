/*
 * Hosts the legal-person authentication screen and runs its view model in one of two modes chosen
 * by the launching intent. In entry mode the user submits an enterprise name and credit code. In
 * read-only mode the screen shows a passed record and offers to unbind it. initData copies intent
 * extras and the current user's name and ID number into the view model's observable fields,
 * initViewObservable turns the view model's unbind event into a confirmation dialog that calls
 * back into legalPersonUnbind, and onDestroy closes that dialog if it is still open.
 */
package com.galdara.zsd.ui.mine.legalpersonauth;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.LegalPersonListModel;
import com.tencent.qcloud.tuicore.R;

import unnamed.LegalPersonAuthBinding;
import unnamed.ViewModelFactory;
import unnamed.UserManager;
import unnamed.LoadingDialogUtil;
import unnamed.DialogBuilder;

/**
 * Description: <法人认证><br>
 */
public class LegalPersonAuthActivity extends BaseActivity<LegalPersonAuthBinding, LegalPersonAuthViewModel> {

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // Hides the loading dialog each time the view model posts dismissDialogEvent; the Boolean
        // value itself is not read.
        viewModel.uiEvents.dismissDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LoadingDialogUtil.hide(LegalPersonAuthActivity.this);
            }
        });

        viewModel.uiEvents.showUnbindDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The dialog is kept in a field so the confirm handler can dismiss it and
                // onDestroy can close it if the activity goes away while the dialog is showing.
                deleteDialog = DialogBuilder.create(LegalPersonAuthActivity.this)
                        .setMessage("确认解除该企业法人绑定？")
                        .initCancelButton(true, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .initConfirmButton(true, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Dismisses the dialog before starting the request so it is gone
                                // while the unbind call runs; legalPersonUnbind does nothing when
                                // no record was passed in.
                                deleteDialog.dismiss();
                                viewModel.legalPersonUnbind();
                            }
                        })
                        .showDialog();
            }
        });
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true) //虚拟导航键图标是否为黑色
                .init();

        // Defaults to entry mode when the extra is absent; this flag decides whether submitCommand
        // in the view model validates and authenticates or asks to unbind.
        viewModel.editMode.set(getIntent().getBooleanExtra("editMode", true));
        // Name and ID number start from the logged-in user's info; in read-only mode the passed
        // record's values replace them below.
        viewModel.name.set(UserManager.getInstance().getInfo().getName());
        viewModel.idNumber.set(UserManager.getInstance().getInfo().getIdentificationNumber());
        if (!viewModel.editMode.get()) {
            // The record is stored on the view model because legalPersonUnbind reads its id; if
            // the extra is missing it stays null, the fields keep the user's own name and ID
            // number, and enterprise name and credit code stay unset.
            viewModel.legalPersonModel = (LegalPersonListModel) getIntent().getSerializableExtra("model");
            if (viewModel.legalPersonModel != null) {
                viewModel.name.set(viewModel.legalPersonModel.getLegalPersonName());
                viewModel.idNumber.set(viewModel.legalPersonModel.getIdCardNumber());
                viewModel.enterpriseName.set(viewModel.legalPersonModel.getEnterpriseName());
                viewModel.creditCode.set(viewModel.legalPersonModel.getCreditCode());
            }
        }
    }

    private DialogBuilder deleteDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a still-open dialog and drops the reference so it is not held past the
        // activity's lifetime.
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            deleteDialog = null;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_legalpersonauth;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LegalPersonAuthViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // Creating the view model through the factory supplies the API service its constructor
        // needs.
        return ViewModelProviders.of(this, factory).get(LegalPersonAuthViewModel.class);
    }
}

/*
 * Holds the state behind the message popup: the typed text and whether sending is allowed, with
 * textWatcher keeping sendEnabled in step with the input.
 */
package com.galdara.zsd.ui.live.livemsgsend;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;

import unnamed.SmartCityApiService;
import unnamed.VMNotifyListener;

public class LiveMsgSendViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * This starts false, so the send control stays disabled until text is entered.
     */
    public ObservableField<Boolean> sendEnabled = new ObservableField<>(false);
    public ObservableField<String> content = new ObservableField<>();

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only an empty string disables sending; a message made only of spaces still enables
            // it.
            if (TextUtils.isEmpty(editable.toString())) {
                sendEnabled.set(false);
            } else {
                sendEnabled.set(true);
            }
        }
    };


    public LiveMsgSendViewModel(Application application, SmartCityApiService repository) {
        super(application, repository);
    }

    private VMNotifyListener notifyListener;

    /**
     * LiveMsgSendPopup passes itself here in its onCreate.
     */
    public void setNotifyListener(VMNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }
}

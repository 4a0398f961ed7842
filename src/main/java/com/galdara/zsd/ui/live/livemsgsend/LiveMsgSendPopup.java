/*
 * Bottom popup for typing a chat message during a live stream and sending it to that stream's IM
 * group. It builds its own LiveMsgSendViewModel, binds it to the inflated layout in onCreate, and
 * registers itself as the view model's notify listener. A send tap copies the typed text into the
 * caller's SendMessageEntity and sends it as JSON. On success it records the text and closes the
 * popup; callers read that text back through getContent.
 */
package com.galdara.zsd.ui.live.livemsgsend;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.galdara.zsd.R;
import com.galdara.zsd.entity.SendMessageEntity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import unnamed.EventPointRepositoryProvider;
import unnamed.LiveMsgSendBinding;
import unnamed.LogUtils;
import unnamed.ToastUtils;
import unnamed.VMNotifyListener;

public class LiveMsgSendPopup extends BottomPopupView implements VMNotifyListener {
    private LiveMsgSendBinding binding;
    private LiveMsgSendViewModel viewModel;
    private String groupId,content;
    private SendMessageEntity sendEntity;
    /**
     * This stays null until a send succeeds, so a caller reading it after dismissal can tell
     * whether anything was sent.
     */
    public String getContent() {
        return content;
    }
    public LiveMsgSendPopup(Activity activity, String liveId, SendMessageEntity entity) {
        super(activity);
        viewModel = new LiveMsgSendViewModel(activity.getApplication(), EventPointRepositoryProvider.provideRepository());
        groupId = liveId;
        sendEntity = entity;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The layout from getImplLayoutId is inflated into bottomPopupContainer before onCreate,
        // so it is bound here rather than in the constructor.
        binding = LiveMsgSendBinding.bind(bottomPopupContainer.getChildAt(0));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.setNotifyListener(this);
        binding.shadowLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This writes into the entity passed to the constructor, so the caller's object
                // keeps the last text attempted.
                sendEntity.message = viewModel.content.get();
                V2TIMManager.getInstance().sendGroupTextMessage(new Gson().toJson(sendEntity), groupId, 1, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        content = viewModel.content.get();
                        dismiss();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.d("sendMessage error " + code + " errorMessage:" + desc);
                        ToastUtils.showLong("服务繁忙，请稍后再试(1110)");
                    }
                });
            }
        });

        binding.imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on imageView toggles containerLayout.
                if (binding.containerLayout.getVisibility() == View.VISIBLE) {
                    binding.containerLayout.setVisibility(View.GONE);
                } else {
                    binding.containerLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_livemsg_send;
    }

    @Override
    public void onDestroy() {
        // binding is set only in onCreate, so it can be null if the popup is destroyed before it
        // was ever shown.
        super.onDestroy();
        if (binding != null)
            binding.unbind();
    }

    @Override
    public void onVMNotify(Bundle bundle, int action) {
        if (action == 10000) {
            dismiss();
        }
    }
}

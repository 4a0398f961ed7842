/*
 * Runs the anchor's live-push screen. It reads liveId, pusherUrl and groupId from the intent and
 * starts the TUIPusherView preview with pusherUrl. When the anchor taps start, it creates an
 * AVChatRoom IM group under that id. On success, or on the already-exists error code, it binds the
 * group to the pusher, lets the push begin and registers the message and group listeners. Three
 * seconds later it reveals the pushing layout, reports status "5" and loads the online member
 * count. Incoming text and like messages, plus the anchor's own sent messages, become
 * LivePusherItemViewModel rows in viewModel.goodsItems, while member events adjust
 * viewModel.count. Close, pause, end and back go through confirm dialogs that call
 * changeLiveStatus. onDestroy tears everything down in reverse order.
 */
package com.galdara.zsd.ui.live.livepusher;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.bean.LiveRecvCustomMsgBean;
import com.galdara.zsd.entity.SendMessageEntity;
import com.galdara.zsd.ui.live.livemsgsend.LiveMsgSendPopup;
import com.galdara.zsd.ui.live.pushergoodslist.PusherGoodsListPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;
import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.ActivityLivepusherBinding;
import unnamed.LivePusherItemViewModel;
import unnamed.LogUtils;
import unnamed.MerchantManager;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

/**
 * 直播推流页面
 */
public class LivePusherActivity extends BaseActivity<ActivityLivepusherBinding, LivePusherViewModel> {
    /**
     * Set from the intent in initData and used only once, when initPreview starts the pusher with
     * it.
     */
    private String pusherUrl;
    /**
     * Created lazily by getGson and shared by both message parsers, so each listener callback
     * reuses one instance.
     */
    private Gson gson;
    /**
     * Serves as the id for creating and binding the IM group, for messages sent through
     * LiveMsgSendPopup, for the online-count query and for dismissGroup in onDestroy.
     */
    private String mGroupId;

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //return 显示内容布局的ID
        return com.tencent.qcloud.tuicore.R.layout.activity_livepusher;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.liveId = getIntent().getStringExtra("liveId");
        pusherUrl = getIntent().getStringExtra("pusherUrl");
        mGroupId = getIntent().getStringExtra("groupId");


        // Must come after pusherUrl is read from the intent, because initPreview ends by starting
        // the pusher with that value.
        initPreview();

        //关闭按钮
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pushingLayout becomes visible only three seconds after the group is set up.
                // While it is visible, close opens the prompt instead of finishing, so a running
                // live cannot be left by a single tap.
                if (binding.pushingLayout.getVisibility() == View.VISIBLE) {
                    viewModel.promptVisible.set(true);
                } else {
                    finish();
                }
            }
        });
        //暂时下播按钮
        binding.pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the prompt before the confirm dialog opens, so only the dialog is on
                // screen.
                viewModel.promptVisible.set(false);
                SpannableString sStyle1 = new SpannableString("是");
                // Colours the whole of the single-character confirm label, from 0 to its length of
                // 1, with color_ffd666. The cancel label stays unstyled.
                sStyle1.setSpan(new ForegroundColorSpan(getResources().getColor(com.tencent.qcloud.tuicore.R.color.color_ffd666)), 0, sStyle1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The dialog is capped at 80% of the screen width, for example 864 px on a 1080 px
                // screen. Back and outside taps are disabled, so only one of its two buttons
                // closes it.
                new XPopup.Builder(LivePusherActivity.this)
                        .maxWidth((int)(ScreenUtils.getScreenWidth(LivePusherActivity.this) * 0.8))
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(null, "是否临时下播？", "否", sStyle1, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //暂停直播
                                viewModel.changeLiveStatus("3", true);
                            }
                        }, null, false)
                        .show();
            }
        });
        //直播结束按钮
        binding.endLiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.promptVisible.set(false);
                SpannableString sStyle1 = new SpannableString("是");
                sStyle1.setSpan(new ForegroundColorSpan(getResources().getColor(com.tencent.qcloud.tuicore.R.color.color_ffd666)), 0, sStyle1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                new XPopup.Builder(LivePusherActivity.this)
                        .maxWidth((int)(ScreenUtils.getScreenWidth(LivePusherActivity.this) * 0.8))
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(null, "是否结束直播？", "否", sStyle1, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //修改直播状态
                                viewModel.changeLiveStatus("6", true);
                            }
                        }, null, false)
                        .show();
            }
        });

        //发送信息
        binding.sendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendMessageEntity messageEntity = new SendMessageEntity();
                // The sender id is the merchant payment id, not the user id.
                messageEntity.userId = MerchantManager.getInstance().getPaymentId();
                messageEntity.nickName = UserManager.getInstance().getInfo().getNickName();
                // Chooses the first non-empty value among nickname, name and cellphone, falling
                // back to the literal "用户". For example, a user with an empty nickname and name
                // "A" is sent as "A".
                if (!TextUtils.isEmpty(UserManager.getInstance().getInfo().getNickName())) {
                    messageEntity.nickName = UserManager.getInstance().getInfo().getNickName();
                } else if (!TextUtils.isEmpty(UserManager.getInstance().getInfo().getName())) {
                    messageEntity.nickName = UserManager.getInstance().getInfo().getName();
                } else if (!TextUtils.isEmpty(UserManager.getInstance().getInfo().getCellphone())) {
                    messageEntity.nickName = UserManager.getInstance().getInfo().getCellphone();
                } else {
                    messageEntity.nickName = "用户";
                }
                // The popup receives the group id and the prepared entity, and is read again in
                // onDismiss to get what was typed.
                LiveMsgSendPopup popup =  new LiveMsgSendPopup(LivePusherActivity.this, mGroupId, messageEntity);
                BasePopupView sendPopupView = new XPopup.Builder(LivePusherActivity.this)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                // When the popup closes with non-empty content, the same entity is
                                // relabelled "我" with that content and appended to the message
                                // list as the anchor's own row. An empty or cancelled input adds
                                // nothing.
                                String content = popup.getContent();
                                if (!StringUtils.isNull(content)) {
                                    messageEntity.nickName = "我";
                                    messageEntity.message = content;
                                    LivePusherItemViewModel item = new LivePusherItemViewModel(viewModel, messageEntity);
                                    viewModel.goodsItems.add(item);
                                }
                            }
                        })
                        .asCustom(popup);
                sendPopupView.show();
            }
        });
        //获取商品
        binding.goodsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is destroyed on dismiss, so each tap builds a fresh
                // PusherGoodsListPopup for the current liveId. Keeping it below the keyboard
                // follows the inline note.
                new XPopup.Builder(LivePusherActivity.this)
                        .moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                        .enableDrag(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new PusherGoodsListPopup(LivePusherActivity.this, viewModel, viewModel.liveId))
                        .show();
            }
        });
    }

    @Override
    public LivePusherViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The factory is needed because LivePusherViewModel is built with dependencies that the
        // default provider cannot supply.
        return ViewModelProviders.of(this, factory).get(LivePusherViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pusher is stopped and both listeners are removed before the group is dismissed, so
        // no callback writes into this destroyed activity's view model. Logout runs only after
        // dismissGroup succeeds; on failure the error is only logged.
        binding.tuiPusherView.stop();
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
        V2TIMManager.getInstance().removeGroupListener(v2TIMGroupListener);
        V2TIMManager.getInstance().dismissGroup(mGroupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("LivePusher:关闭群组成功");
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {
                        LogUtils.d("LivePusher:退出登录成功");
                    }

                    @Override
                    public void onError(int i, String s) {
                        LogUtils.d("LivePusher退出登录失败:" + i + "," + s);
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.d("LivePusher关闭群组失败:" + i + "," + s);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is intercepted, and only while pushingLayout is visible.
        // Every other case falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (binding.pushingLayout.getVisibility() == View.VISIBLE) {
                SpannableString sStyle1 = new SpannableString("是");
                sStyle1.setSpan(new ForegroundColorSpan(getResources().getColor(com.tencent.qcloud.tuicore.R.color.color_ffd666)), 0, sStyle1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                new XPopup.Builder(LivePusherActivity.this)
                        .maxWidth((int)(ScreenUtils.getScreenWidth(LivePusherActivity.this) * 0.8))
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(null, "是否临时下播？", "否", sStyle1, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //暂停直播
                                viewModel.changeLiveStatus("3", true);
                            }
                        }, null, false)
                        .show();
                // Consuming the event keeps the activity open while the pause dialog is shown.
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    private V2TIMSimpleMsgListener v2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            LogUtils.d("收到信息:" + text);
            if (StringUtils.isNull(text)) {
                return;
            }
            try {
                SendMessageEntity messageEntity = getGson().fromJson(text, SendMessageEntity.class);
                if (messageEntity != null && !StringUtils.isNull(messageEntity.message)) {
                    LivePusherItemViewModel item = new LivePusherItemViewModel(viewModel, messageEntity);
                    viewModel.goodsItems.add(item);
                    return;
                }
            }catch (Exception e) {
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            String userId = sender.getUserID();
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String text = new String(customData);
            if ( StringUtils.isNull(text)) {
                return;
            }
            LiveRecvCustomMsgBean customMsgBean;
            try {
                customMsgBean = getGson().fromJson(text, LiveRecvCustomMsgBean.class);
            } catch (Exception e) {
                return;
            }
            // Only custom messages whose businessID is exactly "TUIGift_like" are shown.
            // Unparseable data and every other business id are dropped.
            if (customMsgBean == null || !TextUtils.equals(customMsgBean.getBusinessID(), "TUIGift_like")) {
                return;
            }
            SendMessageEntity sendMessageEntity = new SendMessageEntity();
            sendMessageEntity.message = "给主播点赞了";
            // Uses the nickname from data.extInfo when that whole path is present and the nickname
            // is non-empty. Otherwise it shows "用户" followed by the sender id, for example "用户u42"
            // for sender "u42".
            if (customMsgBean.getData() == null || customMsgBean.getData().getExtInfo() == null || StringUtils.isNull(customMsgBean.getData().getExtInfo().getNickName())) {
                sendMessageEntity.nickName = "用户" + userId;
            } else {
                sendMessageEntity.nickName = customMsgBean.getData().getExtInfo().getNickName();
            }
            sendMessageEntity.userId = userId;
            LivePusherItemViewModel item = new LivePusherItemViewModel(viewModel, sendMessageEntity);
            viewModel.goodsItems.add(item);
        }
    };

    private V2TIMGroupListener v2TIMGroupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            super.onMemberEnter(groupID, memberList);
            // Each callback adds the number of members in memberList. The server count set
            // after the push starts replaces this running total.
            viewModel.count.set(viewModel.count.get() + memberList.size());
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            super.onMemberLeave(groupID, member);
            // Keeps the count from going below zero. With a count of 0, a leave event leaves it at
            // 0.
            if (viewModel.count.get() >= 1) {
                viewModel.count.set(viewModel.count.get() - 1);
            }
        }
    };

    private void initPreview() {
        // Only onClickStartPushButton and onPushStarted change state. The other callbacks just log
        // their names.
        binding.tuiPusherView.setTUIPusherViewListener(new TUIPusherViewListener() {
            
            @Override
            public void onJoinAnchorTimeout(TUIPusherView tuiPusherView) {
                LogUtils.d("onJoinAnchorTimeout");
            }

            @Override
            public void onPushStarted(TUIPusherView tuiPusherView, String s) {
                LogUtils.d("onPushStarted");
                // The close button is shown only once the push has actually started.
                binding.closeButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStartPushButton(TUIPusherView tuiPusherView, String s, TUIPusherViewListener.ResponseCallback responseCallback) {
                LogUtils.d("onClickStartPushButton");
                // The group uses mGroupId as its id and the merchant's full name as its display
                // name, so mGroupId must be present in the intent before the push can start.
                V2TIMManager.getInstance().createGroup("AVChatRoom", mGroupId, MerchantManager.getInstance().getInfo().getFullName(), new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String id) {
                        LogUtils.d("LivePusher:创建群组成功");
                        // The group id is bound to the pusher view before responseCallback
                        // approves the push.
                        binding.tuiPusherView.setGroupId(mGroupId);
                        responseCallback.response(true);
                        // Waits 3000 ms on the main thread and then shows the pushing layout,
                        // reports status "5" with false, and replaces the running member total
                        // with the server's online count. A failed count query leaves the running
                        // total as it is. The timer is handed to viewModel.addSubscribe.
                        viewModel.addSubscribe(Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    binding.pushingLayout.setVisibility(View.VISIBLE);
                                    viewModel.changeLiveStatus("5", false);
                                    V2TIMManager.getGroupManager().getGroupOnlineMemberCount(mGroupId, new V2TIMValueCallback<Integer>() {
                                        @Override
                                        public void onSuccess(Integer integer) {
                                            viewModel.count.set(integer);
                                        }

                                        @Override
                                        public void onError(int i, String s) {

                                        }
                                    });
                                }).subscribe());
                        // Listeners are registered only after the group exists, so messages and
                        // member events are handled from that point on. onDestroy removes them.
                        V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);
                        V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener);
                    }

                    @Override
                    public void onError(int i, String s) {
                        LogUtils.d("LivePusher:"+ i +","+s);
                        // 群组已存在时按创建成功处理
                        if (i == 10025) {
                            // Reuses the success path, so setup is identical. Any other error code
                            // answers responseCallback with false.
                            onSuccess("success");
                        } else {
                            // Answering false tells the pusher view that the start request was
                            // refused.
                            responseCallback.response(false);
                        }
                    }
                });
            }

            @Override
            public void onPushStopped(TUIPusherView tuiPusherView, String s) {
                LogUtils.d("onPushStopped");
            }

            @Override
            public void onPushEvent(TUIPusherView tuiPusherView, TUIPusherEvent tuiPusherEvent, String s) {
                LogUtils.d("onPushEvent");
            }

            @Override
            public void onStartJoinAnchor(TUIPusherView tuiPusherView) {
                LogUtils.d("onStartJoinAnchor");
            }

            @Override
            public void onStopJoinAnchor(TUIPusherView tuiPusherView) {
                LogUtils.d("onStopJoinAnchor");
            }

            @Override
            public void onCancelJoinAnchorRequest(TUIPusherView tuiPusherView) {
                LogUtils.d("onCancelJoinAnchorRequest");
            }

            @Override
            public void onReceiveJoinAnchorRequest(TUIPusherView tuiPusherView, String s, TUIPusherViewListener.ResponseCallback responseCallback) {
                LogUtils.d("onReceiveJoinAnchorRequest");
            }

            @Override
            public void onStartPK(TUIPusherView tuiPusherView) {
                LogUtils.d("onStartPK");
            }

            @Override
            public void onStopPK(TUIPusherView tuiPusherView) {
                LogUtils.d("onStopPK");
            }

            @Override
            public void onReceivePKRequest(TUIPusherView tuiPusherView, String s, TUIPusherViewListener.ResponseCallback responseCallback) {
                LogUtils.d("onReceivePKRequest");
            }

            @Override
            public void onPKTimeout(TUIPusherView tuiPusherView) {
                LogUtils.d("onPKTimeout");
            }

            @Override
            public void onCancelPKRequest(TUIPusherView tuiPusherView) {
                LogUtils.d("onCancelPKRequest");
            }

            @Override
            public void onRejectPKResponse(TUIPusherView tuiPusherView, int i) {
                LogUtils.d("onRejectPKResponse");
            }
        });
        // The listener is set before starting, so onPushStarted and the start-button callback are
        // delivered to it.
        binding.tuiPusherView.start(pusherUrl);
    }
}

/*
 * Plays a live stream and attaches it to an IM group so that chat, likes, viewer counts and a
 * pinned goods card appear over the video. Setup runs in two stages. initData reads the intent
 * extras, starts playback and starts a one-second goods timer. When the view model publishes a
 * signature, InitIM logs in, joins the group and only then registers the message and group
 * listeners. Incoming events add LivePlayerMessageViewModel rows to viewModel.goodsItems or adjust
 * viewModel.viewerCount. exit and onDestroy remove the listeners again, and exit also stops
 * playback and leaves the group.
 */
package com.galdara.zsd.ui.live.liveplayer;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.bean.LiveRecvCustomMsgBean;
import com.galdara.zsd.entity.SendMessageEntity;
import com.galdara.zsd.floatwindow.FloatActivity;
import com.galdara.zsd.model.LiveGoodsModel;
import com.galdara.zsd.ui.live.livegoodslist.LiveGoodsListPopup;
import com.galdara.zsd.ui.live.livemsgsend.LiveMsgSendPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuigift.core.TUIGiftExtension;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftListPanelPlugView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftListPanelView;
import com.tencent.qcloud.tuikit.tuiplayer.view.ITUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityLivePlayerBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.FloatPermissionCallback;
import unnamed.H5Launcher;
import unnamed.LiveFloatWindowManager;
import unnamed.LivePlayerMessageViewModel;
import unnamed.LogUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;

public class LivePlayerActivity extends BaseActivity<ActivityLivePlayerBinding, LivePlayerViewModel> {

    /**
     * Set by the player callbacks in initSDK; onBackPressed reads it to decide whether back moves
     * playback into a float window or leaves the room.
     */
    private boolean playing = false;

    private String playUrl;

    /**
     * Comes from the "groupId" extra and is reused for the player, joining and leaving the IM
     * group, the gift panel lookup keys and the float window.
     */
    private String mGroupId;

    /**
     * 悬浮窗相关
     */
    private ViewGroup mViewGroup;
    /**
     * Position of the player view inside mViewGroup, used by onResume to put the view back after
     * the float window closes.
     */
    private int mPlayerIndex;

    private Gson gson;

    /**
     * Drives mainGoodsTask every second; onDestroy cancels it and sets it to null.
     */
    private Timer mainGoodsTimer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_liveplayer;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Created lazily on first use, so every text message parsed by the listener shares one Gson
     * instance.
     */
    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Registered only after a successful group join in InitIM and removed in exit and onDestroy,
     * so messages that arrive before the join are never shown.
     */
    private V2TIMSimpleMsgListener v2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {
        /**
         * 收到群文本消息
         *
         * @param msgID 消息id
         * @param groupID     群消息所在群ID
         * @param sender      发送者信息
         * @param text        文本消息内容
         */
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            LogUtils.d("收到信息:" + text);
            // Each chat text is expected to be a JSON SendMessageEntity; a null or empty payload
            // is dropped before parsing.
            if (StringUtils.isNull(text)) return;
            try {
                SendMessageEntity sendMessageEntity = getGson().fromJson(text, SendMessageEntity.class);
                // A payload that parses but has no message text adds no row; a parse exception is
                // swallowed by the catch below, so malformed text is silently ignored.
                if (sendMessageEntity == null || StringUtils.isNull(sendMessageEntity.message)) return;
                LivePlayerMessageViewModel messageViewModel = new LivePlayerMessageViewModel(viewModel, sendMessageEntity);
                viewModel.goodsItems.add(messageViewModel);
            } catch (Exception e) {

            }
        }

        /**
         * 收到群自定义（信令）消息
         *
         * @param msgID 消息id
         * @param groupID     群消息所在群ID
         * @param sender      发送者信息
         * @param customData  自定义消息数据
         */
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);

            // The sender is read without a null check, so this path relies on the SDK always
            // supplying sender info for custom messages.
            String userId = sender.getUserID();
            String data = new String(customData);
            if (!StringUtils.isNull(data)) {
                LiveRecvCustomMsgBean liveRecvCustomMsgBean;
                try {
                    liveRecvCustomMsgBean = new Gson().fromJson(data, LiveRecvCustomMsgBean.class);
                } catch (Exception e) {
                    return;
                }
                // Only the like signal with business ID "TUIGift_like" becomes a chat row; any
                // other custom payload, or JSON that fails to parse, is ignored.
                if (liveRecvCustomMsgBean != null && TextUtils.equals(liveRecvCustomMsgBean.getBusinessID(), "TUIGift_like")) {
                    SendMessageEntity sendMessageEntity = new SendMessageEntity();
                    sendMessageEntity.message = "给主播点赞了";
                    // The nickname comes from the gift payload's ext info when present; otherwise
                    // it falls back to "用户" plus the sender ID, so sender "42" without a nickname
                    // shows as "用户42".
                    if (liveRecvCustomMsgBean.getData() != null && liveRecvCustomMsgBean.getData().getExtInfo() != null &&
                            !StringUtils.isNull(liveRecvCustomMsgBean.getData().getExtInfo().getNickName())) {
                        sendMessageEntity.nickName = liveRecvCustomMsgBean.getData().getExtInfo().getNickName();
                    } else {
                        sendMessageEntity.nickName = "用户" + userId;
                    }
                    sendMessageEntity.userId = userId;
                    LivePlayerMessageViewModel messageViewModel = new LivePlayerMessageViewModel(viewModel, sendMessageEntity);
                    viewModel.goodsItems.add(messageViewModel);
                }
            }
        }
    };

    /**
     * Keeps viewModel.viewerCount in step with joins and leaves after InitIM has seeded it with
     * the online member count.
     */
    private V2TIMGroupListener v2TIMGroupListener = new V2TIMGroupListener(){
        /**
         * 群成员进群
         */
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            super.onMemberEnter(groupID, memberList);
            // A batch of entries adds its size, so three members entering together raise a count
            // of 10 to 13; a null list adds nothing.
            viewModel.viewerCount.set(viewModel.viewerCount.get() + (memberList == null ? 0 : memberList.size()));
        }
        /**
         * 群成员离开
         */
        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            super.onMemberLeave(groupID, member);
            // The decrement only happens at 1 or more, so the count never goes below zero; a leave
            // at 0 keeps 0.
            if (viewModel.viewerCount.get() >= 1) {
                viewModel.viewerCount.set(viewModel.viewerCount.get() - 1);
            }
        }
    };

    @Override
    public void initData() {
        // Dark status bar text and a white navigation bar with dark icons are applied before any
        // content is set up.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
        mainGoodsTimer = new Timer();
        // The first tick comes after one second and then repeats every second; a TimerTask cannot
        // be scheduled twice, so this must run only once per activity.
        mainGoodsTimer.schedule(mainGoodsTask, 1000, 1000);

        viewModel.merchantPaymentId = getIntent().getStringExtra("merchantId");

        // The extras are read before initSDK because initSDK needs playUrl and mGroupId to start
        // playback.
        playUrl = getIntent().getStringExtra("playUrl");
        mGroupId = getIntent().getStringExtra("groupId");
        viewModel.liveId = getIntent().getStringExtra("liveId");

        initSDK();

        // The main goods list is loaded once here and then reloaded by mainGoodsTask on every
        // timer tick.
        viewModel.getLiveMainGoodsList();
        viewModel.getMerchantInfo();

        // The top area and back button handlers only show toasts and have no other effect.
        binding.shadowTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showLong("用户信息");
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showLong("关注");
            }
        });
        // Close leaves the group and stops playback through exit before finishing, unlike the
        // float window path in onBackPressed.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit();
                finish();
            }
        });

        binding.shadowGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveGoodsModel mainGoods = null;
                // The current main goods item is passed only while the goods card is visible;
                // otherwise the popup gets null.
                if(viewModel.hasGoods.get()) {
                    mainGoods = viewModel.mainGoods.get();
                }
                new XPopup.Builder(LivePlayerActivity.this)
                        .moveUpToKeyboard(false)
                        .enableDrag(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new LiveGoodsListPopup(LivePlayerActivity.this,
                                LivePlayerActivity.this.viewModel,
                                viewModel.liveId,
                                mainGoods))
                        .show();
            }
        });
        binding.shadowBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users without a token or loaded profile are sent to the H5 page with code "RC02"
                // instead of the message popup.
                if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                    H5Launcher.startH5(viewModel, "RC02", "", "", null);
                    return;
                }
                SendMessageEntity messageEntity = new SendMessageEntity();
                messageEntity.userId = UserManager.getInstance().getId();
                messageEntity.nickName = UserManager.getInstance().getInfo().getNickName();
                // The display name falls back from nickname to name to cellphone and finally to
                // the literal "用户" when all three are empty.
                if (!TextUtils.isEmpty(UserManager.getInstance().getInfo().getNickName())) {
                    messageEntity.nickName = UserManager.getInstance().getInfo().getNickName();
                } else {
                    if (!TextUtils.isEmpty(UserManager.getInstance().getInfo().getName())) {
                        messageEntity.nickName = UserManager.getInstance().getInfo().getName();
                    } else {
                        if (!TextUtils.isEmpty(UserManager.getInstance().getInfo().getCellphone())) {
                            messageEntity.nickName = UserManager.getInstance().getInfo().getCellphone();
                        } else {
                            messageEntity.nickName = "用户";
                        }
                    }
                }
                // The popup receives the group ID and this same entity, and the dismiss callback
                // below reuses that entity for the local row.
                LiveMsgSendPopup popup = new LiveMsgSendPopup(LivePlayerActivity.this, mGroupId, messageEntity);
                new XPopup.Builder(LivePlayerActivity.this)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {

                                // Only non-empty content is shown, and it is added locally
                                // labelled "我", rather than taken from the message listener.
                                String content = popup.getContent();
                                if (!StringUtils.isNull(content)) {
                                    messageEntity.nickName = "我";
                                    messageEntity.message = content;
                                    LivePlayerMessageViewModel messageViewModel = new LivePlayerMessageViewModel(viewModel, messageEntity);
                                    viewModel.goodsItems.add(messageViewModel);
                                }
                            }
                        }).asCustom(popup).show();
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeChatShareHelper.showShareUrlDialog(LivePlayerActivity.this, "标题", "https://h5.example/download/", "描述", "图片");
            }
        });
        binding.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gift views are looked up in a shared map under the group ID plus "plug" and
                // "panel"; only the "plug" entry is null-checked before both are used to send a
                // like.
                if (TUIGiftExtension.map.get(mGroupId + "plug") != null) {
                    TUIGiftListPanelPlugView tuiGiftListPanelPlugView = (TUIGiftListPanelPlugView) TUIGiftExtension.map.get(mGroupId + "plug").get();
                    tuiGiftListPanelPlugView.setListener();

                    TUIGiftListPanelView tuiGiftListPanelView = (TUIGiftListPanelView) TUIGiftExtension.map.get(mGroupId + "panel").get();
                    tuiGiftListPanelView.sendLike();
                }
            }
        });
    }

    private void initSDK() {
        // The group ID is set on the player before the listener is attached and playback starts.
        binding.playerView.setGroupId(mGroupId);
        binding.playerView.setTUIPlayerViewListener(new TUIPlayerViewListener() {
            @Override
            public void onPlayEvent(TUIPlayerView playerView, TUIPlayerEvent event, String msg) {
            }

            @Override
            public void onPlayStarted(TUIPlayerView playerView, String url) {
                playing = true;
            }

            @Override
            public void onPlayStopped(TUIPlayerView playerView, String url) {
                // When the stream stops, playing is cleared so back no longer opens a float
                // window, and a dialog that back or an outside tap cannot close is shown.
                playing = false;
                SpannableString spannableString = new SpannableString("我知道了");
                // The span covers the whole button label, from 0 to its length, to color it with
                // color_ffd666.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ffd666)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The dialog is capped at 80 percent of the screen width; on a 1080 pixel wide
                // screen that is 864 pixels.
                new XPopup.Builder(LivePlayerActivity.this)
                        .maxWidth((int) (ScreenUtils.getScreenWidth(LivePlayerActivity.this) * 0.8))
                        .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asConfirm(null, "该直播已结束！", null,
                                spannableString
                                , new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        exit();
                                        finish();
                                    }
                                }, null, true)
                        .show();
            }

            @Override
            public void onCart(TUIPlayerView playerView, int enterType, String receivers) {
            }

            @Override
            public void onRejectJoinAnchorResponse(TUIPlayerView playerView, int reason) {

            }
        });
        binding.playerView.startPlay(playUrl);
        // The parent is captured here, so showFloatWindow later finds mViewGroup already set.
        mViewGroup = (ViewGroup) binding.playerView.getParent();
    }

    @Override
    public void initViewObservable() {
        // IM login waits for the view model to publish a signature; each new value repeats the
        // whole init, login and join sequence.
        viewModel.sigHolder.sig.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String sig) {
                InitIM(UserManager.getInstance().getId(), sig);
            }
        });
    }

    private void InitIM(String userId, String sig) {
        // SDK init must succeed before login; if it returns false, nothing else happens and no
        // listeners are registered.
        boolean initSDK = V2TIMManager.getInstance().initSDK(this, 1400718630, null);
        LogUtils.d("LivePlayer初始化结果:" + initSDK);
        if (initSDK) {
            V2TIMManager.getInstance().login(userId, sig, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.d("LivePlayer登录成功");
                    // The IM self profile uses the current user's nickname, avatar and gender only
                    // when profile info is loaded.
                    if (UserManager.getInstance().getInfo() != null) {
                        TUIConfig.setSelfNickName(UserManager.getInstance().getInfo().getNickName());
                        TUIConfig.setSelfFaceUrl(UserManager.getInstance().getInfo().getAvatar());
                        TUIConfig.setGender(UserManager.getInstance().getInfo().getGender());
                    }
                    // The group is joined only after login succeeds, and the listeners are
                    // registered only after the join succeeds.
                    V2TIMManager.getInstance().joinGroup(mGroupId, "", new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtils.d("LivePlayer:加群成功");
                            // The online member count seeds viewerCount; later enter and leave
                            // events adjust it, and a failed query leaves it unchanged.
                            V2TIMManager.getGroupManager().getGroupOnlineMemberCount(mGroupId, new V2TIMValueCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer integer) {
                                    viewModel.viewerCount.set(integer);
                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                            V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);
                            V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener);
                        }

                        @Override
                        public void onError(int code, String desc) {
                            LogUtils.e("LivePlayer:" + code + "," + desc);
                            // 10013: already a group member, treat as joined
                            if(code == 10013) {
                                onSuccess();
                            }
                        }
                    });
                }

                @Override
                public void onError(int code, String desc) {
                    LogUtils.d("LivePlayer登录失败:" + code + "," + desc);
                }
            });
        }
    }

    @Override
    public LivePlayerViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(LivePlayerViewModel.class);
    }

    private void exit() {
        // The listeners are removed first, so no callbacks reach the view model while the player
        // stops and the group is left.
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
        V2TIMManager.getInstance().removeGroupListener(v2TIMGroupListener);
        binding.playerView.stopPlay();
        // Logout is attempted only after the group is left; if leaving fails, the error is only
        // logged and the session stays logged in.
        V2TIMManager.getInstance().quitGroup(mGroupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("LivePlayer:退出群组成功");
                V2TIMManager.getInstance().logout(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtils.d("LivePlayer:退出登录成功");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.d("LivePlayer退出登录失败:" + code + "," + desc);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.d("LivePlayer退出群组失败:" + code + "," + desc);
            }
        });
    }

    private void showFloatWindow() {
        // The index is recorded only when no parent was captured earlier; initSDK captures it, so
        // on that path mPlayerIndex keeps its default 0 and onResume reinserts the view at
        // position 0.
        if (mViewGroup == null) {
            mViewGroup = (ViewGroup) binding.playerView.getParent();
            mPlayerIndex = mViewGroup.indexOfChild(binding.playerView);
        }
        // The player view is detached from the layout before the float window is created, so the
        // window can host the stream.
        mViewGroup.removeView(binding.playerView);
        // The float window receives the merchant, stream URL, group and live IDs it needs for this
        // room.
        LiveFloatWindowManager.getInstance().init(this, viewModel.merchantPaymentId, playUrl, mGroupId, viewModel.liveId);
        LiveFloatWindowManager.getInstance().createView();
    }

    @Override
    public void onBackPressed() {
        // Back while a stream is playing and no float window is open moves playback into a float
        // window. exit() is not called on that path, so group membership stays in place; the IM
        // listeners are removed in onDestroy. Otherwise the group is left and the player stopped.
        if (playing && !LiveFloatWindowManager.isShowing) {
            // Below API 23 no overlay permission is checked; denial of the permission finishes
            // without a float window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    FloatActivity.request(this, new FloatPermissionCallback() {
                        @Override
                        public void onFail() {
                            finish();
                        }

                        @Override
                        public void onSuccess() {
                            finish();
                            showFloatWindow();
                        }
                    });
                } else {
                    finish();
                    showFloatWindow();
                }
            } else {
                finish();
                showFloatWindow();
            }

        } else {
            exit();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The IM listeners are removed here too, because the float window path finishes without
        // calling exit.
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
        V2TIMManager.getInstance().removeGroupListener(v2TIMGroupListener);
        // The timer and its task are both cancelled and cleared, so no further goods reloads are
        // posted after destruction.
        if (mainGoodsTimer != null) {
            mainGoodsTimer.cancel();
            mainGoodsTimer = null;
        }
        if (mainGoodsTask != null) {
            mainGoodsTask.cancel();
            mainGoodsTask = null;
        }
    }

    @Override
    protected void onResume() {
        // Returning while the float window is showing closes it and restores the in-page player
        // before super.onResume runs.
        if (LiveFloatWindowManager.isShowing) {
            LiveFloatWindowManager.getInstance().destroy();
            binding.playerView.updatePlayerUIState(ITUIPlayerView.TUIPlayerUIState.TUIPLAYER_UISTATE_DEFAULT);
            // The view is re-added only if it is detached, so it is never added to the layout
            // twice.
            if (binding.playerView.getParent() == null) {
                mViewGroup.addView(binding.playerView, mPlayerIndex);
            }
        }
        super.onResume();
    }

    //定时器任务
    private TimerTask mainGoodsTask = new TimerTask() {
        @Override
        public void run() {
            // The timer thread posts the work to the UI thread, because the view model's
            // observable fields and reloads are touched here.
            runOnUiThread(new Runnable() {
                public void run() {
                    viewModel.getLiveMainGoodsList();
                    //隐藏弹出框（2000ms）
                    if(viewModel.hasGoods.get()) {
                        // The goods card hides once 2000 ms have passed since lastGoodsTime; with
                        // ticks every 1000 ms, a card refreshed at time t is still shown at t+1000
                        // and hidden at the tick at t+2000 or later.
                        if(System.currentTimeMillis() - viewModel.lastGoodsTime >= 2000) {
                            viewModel.hasGoods.set(false);
                        }
                    }
                }
            });
        }
    };
}

/*
 * Handles a tap on a push notification. onMessage reads the JSON "body" extra of the incoming
 * intent and parses it with Gson. When the custom payload's type is "url" and its value is
 * non-empty, that value is passed on as "pushValue". SplashActivity is started for every message,
 * with an empty bundle in all other cases, and this activity then finishes.
 */
package com.galdara.zsd.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galdara.zsd.R;
import com.galdara.zsd.model.UMPushBodyModel;
import com.galdara.zsd.model.UMPushCustomModel;
import com.galdara.zsd.ui.start.splash.SplashActivity;
import com.umeng.message.UmengNotifyClickActivity;

import unnamed.LogUtils;

/** 点击推送消息后，跳转到指定的界面 */
public class PushMsgActivity extends UmengNotifyClickActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.vw_transparent);
  }

  @Override
  public void onMessage(Intent intent) {
    super.onMessage(intent);
    String body = intent.getStringExtra("body");
    LogUtils.d("pushbody:" + body);
    Bundle bundle = new Bundle();
    if (!TextUtils.isEmpty(body)) {
      Gson gson = new Gson();
      UMPushBodyModel model = gson.fromJson(body, UMPushBodyModel.class);
      if (model != null && model.getBody() != null && model.getBody().getCustom() != null) {
        UMPushCustomModel custom = model.getBody().getCustom();
        // Only the "url" type adds an extra; any other type, or an empty value, still reaches
        // SplashActivity with an empty bundle.
        if (custom != null && !TextUtils.isEmpty(custom.getType())
            && "url".equals(custom.getType())) { // 跳转 h5
          if (!TextUtils.isEmpty(custom.getValue())) {
            bundle.putString("pushValue", custom.getValue());
          }
        }
      }
    }
    Intent intent2 = new Intent(this, SplashActivity.class);
    intent2.putExtras(bundle);
    startActivity(intent2);
    // Finishing right after the launch keeps this screen out of the back stack.
    finish();
  }
}

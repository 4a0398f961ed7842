/*
 * Holds the state and logic for turning typed text into speech. On construction it sets up the
 * toolbar and asks the backend for an access token, which getRequest needs. getTtsResult records
 * the current voice and text, percent-encodes the text on a background thread and has getRequest
 * fetch MP3 bytes over OkHttp. Back on the UI thread it writes those bytes to a temp file in the
 * cache directory and plays that file through the static AudioPlayer. lastVoiceType, lastText and
 * audioFile let the activity replay that file instead of requesting it again, and the player's
 * callbacks drive the playing flag.
 */
package com.galdara.zsd.ui.common.disabilitytts;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.ApiClient;
import unnamed.AppContextUtils;
import unnamed.AsyncTaskExecutor;
import unnamed.AudioPlayer;
import unnamed.BackgroundTask;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import unnamed.LogUtils;
import unnamed.PlayStateListener;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class DisabilityTtsViewModel extends ToolbarViewModel<SmartCityApiService> {
    public DisabilityTtsViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        initToolbar();
        // The token request is asynchronous, so a synthesis started before it returns finds
        // accessToken empty, and getRequest then starts another fetch.
        voiceToken();
    }
    public ObservableField<String> inputText=new ObservableField<>();
    public ObservableField<Boolean> playing=new ObservableField<>(false);
    public ObservableField<Integer> voiceType=new ObservableField<>(1);
    /**
     * Set only by a voiceToken response with code 0; read on the background thread in getRequest.
     */
    private String accessToken;
    //  服务appKey
    private String appKey = "YOUR_APP_KEY";
    /**
     * Written on the background thread by getRequest and read on the UI thread in doInUIThread of
     * the same task.
     */
    private byte[] audioData;
    /**
     * Upper bound on the input length, enforced by textWatcher.
     */
    public int maxInputLength=160;
    public File audioFile;
    /**
     * Together with lastText and audioFile this forms the key the activity compares before
     * replaying instead of synthesizing.
     */
    public int lastVoiceType=1;
    public String lastText;
    public String moduleName;
    public String moduleCode;
    public String appName;
    public String appCode;
    public BindingCommand clearCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inputText.set("");
            saveEvent("清空", "FZ11000");
        }
    });
    public TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Removes only the final character on each call, whatever position the new text was
            // inserted at; e.g. a 161-character text becomes 160.
            if(editable.length()>maxInputLength){
                editable.delete(editable.length()-1,editable.length());
            }
        }
    };
    public void voiceToken(){
        // The token call sends an empty parameter map.
        HashMap<String,Object> paramsMap=new HashMap<>();

        addSubscribe(model.voiceToken(paramsMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // Only code 0 counts as success; any other code leaves accessToken
                        // unchanged and goes to the shared error handler.
                        if(response.getCode()==0){
                            accessToken=response.getData();
                        }else{
                            ErrorHandler.responseFail(response,true);
                        }
                    }
                }, throwable -> {
                    // Errors that are not ResponseThrowable produce no message.
                    if(throwable instanceof ResponseThrowable){
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                //完成
                }));
    }
    public void initToolbar(){
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("助聋哑人文字转语音");
    }


    public boolean getRequest(String text, String format, int sampleRate, String voice) {

        // Without a token, a fresh fetch is started and this attempt fails at once; the caller's
        // doInUIThread then also shows its own failure toast.
        if (TextUtils.isEmpty(accessToken)) {
            voiceToken();
            ToastUtils.showLong("服务繁忙，请稍后再试(1102)");
            return false;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("https://nls-gateway.cn-shanghai.aliyuncs.com/stream/v1/tts");
        builder.append("?appkey=").append(appKey);
        builder.append("&token=").append(accessToken);
        // The text arrives already percent-encoded from getTtsResult and is appended as it is.
        builder.append("&text=").append(text);
        builder.append("&format=").append(format);
        builder.append("&voice=").append(voice);
        builder.append("&sample_rate=").append(sampleRate);

        // the key and the token are kept out of the log
        LogUtils.d(builder.toString().replace(accessToken, "***").replace(appKey, "***"));

        Request request = new Request.Builder().url(ApiClient.backend(HttpUrl.get(builder.toString()))).get().build();
        boolean ret = false;
        try {
            long start_time = System.currentTimeMillis();
            // execute() blocks until the response arrives, so this must run off the main thread,
            // as doInIOThread does; a new client is built on each call.
            Response response = new OkHttpClient().newCall(request).execute();
            LogUtils.d("total latency :" + (System.currentTimeMillis() - start_time) + " ms");

            LogUtils.d(response.headers().toString());
//      The Content-Type should be audio/mpeg when synthesis is successful.
            String contentType = response.header("Content-Type");
            // Success is judged only by the Content-Type header; any other type means the body
            // carries an error text, which is logged.
            if ("audio/mpeg".equals(contentType)) {
                audioData = response.body().bytes();
                LogUtils.d("The GET request succeed!");
                ret = true;
            } else {
                // Clearing lastText keeps the activity from treating this text as already
                // synthesized.
                lastText=null;
                LogUtils.d("The GET request failed: " + response.body().string());
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
            lastText=null;
        }
        return ret;
    }
    public void getTtsResult(){
        showDialog();
        // The key is recorded before the request so that on success it matches the text just
        // synthesized; the failure paths in getRequest and below clear lastText.
        lastVoiceType=voiceType.get();
        lastText=inputText.get();
        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Boolean>("") {
            @Override
            public Boolean doInIOThread(String s) {
                String encodeString = inputText.get();
                try {
                    // URLEncoder produces form encoding, and the replacements turn it into percent
                    // encoding: "a b*" becomes "a+b*" and then "a%20b%2A", while an encoded %7E
                    // goes back to ~.
                    encodeString= URLEncoder.encode(encodeString, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E","~");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                LogUtils.d(encodeString);
                String voice="xiaogang";
                switch (voiceType.get()){
                    case 2:
                        voice="xiaoyun";
                        break;
                    case 3:
                        voice="jielidou";
                        break;
                    case 4:
                        voice="sitong";
                        break;
                }
                // Requests MP3 audio at a 16000 Hz sample rate.
                return getRequest(encodeString, "mp3", 16000, voice);
            }

            @Override
            public void doInUIThread(Boolean aBoolean) {
                dismissDialog();
                if(aBoolean){
                    FileOutputStream fos = null;
                    try{
                        // Each successful synthesis writes a new temp file in the cache directory
                        // and deletes the previous one. Only audioFile keeps a reference to it.
                        if(audioFile!=null){
                            // Deletes the previous result so only the latest synthesis stays in
                            // the cache directory.
                            audioFile.delete();
                        }
                        audioFile = File.createTempFile("tts", ".mp3", AppContextUtils.getContext().getCacheDir());
                        audioFile.deleteOnExit();
                        fos = new FileOutputStream(audioFile);
                        fos.write(audioData);
                        fos.close();
                        // Playback starts only after the stream is closed, so the player reads a
                        // complete file.
                        play();
                    }catch (Exception e){
                        e.printStackTrace();
                        // On a write failure the partial file is deleted and the key is cleared,
                        // so the next press synthesizes again.
                        lastText=null;
                        if(audioFile!=null){
                            audioFile.delete();
                        }
                        ToastUtils.showLong("服务繁忙，请稍后再试(1101)");
                    }finally {
                        if(fos!=null){
                            try{
                                fos.close();
                            }catch (Exception ignored){
                            }
                        }
                    }
                }else{
                    ToastUtils.showLong("服务繁忙，请稍后再试(1101)");
                }

            }
        });
    }
    public void play(){
        // Each call passes a new listener. Its start and over callbacks set playing, which the
        // activity reads to choose between starting and stopping.
        AudioPlayer.play(audioFile, new PlayStateListener() {
            @Override
            public void playStart() {
                LogUtils.d("playStart");
                playing.set(true);
            }

            @Override
            public void playOver() {
                LogUtils.d("playOver");
                playing.set(false);
            }
        });
    }
    public void stop(){
        // Leaves playing unchanged; the activity's stop branch resets it.
        AudioPlayer.stop();
    }
    public void saveEvent(String title,String subtype){
        // Sends the four fields copied from the intent together with this action's title and code.
        EventReportHelper.saveEvent(moduleName,moduleCode,appName,appCode,title,subtype);
    }
}

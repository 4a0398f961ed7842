/*
 * Hosts the text-to-speech screen. It binds the layout to a DisabilityTtsViewModel built through
 * the shared factory and copies four reporting strings from the launching intent into that view
 * model. Four buttons set a voice type from 1 to 4, and the play button either validates the text
 * and starts playback or synthesis, or stops what is playing. Each click is reported through
 * saveEvent. Sound is stopped when the screen pauses, and the static player is released when the
 * screen is destroyed.
 */
package com.galdara.zsd.ui.common.disabilitytts;

import unnamed.ViewModelFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.AudioPlayer;
import unnamed.MActivityDisabilityTtsBinding;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class DisabilityTtsActivity extends BaseActivity<MActivityDisabilityTtsBinding,DisabilityTtsViewModel> {
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // layout resource id
        return R.layout.activity_disabilitytts;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the static player that the view model's play and stop use, after the base class
        // has finished its own teardown.
        AudioPlayer.destroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops sound when the screen leaves the foreground; unlike the stop branch of the play
        // button, this does not reset the playing flag.
        viewModel.stop();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();

        // These four extras are only used by saveEvent; if the launcher omits one, it stays null
        // and is passed as null with every report.
        viewModel.moduleName=getIntent().getStringExtra("eventModuleName");
        viewModel.moduleCode=getIntent().getStringExtra("eventModuleCode");
        viewModel.appName=getIntent().getStringExtra("eventAppName");
        viewModel.appCode=getIntent().getStringExtra("eventAppCode");
        binding.maleAdultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getTtsResult maps the numbers 2, 3 and 4 to voice names; 1 and any other value
                // use the default voice.
                viewModel.voiceType.set(1);
                viewModel.saveEvent("成年男性", "FZ11001");
            }
        });
        binding.femaleAdultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.voiceType.set(2);
                viewModel.saveEvent("成年女性", "FZ11002");
            }
        });
        binding.boyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.voiceType.set(3);
                viewModel.saveEvent("男童", "FZ11003");
            }
        });
        binding.girlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.voiceType.set(4);
                viewModel.saveEvent("女童", "FZ11004");
            }
        });
        binding.playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // playing is set true by the player's start callback and false by its over
                // callback or the stop branch below, so this click toggles between starting and
                // stopping.
                if(!viewModel.playing.get()){
                    // Rejects empty text and text of whitespace only before any network call; the
                    // trim check makes "   " show the prompt too.
                    if(TextUtils.isEmpty(viewModel.inputText.get())|| TextUtils.isEmpty(viewModel.inputText.get().trim())){
                        ToastUtils.showLong("请您输入想要用语音表达的内容");
                    }else if(!StringUtils.isContainChinese(viewModel.inputText.get())
                            &&!StringUtils.isContainEnglish(viewModel.inputText.get())
                            &&!StringUtils.isContainNumber(viewModel.inputText.get())){
                        // Reached when the text has no Chinese character, English letter or digit,
                        // e.g. a text of only punctuation.
                        ToastUtils.showLong("请您输入正确的内容");
                    }else{
                        // Replays the cached file when the voice, the text and an existing
                        // audioFile all match the last synthesis, e.g. pressing play twice on the
                        // same text with voice 2 sends no second request; otherwise a new
                        // synthesis starts.
                        if(viewModel.lastVoiceType==viewModel.voiceType.get()
                                && !TextUtils.isEmpty(viewModel.lastText)
                                && viewModel.inputText.get().equals(viewModel.lastText)
                                && viewModel.audioFile!=null&&viewModel.audioFile.exists()){
                            viewModel.play();
                        }else{
                            viewModel.getTtsResult();
                        }

                    }
                    // Reported on every press that takes the start branch, including presses
                    // rejected by the checks above.
                    viewModel.saveEvent("播放语音", "FZ11005");
                }else{
                    viewModel.stop();
                    // Cleared here so the next press takes the start branch without waiting for
                    // any callback from the player.
                    viewModel.playing.set(false);
                    viewModel.saveEvent("停止播放", "FZ11006");
                }
            }
        });
    }
    @Override
    public DisabilityTtsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // ViewModelProviders keeps one instance per activity scope, so the fields set in initData
        // stay on the same object across configuration changes.
        return ViewModelProviders.of(this, factory).get(DisabilityTtsViewModel.class);
    }
}

package com.galdara.zsd.services;

import com.galdara.zsd.ui.common.disabilitytts.DisabilityTtsActivity;
import com.galdara.zsd.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** G10: "无障碍播报" on the home tab → type, pick a voice, play the speech the speech service made from it. */
public class DisabilityTtsTest extends ServicesTestCase {

    @Before
    public void mediaDecoder() {
        // The device's decoder: any audio file the app hands over plays for two seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    private static DisabilityTtsActivity speech() {
        signIn("10001");
        MainActivity main = mainShell();
        waitFor("the home menu", () -> texts(main).contains("无障碍播报"));
        tap(main, "无障碍播报");
        DisabilityTtsActivity tts = next(DisabilityTtsActivity.class);
        waitFor("the speech token", () -> {
            synchronized (backend.store()) {
                return backend.store().list("voiceTokens").size() == 1;
            }
        });
        return tts;
    }

    @Test
    public void typedTextIsSpokenInThePickedVoice() {
        DisabilityTtsActivity tts = speech();
        type(tts, "请输入想要用语音表达的内容", "请问社保卡在哪里办理？");
        tap(tts, "女童");
        tap(tts, "播放语音");
        waitFor("playback", () -> texts(tts).contains("停止播放"));
        assertTrue(texts(tts).contains("11/160"));
        tap(tts, "停止播放");
        assertTrue(texts(tts).contains("播放语音"));
    }

    @Test
    public void emptyOrSymbolOnlyTextIsRefused() {
        DisabilityTtsActivity tts = speech();
        tap(tts, "播放语音");
        assertEquals("请您输入想要用语音表达的内容", toast());
        type(tts, "请输入想要用语音表达的内容", "？！。");
        tap(tts, "播放语音");
        assertEquals("请您输入正确的内容", toast());
        assertFalse(texts(tts).contains("停止播放"));
    }

    @Test
    public void anExpiredSpeechTokenIsReportedAsBusy() {
        DisabilityTtsActivity tts = speech();
        synchronized (backend.store()) {
            backend.store().advance(backend.store().object("serviceConfig").get("voiceTokenTtlSeconds").getAsLong() + 1);
        }
        type(tts, "请输入想要用语音表达的内容", "你好");
        tap(tts, "播放语音");
        waitFor("the refusal", () -> "服务繁忙，请稍后再试(1101)".equals(toast()));
        assertTrue(texts(tts).contains("播放语音"));
    }
}

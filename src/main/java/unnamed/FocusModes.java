/*
 * Wraps Android camera focus-mode strings in TargetSelector objects, one factory per mode, each
 * built through the private focus helper. The two best-mode methods hand FlashModes.firstAvailable
 * a fixed list of candidates: continuous picture or continuous video first, then auto, then fixed.
 */
package unnamed;

/**
 * <p>
 * 对焦模式
 */

public class FocusModes {

    /**
     * 自动对焦
     */
    public static TargetSelector<String> autoFocus() {
        return focus("auto");
    }


    /**
     * 持续对焦图片
     */
    public static TargetSelector<String> continuousPicture() {
        return focus("continuous-picture");
    }

    /**
     * 持续对焦视频
     */
    public static TargetSelector<String> continuousVideo() {
        return focus("continuous-video");
    }

    /**
     * 扩展景深模式
     */
    public static TargetSelector<String> edof() {
        return focus("edof");
    }

    /**
     * 固定对焦
     */
    public static TargetSelector<String> fixed() {
        return focus("fixed");
    }

    /**
     * 创建指定对焦模式的选择器
     */
    private static TargetSelector<String> focus(String c) {
        return new TargetSelector<String>(c);
    }


    /**
     * 无限对焦模式
     */
    public static TargetSelector<String> infinity() {
        return focus("infinity");
    }

    /**
     * 微距对焦模式
     */
    public static TargetSelector<String> macro() {
        return focus("macro");
    }

    /**
     * Candidates are passed as continuous-picture, auto, fixed; the video variant below differs
     * only in its first entry.
     */
    public static com.webank.mbank.wecamera.config.f<String> bestFocusMode(){
        return FlashModes.firstAvailable(continuousPicture(),autoFocus(),fixed());
    }

    public static com.webank.mbank.wecamera.config.f<String> bestFocusMode4Video(){
        return FlashModes.firstAvailable(continuousVideo(),autoFocus(),fixed());
    }
}

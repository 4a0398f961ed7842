/*
 * Mutable focus settings that default to autofocus first with one retry. The same-named methods
 * without arguments read each value.
 */
package unnamed;

public class FocusConfig {
    private boolean autoFocusFirst = true;//自动聚焦优先（默认开启）
    private int focusRetryTimes = 1;//聚焦重试次数  （默认重试一次）

    /**
     * The setters return this, so calls can be chained, for example new
     * FocusConfig().autoFocusFirst(false).focusRetryTimes(3).
     */
    public FocusConfig autoFocusFirst(boolean val) {
        this.autoFocusFirst = val;
        return this;
    }

    public FocusConfig focusRetryTimes(int val) {
        this.focusRetryTimes = val;
        return this;
    }

    public FocusConfig() {
    }

    public FocusConfig(boolean autoFocusFirst, int focusRetryTimes) {
        this.autoFocusFirst = autoFocusFirst;
        this.focusRetryTimes = focusRetryTimes;
    }

    public static FocusConfig of(boolean autoFocusFirst, int focusRetryTimes) {
        return new FocusConfig(autoFocusFirst, focusRetryTimes);
    }

    public boolean autoFocusFirst() {
        return autoFocusFirst;
    }

    public int focusRetryTimes() {
        return focusRetryTimes;
    }
}

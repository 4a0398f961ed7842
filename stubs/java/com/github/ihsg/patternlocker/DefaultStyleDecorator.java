// Stand-in for PatternLocker's DefaultStyleDecorator (not served from Maven Central): the default cell colours.
package com.github.ihsg.patternlocker;

public class DefaultStyleDecorator {
    private final int normalColor, hitColor, errorColor;
    private final float lineWidth;

    public DefaultStyleDecorator(int normalColor, int hitColor, int errorColor, float lineWidth) {
        this.normalColor = normalColor;
        this.hitColor = hitColor;
        this.errorColor = errorColor;
        this.lineWidth = lineWidth;
    }

    public int getNormalColor() { return normalColor; }
    public int getHitColor() { return hitColor; }
    public int getErrorColor() { return errorColor; }
    public float getLineWidth() { return lineWidth; }
}

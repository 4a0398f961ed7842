/*
 * Callback interface that reports a notch height as an int through onNotchHeight.
 */
package unnamed;

/**
 * 用于返回{@code Notch}高度。
 */
public interface NotchHeightListener {

    void onNotchHeight(int height);

}

/*
 * Callback contract for picker selection events, reported with position and level.
 */
package unnamed;

/**
 * 选择改变监听类
 */

public interface PickerListener {
    void onSelected(int position, int level);

    void onRepeat(int level);
}

/*
 * Classifies packed RGB colors as dark or light by a weighted grey level from 0 to 255.
 */
package unnamed;

public class ColorUtils {

    /**
     * 检测颜色是否是黑色或暗
     *
     * @return 如果颜色是黑色则返回true，否则返回false
     */
    public static boolean isBlackColor(int color) {
        return toGrey(color) < 50;
    }

    /**
     * 检查颜色是否为白色或亮
     */
    public static boolean isWhiteColor(int color) {
        // 返回true，如果它是白色的
        return toGrey(color) > 200;
    }

    /**
     * Masks before shifting, so alpha is ignored; the weights sum to 128, so >>7 divides by 128.
     * Example: 0xFF0000 gives 9690>>7 = 75.
     */
    public static int toGrey(int color) {
        int red = (color & 0x00FF0000) >> 16;
        int green = (color & 0x0000FF00) >> 8;
        int blue = (color & 0x000000FF);
        return  (red * 38 + green * 75 + blue * 15) >> 7;
    }

}

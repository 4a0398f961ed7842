/*
 * Contract for banner entries: each supplies an image source object and a title string.
 */
package unnamed;

public interface BannerItem {

    public abstract Object getXBannerUrl();
    public abstract String getXBannerTitle();

}

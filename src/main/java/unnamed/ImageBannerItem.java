package unnamed;

/**
 * A banner entry that is just an image path; it has no title.
 */
public class ImageBannerItem implements BannerItem {
    private final String url;

    public ImageBannerItem(String url) {
        this.url = url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}

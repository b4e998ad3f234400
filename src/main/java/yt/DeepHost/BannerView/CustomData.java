package yt.DeepHost.BannerView;

/**
 * One banner item for CustomViewHolder3: the image URL, the title and the icon URL.
 */
public class CustomData {
    private final String image;
    private final String title;
    private final String icon;

    /**
     * Values are kept as given, null included. The fields are final, so an item never changes.
     */
    public CustomData(String image, String title, String icon) {
        this.image = image;
        this.title = title;
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}

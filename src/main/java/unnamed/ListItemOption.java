package unnamed;

/**
 * A plain option holder. New options start visible, enabled and not selected.
 */
public final class ListItemOption {
    public String title;
    public String subtitle;
    public String iconUrl;
    public String action;
    public boolean visible = true;
    public boolean selected = false;
    public boolean enabled = true;
    // Video upload request: upload signature, local video and cover paths.
    public String ossSign;
    public String videoPath;
    public String coverPath;
}

package unnamed;

/** Builds NavigationOptions for a watch navigation from the fields its caller sets. */
public final class NavigationOptionsBuilder {
    public boolean replace;
    public boolean autoplay;
    public boolean keepHistory;
    public int reason;

    public NavigationOptions build() {
        return new NavigationOptions(replace, autoplay, keepHistory, reason);
    }
}

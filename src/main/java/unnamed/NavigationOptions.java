package unnamed;

/** How a watch navigation runs: whether it replaces the current entry, autoplays, keeps history, and why. */
public final class NavigationOptions {
    public final boolean replace;
    public final boolean autoplay;
    public final boolean keepHistory;
    public final int reason;

    public NavigationOptions(boolean replace, boolean autoplay, boolean keepHistory, int reason) {
        this.replace = replace;
        this.autoplay = autoplay;
        this.keepHistory = keepHistory;
        this.reason = reason;
    }
}

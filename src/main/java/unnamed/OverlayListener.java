package unnamed;

/**
 * Hears what happens on a player overlay: the autonav overlay reports its action button and its
 * visibility, and the ad overlay controller reports mute requests, mute changes and clickthroughs.
 */
public interface OverlayListener extends AdOverlayListener {
    /** The overlay's action button was clicked. */
    void onAction();

    /** The overlay became visible or hidden. */
    void onVisibilityChanged(boolean visible);

    /** The ad asked to be muted. */
    void onMuteAd();

    /** The ad's mute state changed. */
    void onMuteChanged(boolean muted);

    /** The ad was clicked through, after the clickthrough handler ran. */
    void onClickthrough();
}

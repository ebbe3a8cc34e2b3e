package unnamed;

import android.graphics.Rect;

/**
 * Mutable per-tour state: the shown overlay, a pending show request, and a back-callback handle.
 * The handle starts as DISABLED rather than null.
 */
final class TourState {
    public final Rect anchorRect = new Rect();
    public final ActivityHolder4 analytics;
    public final ConfigFlags2 eventLogger;
    public final ClientSettingsStore clock;
    public final BackPressHandler2 tourConfig;
    public AnchoredOverlayView overlay;
    public HintRenderer pendingShow;
    public BackCallbackHolder cancelHandle = BackPressHandler2.DISABLED;

    public TourState(BackPressHandler2 tourConfig, ClientSettingsStore clock, ActivityHolder4 analytics, ConfigFlags2 eventLogger) {
        this.tourConfig = tourConfig;
        this.clock = clock;
        this.analytics = analytics;
        this.eventLogger = eventLogger;
    }
}

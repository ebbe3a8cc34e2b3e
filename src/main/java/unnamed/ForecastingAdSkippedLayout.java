/*
 * Forecasting layout bound without value types that never sends forecasting pings. On activation
 * it reports the start, logs a control-flow warning that ping sending was skipped, and reports
 * completion at once with 0. skip forwards to the listener, while release and onPause do nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

/**
 * Forecasting layout that does not send forecasting pings.
 *
 * <p>Upon activation, the layout logs a warning that the pings are skipped; then immediately
 * reports the layout as finished.
 */
@AdLayoutBinding(layoutType = LayoutType.LAYOUT_TYPE_FORECASTING, slotType = SlotType.SLOT_TYPE_FORECASTING)
public final class ForecastingAdSkippedLayout implements AdLayoutLifecycle {
    private final AdEventListener layoutListener;
    private final AdSlotEventSink pingTracker;
    private final AbstractAdSlot slotContext;
    private final AdLayout layoutContext;

    public ForecastingAdSkippedLayout(
            AdEventListener layoutListener,
            AdSlotEventSink pingTracker,
            AbstractAdSlot slotContext,
            AdLayout layoutContext) {
        this.layoutListener = layoutListener;
        this.pingTracker = pingTracker;
        this.slotContext = slotContext;
        this.layoutContext = layoutContext;
    }

    @Override
    public AdLayout getLayoutState() {
        throw null;
    }

    @Override
    public void release() {}

    @Override
    public void onActivate() {
        // Start is reported first, so the listener receives the start and the completion as a pair
        // within one call, with the warning logged between them.
        this.layoutListener.onAdStarted(this.slotContext, this.layoutContext);
        ControlFlowLog.logControlFlow(
                ECatcherLog$Level.WARNING,
                slotContext,
                "Sending ForecastingAd pings logic is skipped");
        this.pingTracker.onLayoutComplete(layoutContext, 0);
    }

    @Override
    public void onPause() {}

    @Override
    public void skip(int byUser) {
        // Skip is forwarded with byUser unchanged; the layout holds no state of its own to clear.
        this.layoutListener.onAdSkipped(this.slotContext, this.layoutContext, byUser);
    }
}

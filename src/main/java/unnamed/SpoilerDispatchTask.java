package unnamed;

/**
 * Posted when an overlay applies at the playback position: hands the sink the overlay state of the
 * blackouts and the active overlay (ClearSpoilerTask is its counterpart for no overlay).
 */
public final class SpoilerDispatchTask implements Runnable {
    public final RenderListener sink;
    public final TenxBlackouts blackouts;
    public final TenxOverlayInfo overlay;

    public SpoilerDispatchTask(RenderListener sink, TenxBlackouts blackouts, TenxOverlayInfo overlay) {
        this.sink = sink;
        this.blackouts = blackouts;
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        this.sink.onSegmentReady(new TenxOverlayState(this.blackouts, this.overlay));
    }
}

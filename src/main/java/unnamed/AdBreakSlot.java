/*
 * Pairs an ad slot with its time range; AdBreakThrottler sets isActive once playback enters that
 * range, and it starts false.
 */
package unnamed;

public final class AdBreakSlot {
    public final AbstractAdSlot slot;
    public final TimeRange timeRange;
    public boolean isActive;

    public AdBreakSlot(AbstractAdSlot slot, TimeRange timeRange) {
        this.slot = slot;
        this.timeRange = timeRange;
    }
}

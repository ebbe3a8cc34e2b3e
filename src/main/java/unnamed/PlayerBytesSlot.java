/*
 * Holds an ad slot, its time range and the request context it is re-dispatched with;
 * PlayerBytesSlotTracker flips isActive once playback enters the range.
 */
package unnamed;

public final class PlayerBytesSlot {
    public final AbstractAdSlot slot;
    public final TimeRange timeRange;
    public final AdStateFactory request;
    public boolean isActive;

    public PlayerBytesSlot(AbstractAdSlot slot, TimeRange timeRange, AdStateFactory request) {
        this.slot = slot;
        this.timeRange = timeRange;
        this.request = request;
    }
}

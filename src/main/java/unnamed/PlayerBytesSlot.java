package unnamed;

/**
 * A slot with its time range and the context it is dispatched with. isActive starts false.
 */
public final class PlayerBytesSlot {
    public final AdSlot2 slot;
    public final TimeRange timeRange;
    public final AdStateFactory request;
    public boolean isActive;

    public PlayerBytesSlot(AdSlot2 slot, TimeRange timeRange, AdStateFactory request) {
        this.slot = slot;
        this.timeRange = timeRange;
        this.request = request;
    }
}

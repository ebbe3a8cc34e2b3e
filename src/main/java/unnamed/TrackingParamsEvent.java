package unnamed;

/**
 * Bus event carrying the feedback params items, held as given.
 */
public class TrackingParamsEvent {
    public final ItemType[] params;

    public TrackingParamsEvent(ItemType[] itemTypes) {
        this.params = itemTypes;
    }
}

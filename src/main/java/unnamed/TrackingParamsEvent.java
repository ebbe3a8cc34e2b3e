package unnamed;

/**
 * Bus event carrying tracking items, held as given.
 */
public class TrackingParamsEvent {
    public final ItemType[] params;

    public TrackingParamsEvent(ItemType[] itemTypes) {
        this.params = itemTypes;
    }
}

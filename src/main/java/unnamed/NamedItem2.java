package unnamed;

/**
 * An entry of a panel state store's queue: the panel's uuid and the tracking context saved with
 * it. Entries are matched and removed by key.
 */
public final class NamedItem2 {
    public final String key;
    public final TrackingContext parent;

    public NamedItem2(String key, TrackingContext parent) {
        this.key = key;
        this.parent = parent;
    }
}

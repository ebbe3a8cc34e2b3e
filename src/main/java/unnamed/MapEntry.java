package unnamed;

/**
 * One key and its value, as stored in a LinkedEntryMap.
 */
public class MapEntry {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

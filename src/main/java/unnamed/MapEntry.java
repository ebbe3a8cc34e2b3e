package unnamed;

/**
 * The value stored under a key in a LinkedEntryMap. No caller reads the key back, so it keeps
 * only the value.
 */
public class MapEntry {
    public final Object value;

    public MapEntry(Object value) {
        this.value = value;
    }
}

/*
 * Pairs an extra's key with the value ExtrasFilter dropped for it.
 */
package unnamed;

public final class ExtraEntry {
    public final String key;
    public final Object value;

    public ExtraEntry(String str, Object obj) {
        this.key = str;
        this.value = obj;
    }
}

package unnamed;

/**
 * A parsed response value kept in the request cache, with the size it is weighed by.
 */
public final class CachedValue {
    public final Object value;
    public final int size;

    public CachedValue(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}

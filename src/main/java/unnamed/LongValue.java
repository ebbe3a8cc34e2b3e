/*
 * Wraps a boxed Long, which may be null, as a Value.
 */
package unnamed;

public final class LongValue extends Value {
    public LongValue(Long l) {
        super(l);
    }
}

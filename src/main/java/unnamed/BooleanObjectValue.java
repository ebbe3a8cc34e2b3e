/*
 * Wraps a boxed Boolean, which, unlike in BooleanValueA, may be null.
 */
package unnamed;

public final class BooleanObjectValue extends Value {
    public BooleanObjectValue(Boolean bool) {
        super(bool);
    }
}

/*
 * Holds a boxed primitive boolean as a Value under its own class.
 */
package unnamed;

public final class BooleanValueE extends Value {
    public BooleanValueE(boolean z) {
        super(Boolean.valueOf(z));
    }
}

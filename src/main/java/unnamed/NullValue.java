/*
 * Wraps null, and its protected constructor limits creation to this package.
 */
package unnamed;

public final class NullValue extends Value {
    protected NullValue() {
        super(null);
    }
}

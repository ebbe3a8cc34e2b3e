/*
 * Value that always wraps Boolean.TRUE, with a constructor that takes no argument.
 */
package unnamed;

public final class TrueValue extends Value {
    public TrueValue() {
        super(Boolean.TRUE);
    }
}

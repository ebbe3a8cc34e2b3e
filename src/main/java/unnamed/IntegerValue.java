/*
 * Wraps a boxed Integer, which, unlike in IntValue, may be null.
 */
package unnamed;

public final class IntegerValue extends Value {
    public IntegerValue(Integer num) {
        super(num);
    }
}

/*
 * Boxes a primitive int through Integer.valueOf, so the stored value is never null.
 */
package unnamed;

public final class IntValue extends Value {
    public IntValue(int i) {
        super(Integer.valueOf(i));
    }
}

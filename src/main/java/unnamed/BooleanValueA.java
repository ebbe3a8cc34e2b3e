/*
 * Boxes a primitive boolean through Boolean.valueOf and stores it as a Value.
 */
package unnamed;

public final class BooleanValueA extends Value {
    public BooleanValueA(boolean z) {
        super(Boolean.valueOf(z));
    }
}

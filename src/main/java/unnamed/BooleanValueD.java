/*
 * Boxes a boolean in a class of its own, so it gets its own key.
 */
package unnamed;

public final class BooleanValueD extends Value {
    public BooleanValueD(boolean z) {
        super(Boolean.valueOf(z));
    }
}

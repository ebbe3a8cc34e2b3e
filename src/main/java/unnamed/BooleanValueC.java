/*
 * Stores a boxed boolean, which is never null, under this class's key.
 */
package unnamed;

public final class BooleanValueC extends Value {
    public BooleanValueC(boolean z) {
        super(Boolean.valueOf(z));
    }
}

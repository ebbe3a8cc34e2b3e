/*
 * Provider whose get always returns the boxed Boolean value true.
 */
package unnamed;

public final class TrueSupplier3 implements Provider2 {
    @Override
    public final Object get() {
        return true;
    }
}

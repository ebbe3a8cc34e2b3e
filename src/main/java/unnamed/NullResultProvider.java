/*
 * Supplies null from every get call, as an UntypedValueSupplier.
 */
package unnamed;

public final class NullResultProvider implements UntypedValueSupplier {
    @Override
    public final Object get() {
        return null;
    }
}

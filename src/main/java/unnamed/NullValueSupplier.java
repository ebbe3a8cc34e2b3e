/*
 * UntypedValueSupplier whose get always returns null.
 */
package unnamed;

public final class NullValueSupplier implements UntypedValueSupplier {
    @Override
    public final Object get() {
        return null;
    }
}

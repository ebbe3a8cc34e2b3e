/*
 * Returns the service held by the ServiceHolder that the supplier yields, fetching the holder anew
 * on every get().
 */
package unnamed;

public final class NestedValueProvider implements Provider2 {
    private final UntypedValueSupplier serviceHolderSupplier;

    public NestedValueProvider(UntypedValueSupplier serviceHolderSupplier) {
        this.serviceHolderSupplier = serviceHolderSupplier;
    }

    @Override
    public Object get() {
        // Any other type from the supplier fails here with ClassCastException.
        ServiceHolder serviceHolder = (ServiceHolder) this.serviceHolderSupplier.get();
        int moduleMarker = ConfigModule.initMarker;
        return serviceHolder.getService();
    }
}

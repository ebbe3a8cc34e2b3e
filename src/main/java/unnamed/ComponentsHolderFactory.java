/*
 * Provider that builds a new ComponentsHolder on every get call from the AppComponents and
 * UntypedValueSupplier returned by two injected providers.
 */
package unnamed;

public final class ComponentsHolderFactory
implements Provider2 {
    private final InjectProvider componentsProvider;
    private final InjectProvider valueSupplierProvider;

    public ComponentsHolderFactory(InjectProvider componentsProvider, InjectProvider valueSupplierProvider) {
        this.componentsProvider = componentsProvider;
        this.valueSupplierProvider = valueSupplierProvider;
    }

    @Override
    public final Object get() {
        // These casts throw ClassCastException if either provider yields another type.
        AppComponents appComponents = (AppComponents) componentsProvider.get();
        UntypedValueSupplier valueSupplier = (UntypedValueSupplier) valueSupplierProvider.get();
        return new ComponentsHolder(appComponents, valueSupplier);
    }
}

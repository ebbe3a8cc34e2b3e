/*
 * Resolves SectionCallbacks, preferring the instance inside an Optional and falling back to the
 * injected provider. The Optional is read straight from InstanceProvider's instance field, so
 * optionalSource must be an InstanceProvider. The provider is called only when the Optional is
 * empty, and a null result throws NullPointerException.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalOrProviderFactory implements Provider2 {
    private final InjectProvider provider;
    private final InjectProvider optionalSource;

    public OptionalOrProviderFactory(InjectProvider provider, InjectProvider optionalSource) {
        this.provider = provider;
        this.optionalSource = optionalSource;
    }

    @Override
    public Object get() {
        Optional optional = (Optional) ((InstanceProvider) this.optionalSource).instance;
        InjectProvider providerSource = this.provider;
        providerSource.getClass();
        SectionCallbacksSupplier supplier = new SectionCallbacksSupplier(providerSource);
        SectionCallbacks callbacks = (SectionCallbacks) (optional.isPresent()
                ? optional.get()
                : (SectionCallbacks) supplier.provider.get());
        callbacks.getClass();
        return callbacks;
    }
}

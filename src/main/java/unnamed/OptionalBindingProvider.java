package unnamed;

import j$.util.Optional;

/**
 * Provides the bound optional's value when present; only otherwise is the default provider asked.
 */
public final class OptionalBindingProvider implements Provider2 {
    public final InjectProvider optionalProvider;
    public final InjectProvider defaultProvider;

    public OptionalBindingProvider(InjectProvider optionalProvider, InjectProvider defaultProvider) {
        this.optionalProvider = optionalProvider;
        this.defaultProvider = defaultProvider;
    }

    @Override
    public final Object get() {
        return ((Optional) optionalProvider.get()).orElseGet(defaultProvider::get);
    }
}

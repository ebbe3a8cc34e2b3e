package unnamed;

import j$.util.Optional;

/**
 * Provides an optional binding's value when it is present, otherwise the fallback provider's value.
 * optionalProvider holds the Optional (as an OptionalHolder2); fallbackProvider supplies the default.
 */
public final class OptionalProviderPair implements Provider2 {
    public final InjectProvider optionalProvider;
    public final InjectProvider fallbackProvider;

    public OptionalProviderPair(InjectProvider optionalProvider, InjectProvider fallbackProvider) {
        this.optionalProvider = optionalProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        Optional optional = (Optional) ((OptionalHolder2) optionalProvider).value;
        return optional.isPresent() ? optional.get() : fallbackProvider.get();
    }
}

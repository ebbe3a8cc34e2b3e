/*
 * Returns the ThemeContextProvider held in optionalProviderSource's Optional when one is present,
 * otherwise the ThemedActivityContexts built by the default factory.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalThemeContextFactory implements Provider2 {
    public final InjectProvider defaultContextProvider;
    public final InjectProvider optionalProviderSource;

    public OptionalThemeContextFactory(
            InjectProvider defaultThemeContextProvider, InjectProvider optionalThemeContextProviderProvider) {
        this.defaultContextProvider = defaultThemeContextProvider;
        this.optionalProviderSource = optionalThemeContextProviderProvider;
    }

    @Override
    public final Object get() {
        // This is built on every call, even when the Optional holds a value, because orElse takes
        // an already-built fallback.
        ThemedActivityContexts contexts = ((ThemedActivityContextsFactory) this.defaultContextProvider).get();
        Optional provider = (Optional) (((OptionalHolder2) this.optionalProviderSource).value);
        ThemeContextProvider provider1 = (ThemeContextProvider) provider.orElse(contexts);
        provider1.getClass();
        return provider1;
    }
}

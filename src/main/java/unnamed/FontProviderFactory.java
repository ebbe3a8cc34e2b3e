/*
 * Provides the TypefaceLoader2 obtained from the inner provider of the injected holder.
 */
package unnamed;

import j$.util.Optional;

public final class FontProviderFactory implements Provider2 {
    private final InjectProvider holder;

    public FontProviderFactory(InjectProvider holderProvider) {
        this.holder = holderProvider;
    }

    @Override
    public final Object get() {
        // holder must actually be a ProviderHolder13, or this cast throws ClassCastException.
        TypefaceLoader2 loader = (TypefaceLoader2) Optional.of(((ProviderHolder13) this.holder).provider.get()).orElse(null);
        return loader == null ? new NoOpFontProvider() : loader;
    }
}

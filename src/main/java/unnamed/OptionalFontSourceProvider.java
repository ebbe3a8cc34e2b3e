/*
 * Returns the AsyncFontLoader held in an optional binding when present. Otherwise it falls back to
 * the instance from sourceProvider, read through a Lazy only in that case.
 */
package unnamed;

import j$.util.Optional;
import dagger.Lazy;

public final class OptionalFontSourceProvider implements Provider2 {
    private final InjectProvider sourceProvider;
    private final InjectProvider optionalProvider;

    public OptionalFontSourceProvider(InjectProvider sourceProvider, InjectProvider optionalProvider) {
        this.sourceProvider = sourceProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        InjectProvider holder = this.optionalProvider;
        Lazy source = ScopedProvider.lazy(this.sourceProvider);

        // optionalProvider must be an OptionalHolder2; its value field is read directly.
        Optional loaderHolder = (Optional) ((OptionalHolder2) holder).value;
        source.getClass();
        loaderHolder.getClass();

        AsyncFontLoader loader = (AsyncFontLoader) loaderHolder.orElse(null);

        // The Lazy's get is called only when the optional is empty, and a null instance fails the
        // getClass check.
        if (loader == null) {
            Object sourceInstance = source.get();
            sourceInstance.getClass();
            loader = (AsyncFontLoader) sourceInstance;
        }
        return loader;
    }
}

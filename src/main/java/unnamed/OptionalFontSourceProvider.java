package unnamed;

import j$.util.Optional;

public final class OptionalFontSourceProvider implements bugp {
    private final bugu sourceProvider;
    private final bugu optionalProvider;

    public OptionalFontSourceProvider(bugu sourceProvider, bugu optionalProvider) {
        this.sourceProvider = sourceProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        bugu holder = this.optionalProvider;
        budf source = bugo.a(this.sourceProvider);

        Optional loaderHolder = (Optional) ((bugq) holder).b;
        source.getClass();
        loaderHolder.getClass();

        // A value in the optional wins. Otherwise the lazy source is resolved, and a null from it
        // throws.
        AsyncFontLoader loader = (AsyncFontLoader) loaderHolder.orElse(null);

        if (loader == null) {
            Object sourceInstance = source.get();
            sourceInstance.getClass();
            loader = (AsyncFontLoader) sourceInstance;
        }
        return loader;
    }
}

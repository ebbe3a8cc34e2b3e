package unnamed;

import j$.util.Optional;

public final class OptionalFontEngineProvider implements bugp {
    private final bugu sourceProvider;
    private final bugu optionalProvider;

    public OptionalFontEngineProvider(bugu sourceProvider, bugu optionalProvider) {
        this.sourceProvider = sourceProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        bugu provider = this.optionalProvider;
        budf lazySource = bugo.a(sourceProvider);

        Optional markerHolder = (Optional) ((bugq) provider).b;
        lazySource.getClass();
        markerHolder.getClass();

        // A value in the optional wins. Otherwise the lazy source is resolved, and a null from it
        // throws.
        FontMarker marker = (FontMarker) markerHolder.orElse(null);

        if (marker == null) {
            Object instance = lazySource.get();
            instance.getClass();
            marker = (FontMarker) instance;
        }
        return marker;
    }
}

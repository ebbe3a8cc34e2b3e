/*
 * Returns the FontMarker held in an optional binding when present. Otherwise it falls back to the
 * instance from sourceProvider, read through a Lazy only in that case.
 */
package unnamed;

import j$.util.Optional;
import dagger.Lazy;

public final class OptionalFontEngineProvider implements Provider2 {
    private final InjectProvider sourceProvider;
    private final InjectProvider optionalProvider;

    public OptionalFontEngineProvider(InjectProvider sourceProvider, InjectProvider optionalProvider) {
        this.sourceProvider = sourceProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        InjectProvider provider = this.optionalProvider;
        Lazy lazySource = ScopedProvider.lazy(sourceProvider);

        // optionalProvider must be an OptionalHolder2; its value field is read directly.
        Optional markerHolder = (Optional) ((OptionalHolder2) provider).value;
        lazySource.getClass();
        markerHolder.getClass();

        FontMarker marker = (FontMarker) markerHolder.orElse(null);

        // The Lazy's get is called only when the optional is empty, and a null instance fails the
        // getClass check.
        if (marker == null) {
            Object instance = lazySource.get();
            instance.getClass();
            marker = (FontMarker) instance;
        }
        return marker;
    }
}

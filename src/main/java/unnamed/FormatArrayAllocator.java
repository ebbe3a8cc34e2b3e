package unnamed;

import java.util.function.IntFunction;

/**
 * Array factory for stream toArray after DRM mapping. It returns a MediaFormat[] of the requested
 * size.
 */
public final class FormatArrayAllocator implements IntFunction {
    @Override
    public final Object apply(int size) {
        return new MediaFormat[size];
    }
}

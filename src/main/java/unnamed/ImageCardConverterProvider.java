package unnamed;

/**
 * Creates a new converter on each call. It has no dependencies.
 */
public final class ImageCardConverterProvider implements InstanceFactory {
    @Override
    public final Object get() {
        return new ImageCardConverter();
    }
}

package unnamed;

/**
 * Each get returns a new, stateless PortraitItemConverter.
 */
public final class PortraitItemConverterFactory implements DaggerFactory {
    @Override
    public final Object get() {
        return new PortraitItemConverter();
    }
}

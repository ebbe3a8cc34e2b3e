package unnamed;

/**
 * Each get returns a new, stateless StackedSectionConverter.
 */
public final class StackedSectionConverterFactory implements DaggerFactory {
    @Override
    public final Object get() {
        return new StackedSectionConverter();
    }
}

package unnamed;

/**
 * Creates a new converter on each call. It has no dependencies.
 */
public final class ListSectionConverterProvider implements InstanceFactory {
    @Override
    public final Object get() {
        return new ListSectionConverter();
    }
}

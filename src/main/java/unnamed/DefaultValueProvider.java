package unnamed;

/**
 * Returns a new DefaultValue on every call. Nothing is cached.
 */
public final class DefaultValueProvider implements ObjectFactory
{
    @Override
    public final Object get() {
        return new DefaultValue(0);
    }
}

package unnamed;

/**
 * Each get() returns a new, empty registry, so callers never share one through this provider.
 */
public final class CastRegistryProvider implements ObjectFactory
{
    @Override
    public final Object get() {
        return new CastDeviceListenerRegistry();
    }
}

/*
 * Returns a new, empty CastDeviceListenerRegistry on every get call; nothing is cached.
 */
package unnamed;

public final class CastRegistryProvider implements Provider2
{
    @Override
    public final Object get() {
        return new CastDeviceListenerRegistry();
    }
}

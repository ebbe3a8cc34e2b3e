/*
 * Returns a new ConfigState on every get(), so no two calls share one.
 */
package unnamed;

public final class StateFactory implements Provider2
{
    @Override
    public final Object get()
    {
        return new ConfigState(0);
    }
}

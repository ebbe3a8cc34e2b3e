/*
 * Provider2 that returns a fresh PlaceholderValue on each get call.
 */
package unnamed;

public final class PlaceholderValueFactory implements Provider2
{
    @Override
    public final Object get()
    {
        return new PlaceholderValue();
    }
}

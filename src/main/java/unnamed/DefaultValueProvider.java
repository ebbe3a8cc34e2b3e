/*
 * Returns a new DefaultValue on every get call; the constructor ignores the 0 passed to it.
 */
package unnamed;

public final class DefaultValueProvider implements Provider2
{
    @Override
    public final Object get() {
        return new DefaultValue(0);
    }
}

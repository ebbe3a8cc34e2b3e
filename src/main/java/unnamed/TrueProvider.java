/*
 * Always returns Boolean.TRUE and has no inputs or state.
 */
package unnamed;

public final class TrueProvider implements Provider2 {
    @Override
    public final Object get() {
        int v = ThemeSupport.VERSION;
        return Boolean.TRUE;
    }
}

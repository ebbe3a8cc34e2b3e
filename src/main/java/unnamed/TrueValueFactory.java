/*
 * Supplies Boolean true, boxed, on every get().
 */
package unnamed;

public final class TrueValueFactory implements Provider2 {
    @Override
    public final Object get() {
        int version = ThemeSupport.VERSION;
        return true;
    }
}

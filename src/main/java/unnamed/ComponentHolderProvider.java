/*
 * Supplies a new ComponentHolder, with its own component, on each get().
 */
package unnamed;

public final class ComponentHolderProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ComponentHolder();
    }
}

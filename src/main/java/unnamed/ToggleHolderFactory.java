/*
 * Returns a new, enabled ToggleHolder on every get(), so no instance is shared between callers.
 */
package unnamed;

public final class ToggleHolderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ToggleHolder();
    }
}

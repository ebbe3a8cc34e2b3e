/*
 * Provider that returns a new DefaultModule on every get() call.
 */
package unnamed;

public final class DefaultModuleFactory implements Provider2 {
    @Override
    public final Object get() {
        return new DefaultModule();
    }
}

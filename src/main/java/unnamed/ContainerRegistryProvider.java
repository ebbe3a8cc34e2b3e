/*
 * Returns a new ContainerRegistry on every get call, sharing no state.
 */
package unnamed;

public final class ContainerRegistryProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ContainerRegistry();
    }
}

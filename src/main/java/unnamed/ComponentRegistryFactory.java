/*
 * Provider that returns a new, empty ComponentRegistry on every get call.
 */
package unnamed;

public final class ComponentRegistryFactory implements Provider2<ComponentRegistry> {
    @Override
    public final ComponentRegistry get() {
        return new ComponentRegistry();
    }
}

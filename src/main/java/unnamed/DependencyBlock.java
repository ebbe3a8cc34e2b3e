/*
 * ContextBlockProxy subclass that keeps a LazyValue dependency alongside the component factory
 * passed to its superclass.
 */
package unnamed;

public final class DependencyBlock extends ContextBlockProxy {
    public final LazyValue dependency;

    public DependencyBlock(LazyValue dependency, ComponentFactory3 componentFactory) {
        super(componentFactory);
        this.dependency = dependency;
    }
}

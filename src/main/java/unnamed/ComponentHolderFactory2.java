/*
 * Builds a new ComponentHolder8 on each get, wrapping the providers of a ComponentParams in a new
 * ComponentDataHolder.
 */
package unnamed;

/**
 * Factory for creating ComponentHolders with dependencies.
 */
public final class ComponentHolderFactory2 implements Provider2 {

    private final InjectProvider args;

    public ComponentHolderFactory2(InjectProvider args) {
        this.args = args;
    }

    @Override
    public final Object get() {
        // args must itself be a ComponentParams; its providers are passed on without calling get.
        ComponentParams container = (ComponentParams) this.args;

        return new ComponentHolder8(
            new ComponentDataHolder(
                container.listenerProvider,
                container.dataProvider,
                container.stateProvider
            )
        );
    }
}

/*
 * Holds three providers and wraps them in a new ComponentDataHolder on each get.
 * ComponentHolderFactory2 reads these fields directly instead of calling get.
 */
package unnamed;

/**
 * Container for ComponentHolder parameters.
 */
public final class ComponentParams implements Provider2 {

    public final InjectProvider listenerProvider;
    public final InjectProvider dataProvider;
    public final InjectProvider stateProvider;

    public ComponentParams(InjectProvider listenerProvider,
                           InjectProvider dataProvider, InjectProvider stateProvider) {
        this.listenerProvider = listenerProvider;
        this.dataProvider = dataProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * The argument order is listener, data, state, the same order ComponentHolderFactory2 uses.
     */
    @Override
    public final Object get() {
        return new ComponentDataHolder(listenerProvider, dataProvider, stateProvider);
    }
}

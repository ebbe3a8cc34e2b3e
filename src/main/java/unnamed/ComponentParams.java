package unnamed;

/**
 * Container for ComponentHolder parameters.
 */
public final class ComponentParams implements bugp {

    public final Provider listenerProvider;
    public final Provider dataProvider;
    public final Provider stateProvider;

    public ComponentParams(Provider listenerProvider,
                           Provider dataProvider, Provider stateProvider) {
        this.listenerProvider = listenerProvider;
        this.dataProvider = dataProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new ComponentDataHolder from the same three providers;
        // ComponentHolderFactory2 reads these fields directly instead.
        return new ComponentDataHolder(listenerProvider, dataProvider, stateProvider);
    }
}

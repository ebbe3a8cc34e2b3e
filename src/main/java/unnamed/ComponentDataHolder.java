package unnamed;

/**
 * The three providers a ComponentHolder8 is built on, kept as given (none is resolved here).
 */
public final class ComponentDataHolder {

    public final InjectProvider listenerProvider;
    public final InjectProvider dataProvider;
    public final InjectProvider stateProvider;

    public ComponentDataHolder(InjectProvider listenerProvider,
                               InjectProvider dataProvider, InjectProvider stateProvider) {
        this.listenerProvider = listenerProvider;
        this.dataProvider = dataProvider;
        this.stateProvider = stateProvider;
    }
}

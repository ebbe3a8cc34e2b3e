/*
 * Bundles eleven injection providers into one holder whose fields are final and fixed at
 * construction. The constructor stores each argument in the field of the same name and no provider
 * is resolved here, so each is resolved only by whoever reads it from the holder.
 */
package unnamed;

/**
 * The providers a section presenter builds its controller from, as ComponentFactory2 hands them.
 */
public final class SectionComponents {
    public final InjectProvider featureGateProvider;
    public final InjectProvider dependenciesProvider;
    public final InjectProvider contextSource;
    public final InjectProvider hostSource;
    public final InjectProvider registrySource;
    public final InjectProvider dataProvider1;
    public final InjectProvider dataProvider2;
    public final InjectProvider scrollLoggingSource;
    public final InjectProvider refreshEventsProvider;
    public final InjectProvider viewControllerProvider;
    public final InjectProvider observerSpecSources;

    /**
     * Every parameter has the type InjectProvider, so a call that swaps two arguments still
     * compiles; callers must pass them in exactly this order. No argument is checked for null.
     */
    public SectionComponents(
            InjectProvider featureGateProvider,
            InjectProvider dependenciesProvider,
            InjectProvider contextSource,
            InjectProvider hostSource,
            InjectProvider registrySource,
            InjectProvider dataProvider1,
            InjectProvider dataProvider2,
            InjectProvider scrollLoggingSource,
            InjectProvider refreshEventsProvider,
            InjectProvider viewControllerProvider,
            InjectProvider observerSpecSources
    ) {
        this.featureGateProvider = featureGateProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.contextSource = contextSource;
        this.hostSource = hostSource;
        this.registrySource = registrySource;
        // dataProvider1 and dataProvider2 are told apart only by their position in the argument
        // list.
        this.dataProvider1 = dataProvider1;
        this.dataProvider2 = dataProvider2;
        this.scrollLoggingSource = scrollLoggingSource;
        this.refreshEventsProvider = refreshEventsProvider;
        this.viewControllerProvider = viewControllerProvider;
        this.observerSpecSources = observerSpecSources;
    }
}

/*
 * Each get() creates an EngagementDataLookup from the FlagValues data source; the AdsEnvironment
 * provider is resolved afterwards, though only the flag values reach the lookup, and a failure in
 * either provider stops creation.
 */
package unnamed;

public final class EngagementDataLookupProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider dataSourceProvider;

    public EngagementDataLookupProvider(InjectProvider dataSourceProvider, InjectProvider contextProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // dataSourceProvider must be a FlagValuesProvider, and its typed get() is used.
        FlagValues dataSource = ((FlagValuesProvider) this.dataSourceProvider).get();
        AdsEnvironment environment = (AdsEnvironment) this.contextProvider.get();
        return new EngagementDataLookup(dataSource);
    }
}

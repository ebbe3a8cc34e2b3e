/*
 * Builds a new FeatureEnableHandler on every get call and passes it the same provider, not a value
 * from it.
 */
package unnamed;

public final class FeatureEnableHandlerFactory implements Provider2 {
    private final InjectProvider featureGateProvider;

    public FeatureEnableHandlerFactory(InjectProvider provider) {
        this.featureGateProvider = provider;
    }

    @Override
    public final Object get() {
        return new FeatureEnableHandler(this.featureGateProvider);
    }
}

/*
 * Holds the providers used to build each MdxRouteController. The route selector and volume manager
 * are wrapped as lazies there, while the feature flags are resolved when the controller is
 * created.
 */
package unnamed;

public final class MdxProviderDependencies {
    public final InjectProvider routeSelectorProvider;
    public final InjectProvider volumeManagerProvider;
    public final InjectProvider featureFlagsProvider;

    public MdxProviderDependencies(InjectProvider routeSelectorProvider, InjectProvider volumeManagerProvider,
                                   InjectProvider featureFlagsProvider) {
        this.routeSelectorProvider = routeSelectorProvider;
        this.volumeManagerProvider = volumeManagerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }
}

/*
 * Builds a new WatchContextDecorator on each get call. It wraps the Params from the first
 * provider's inner provider in a ParamsHolder and takes AppComponents from the second provider.
 */
package unnamed;

public final class WatchContextProviderFactory implements Provider2 {
    private final InjectProvider apparProvider;
    private final InjectProvider configProvider;

    public WatchContextProviderFactory(InjectProvider apparProvider, InjectProvider configProvider) {
        this.apparProvider = apparProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Params config = (Params) ((ParamsHolderProvider) apparProvider).provider.get();
        return new WatchContextDecorator(new ParamsHolder(config),
                (AppComponents) configProvider.get());
    }
}

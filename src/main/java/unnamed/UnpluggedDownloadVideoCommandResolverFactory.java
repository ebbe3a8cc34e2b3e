/*
 * Creates an UnpluggedDownloadVideoCommandResolver on each get call. The dispatcher provider must
 * be a DelegatingProvider whose delegate is set, or IllegalStateException is thrown before the
 * settings store is fetched.
 */
package unnamed;

public final class UnpluggedDownloadVideoCommandResolverFactory implements Provider2 {
    private final InjectProvider dispatcherProvider;
    private final InjectProvider configProvider;

    public UnpluggedDownloadVideoCommandResolverFactory(final InjectProvider dispatcherProvider, final InjectProvider configProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        final InjectProvider queueDelegate = ((DelegatingProvider)this.dispatcherProvider).delegate;
        if (queueDelegate == null) {
            throw new IllegalStateException();
        }
        final QueueProvider queueProvider = (QueueProvider)queueDelegate.get();
        final ClientSettingsStore clientSettingsStore = (ClientSettingsStore)this.configProvider.get();
        return new UnpluggedDownloadVideoCommandResolver(queueProvider, clientSettingsStore);
    }
}

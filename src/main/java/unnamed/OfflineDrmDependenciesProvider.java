/*
 * Resolves the three dependencies on each get() and packs them into a new OfflineDrmDependencies.
 */
package unnamed;

public final class OfflineDrmDependenciesProvider implements Provider2 {

    private final InjectProvider sessionKeysProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider dispatcherComponentProvider;

    public OfflineDrmDependenciesProvider(
            InjectProvider sessionKeysProvider,
            InjectProvider clockProvider,
            InjectProvider dispatcherComponentProvider) {
        this.sessionKeysProvider = sessionKeysProvider;
        this.clockProvider = clockProvider;
        this.dispatcherComponentProvider = dispatcherComponentProvider;
    }

    @Override
    public Object get() {
        InjectProvider delegate = ((DelegatingProvider) sessionKeysProvider).delegate;
        // sessionKeysProvider must be a DelegatingProvider with its delegate set; otherwise
        // IllegalStateException is thrown before the other providers are touched.
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            QueueProvider sessionKeys = (QueueProvider) delegate.get();
            TimeSource clock = (TimeSource) clockProvider.get();
            // The dispatcher is reached by walking from the scoped component through its
            // application component to the dispatcher provider, and each cast assumes those
            // concrete types.
            Observable2 eventsDispatcher = (Observable2) ((ApplicationComponent) ((ScopedComponent)
                    ((ScopedComponentProvider) dispatcherComponentProvider).scopeProvider.get())
                    .appComponent).dispatcherProvider.get();
            // A null dispatcher fails here with NullPointerException rather than inside the
            // holder.
            eventsDispatcher.getClass();
            return new OfflineDrmDependencies(sessionKeys, clock, eventsDispatcher);
        }
    }

}

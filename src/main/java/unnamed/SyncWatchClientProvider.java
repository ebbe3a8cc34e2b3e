/*
 * Assembles a SyncWatchClient from injected dependencies on each get(). It resolves the session
 * provider and the background executor that the client takes. It also resolves the other
 * dependencies in a fixed order, so their provider side effects and failures happen here. Several
 * inputs are cast to concrete provider classes so their inner providers or fields can be reached
 * directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SyncWatchClientProvider implements Provider2 {
    private final InjectProvider appContextProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider serverSelectionModuleProvider;
    private final InjectProvider activityComponentProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider backgroundExecutorProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider cxClientHolderProvider;
    private final InjectProvider schedulerHolderProvider;

    public SyncWatchClientProvider(InjectProvider appContextProvider,
                                   InjectProvider sessionProvider,
                                   InjectProvider serverSelectionModuleProvider,
                                   InjectProvider activityComponentProvider,
                                   InjectProvider executorProvider,
                                   InjectProvider backgroundExecutorProvider,
                                   InjectProvider schedulerProvider,
                                   InjectProvider cxClientHolderProvider,
                                   InjectProvider schedulerHolderProvider) {
        this.appContextProvider = appContextProvider;
        this.sessionProvider = sessionProvider;
        this.serverSelectionModuleProvider = serverSelectionModuleProvider;
        this.activityComponentProvider = activityComponentProvider;
        this.executorProvider = executorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.schedulerProvider = schedulerProvider;
        this.cxClientHolderProvider = cxClientHolderProvider;
        this.schedulerHolderProvider = schedulerHolderProvider;
    }

    @Override
    public final Object get() {
        // appContextProvider must be a bufy; only its field a is read, and no get() call is made.
        bufy contextHolder = (bufy) this.appContextProvider;
        bufw appContext = contextHolder.a;

        // Each get() asks the injected provider again; whether the same session provider comes
        // back depends on that provider's scope.
        SessionProvider2 sessionProvider = (SessionProvider2) this.sessionProvider.get();

        ServerSelectionModuleProvider serverModuleProvider = (ServerSelectionModuleProvider) this.serverSelectionModuleProvider;
        // Reads the selection through the module provider's inner field, which skips its
        // placeholder-building get().
        InjectProvider selectionStore = serverModuleProvider.serverSelectionProvider;
        ServerSelection selection = (ServerSelection) selectionStore.get();

        ActivityComponentProvider activityProvider = (ActivityComponentProvider) this.activityComponentProvider;
        InjectProvider componentStore = activityProvider.componentProvider;
        ComponentHolder3 componentHolder = (ComponentHolder3) componentStore.get();
        Releasable component = componentHolder.component;

        Executor executor = (Executor) this.executorProvider.get();

        DelegatingProvider delegateHolder = (DelegatingProvider) this.backgroundExecutorProvider;
        // When the delegate is unset, construction stops with IllegalStateException before any
        // client is built.
        if (delegateHolder.delegate == null) {
            throw new IllegalStateException();
        }
        // This background executor is the one the client receives; the executor resolved above is
        // not passed on.
        Executor backgroundExecutor = (Executor) delegateHolder.delegate.get();

        Scheduler2 scheduler = (Scheduler2) this.schedulerProvider.get();

        CxClientHolder cxHolder = (CxClientHolder) this.cxClientHolderProvider;
        cxHolder.get();

        // Evaluates this dependency but result may not be used
        SchedulerProvider schedulerProviderImpl = (SchedulerProvider) this.schedulerHolderProvider;
        InjectProvider schedulerProvider2 = schedulerProviderImpl.factory;
        DelegatingProvider delegate2 = (DelegatingProvider) schedulerProvider2;
        // Same guard for the scheduler holder's inner provider: it must be a DelegatingProvider
        // with its delegate set.
        if (delegate2.delegate == null) {
            throw new IllegalStateException();
        }
        NetworkComponent networkComponent = (NetworkComponent) delegate2.delegate.get();
        Observable2 receiverObservable = (Observable2) networkComponent.receiverSupplier.get();
        // getClass() throws NullPointerException when the network component supplies a null
        // receiver, so construction fails there.
        receiverObservable.getClass();

        // Only the session provider and the background executor reach the client.
        return new SyncWatchClient(sessionProvider, backgroundExecutor);
    }
}

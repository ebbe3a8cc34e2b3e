package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/**
 * Builds an MdxSessionController from nine injected providers. Every get() resolves them all again
 * and returns a new controller.
 */
public final class MdxProviderFactory implements Provider2 {
    private final ProviderRef mdxServiceProvider;
    private final ProviderRef stateHolderProvider;
    private final ProviderRef sessionProviderHolder;
    private final ProviderRef configHolderProvider;
    private final ProviderRef mediaRouterProvider;
    private final ProviderRef preferencesProvider;
    private final ProviderRef executorProvider;
    private final ProviderRef routeFilterProvider;
    private final ProviderRef cxClientProvider;

    public MdxProviderFactory(ProviderRef mdxServiceProvider, ProviderRef stateHolderProvider,
            ProviderRef sessionProviderHolder, ProviderRef configHolderProvider,
            ProviderRef mediaRouterProvider, ProviderRef preferencesProvider,
            ProviderRef executorProvider, ProviderRef routeFilterProvider,
            ProviderRef cxClientProvider) {
        this.mdxServiceProvider = mdxServiceProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.sessionProviderHolder = sessionProviderHolder;
        this.configHolderProvider = configHolderProvider;
        this.mediaRouterProvider = mediaRouterProvider;
        this.preferencesProvider = preferencesProvider;
        this.executorProvider = executorProvider;
        this.routeFilterProvider = routeFilterProvider;
        this.cxClientProvider = cxClientProvider;
    }

    @Override
    public final MdxSessionController get() {
        // Each delegating provider must have its delegate bound before get(). An unbound delegate
        // throws IllegalStateException rather than yielding null.
        ProviderRef serviceRef = ((DelegatingProvider) mdxServiceProvider).delegate;
        if (serviceRef == null) {
            throw new IllegalStateException();
        }
        MdxService service = (MdxService) serviceRef.get();

        ProviderRef stateRef = ((DelegatingProvider) stateHolderProvider).delegate;
        if (stateRef == null) {
            throw new IllegalStateException();
        }
        MdxStateHolder stateHolder = (MdxStateHolder) stateRef.get();

        // The session holder wraps a delegating provider. The TaskExecutor it resolves backs the
        // SessionWrapper handed to the controller.
        ProviderRef taskExecutorRef = ((DelegatingProvider) ((SessionProviderHolder) sessionProviderHolder).sessionProvider).delegate;
        if (taskExecutorRef == null) {
            throw new IllegalStateException();
        }
        TaskExecutor taskExecutor = (TaskExecutor) taskExecutorRef.get();
        SessionWrapper sessionWrapper = new SessionWrapper(taskExecutor);

        // Two levels of indirection: holder, then delegating provider. Only the inner delegate is
        // null-checked.
        ProviderRef configRef = ((DelegatingProvider) ((DelegateHolder) configHolderProvider).delegate).delegate;
        if (configRef == null) {
            throw new IllegalStateException();
        }
        ConfigHolder configHolder = (ConfigHolder) configRef.get();
        configHolder.getClass();

        // A null config disables the source. A missing record or source settings falls back to its
        // default instance, so in that case the enabled value comes from the default.
        ClientConfigRoot config = configHolder.getConfig();
        boolean sourceEnabled;
        if (config == null) {
            sourceEnabled = false;
        } else {
            Record record = config.record;
            if (record == null) {
                record = Record.defaultInstance;
            }
            SourceSettings settings = record.source;
            if (settings == null) {
                settings = SourceSettings.defaultInstance;
            }

            sourceEnabled = settings.enabled;
        }

        Boolean boxedEnabled = Boolean.valueOf(sourceEnabled);
        boxedEnabled.getClass(); // null pointer check

        MediaRouterRef mediaRouter = (MediaRouterRef) mediaRouterProvider.get();

        ProviderRef prefsRef = ((PreferencesProvider) preferencesProvider).preferencesProvider;
        SharedPreferences prefs = (SharedPreferences) prefsRef.get();
        // An absent preference yields the empty default, so the controller receives an empty
        // allowlist rather than null.
        String allowlist = prefs.getString("MdxDeviceAllowlist", "");
        allowlist.getClass();

        Executor executor = (Executor) executorProvider.get();
        RouteFilter routeFilter = (RouteFilter) routeFilterProvider.get();
        CxClient client = ((CxClientProvider) cxClientProvider).get();

        return new MdxSessionController(
                service, stateHolder, sourceEnabled,
                new MdxRouteHelper(mediaRouter), allowlist,
                executor, routeFilter,
                sessionWrapper, client
        );
    }
}

/*
 * Builds an MdxSessionController on each get call. It resolves the MDX service and state holder,
 * wraps the task executor in a SessionWrapper, derives sourceEnabled from the client config, and
 * reads the device allowlist from shared preferences. Any unbound delegate it resolves through
 * throws IllegalStateException, so get fails if called before those bindings exist.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class MdxProviderFactory implements Provider2 {
    private final InjectProvider mdxServiceProvider;
    private final InjectProvider stateHolderProvider;
    private final InjectProvider sessionProviderHolder;
    private final InjectProvider configHolderProvider;
    private final InjectProvider mediaRouterProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider routeFilterProvider;
    private final InjectProvider cxClientProvider;

    public MdxProviderFactory(InjectProvider mdxServiceProvider, InjectProvider stateHolderProvider,
            InjectProvider sessionProviderHolder, InjectProvider configHolderProvider,
            InjectProvider mediaRouterProvider, InjectProvider preferencesProvider,
            InjectProvider executorProvider, InjectProvider routeFilterProvider,
            InjectProvider cxClientProvider) {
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
        InjectProvider serviceRef = ((DelegatingProvider) mdxServiceProvider).delegate;
        if (serviceRef == null) {
            throw new IllegalStateException();
        }
        MdxService service = (MdxService) serviceRef.get();

        InjectProvider stateRef = ((DelegatingProvider) stateHolderProvider).delegate;
        if (stateRef == null) {
            throw new IllegalStateException();
        }
        MdxStateHolder stateHolder = (MdxStateHolder) stateRef.get();

        // The task executor is reached through the session provider holder's delegate rather than
        // directly.
        InjectProvider taskExecutorRef = ((DelegatingProvider) ((SessionProviderHolder) sessionProviderHolder).sessionProvider).delegate;
        if (taskExecutorRef == null) {
            throw new IllegalStateException();
        }
        TaskExecutor taskExecutor = (TaskExecutor) taskExecutorRef.get();
        SessionWrapper sessionWrapper = new SessionWrapper(taskExecutor);

        // The config holder sits behind two DelegatingProvider layers. A null innermost delegate
        // throws IllegalStateException.
        InjectProvider configRef = ((DelegatingProvider) ((DelegatingProvider) configHolderProvider).delegate).delegate;
        if (configRef == null) {
            throw new IllegalStateException();
        }
        ConfigHolder configHolder = (ConfigHolder) configRef.get();
        configHolder.getClass();

        ClientConfig config = configHolder.getConfig();
        boolean sourceEnabled;
        // Without a config, sourceEnabled is false. A missing record or missing source settings
        // fall back to their default instances. For example, a config whose record is null takes
        // its value from the default record's source settings.
        if (config == null) {
            sourceEnabled = false;
        } else {
            ClientConfigRecord record = config.record;
            if (record == null) {
                record = ClientConfigRecord.defaultInstance;
            }
            SourceSettings settings = record.source;
            if (settings == null) {
                settings = SourceSettings.defaultInstance;
            }

            sourceEnabled = settings.enabled;
        }

        Boolean boxedEnabled = Boolean.valueOf(sourceEnabled);
        boxedEnabled.getClass(); // null pointer check

        MediaRouteSelector mediaRouter = (MediaRouteSelector) mediaRouterProvider.get();

        InjectProvider prefsRef = ((PreferencesProvider) preferencesProvider).preferencesProvider;
        SharedPreferences prefs = (SharedPreferences) prefsRef.get();
        // Falls back to "" when the allowlist key is absent, so the controller always receives a
        // non-null string.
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

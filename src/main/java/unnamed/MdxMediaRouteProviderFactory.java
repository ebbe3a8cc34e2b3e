/*
 * Builds an MdxMediaRouteProvider each time get is called. It resolves the context, the executor,
 * the task executor and the module config, and derives the control category name from the config
 * theme. The session manager and state providers are passed on unresolved, so the provider reads
 * them each time it builds routes.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MdxMediaRouteProviderFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    /**
     * Provider of the TaskExecutor that the route provider uses for discovery tasks.
     */
    private final InjectProvider rootProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider sessionManagerProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider dependenciesProvider;
    private final InjectProvider flagsProvider;

    public MdxMediaRouteProviderFactory(
            InjectProvider contextProvider, InjectProvider executorProvider, InjectProvider taskScheduler,
            InjectProvider settingsProvider, InjectProvider sessionManagerProvider, InjectProvider stateProvider,
            InjectProvider dependenciesProvider, InjectProvider flagsProvider
    ) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.rootProvider = taskScheduler;
        this.settingsProvider = settingsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.stateProvider = stateProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        bufw holder = ((bufy) this.contextProvider).a;
        Context context = holder.a;

        Executor executor = (Executor) this.executorProvider.get();

        DelegatingProvider rootDelegate = (DelegatingProvider) this.rootProvider;
        InjectProvider taskExecutorRef = rootDelegate.delegate;
        // Throws IllegalStateException if the task executor delegate has not been bound yet.
        if (taskExecutorRef == null) {
            throw new IllegalStateException();
        }
        TaskExecutor taskExecutor = (TaskExecutor) taskExecutorRef.get();

        MediaRouteCategoryProvider categoryProvider = (MediaRouteCategoryProvider) this.settingsProvider;
        ThemeProvider clientInfoProvider = categoryProvider.clientInfoProvider;
        InjectProvider configRef = clientInfoProvider.configProvider;
        MdxModuleConfig config = (MdxModuleConfig) configRef.get();
        // Fails with NullPointerException on a null config before its theme is read.
        config.getClass();

        // Passed as providers rather than instances, so each route build sees the current service
        // and session state.
        InjectProvider sessionManager = this.sessionManagerProvider;
        InjectProvider state = this.stateProvider;
        MdxProviderModule mdxProviderModule = (MdxProviderModule) ((OptionalHolder2) this.dependenciesProvider).value;
        EmptyFlagList cfgProvider = (EmptyFlagList) this.flagsProvider.get();

        String theme = config.theme;
        // For example, theme "cl" gives "MDX_MEDIA_ROUTE_CONTROL_CATEGORY_cl". Discovery requests
        // must name exactly this string for routes to be built.
        String catName = "MDX_MEDIA_ROUTE_CONTROL_CATEGORY_".concat(theme);
        return new MdxMediaRouteProvider(context, executor, taskExecutor, catName, sessionManager, state, mdxProviderModule, cfgProvider);
    }
}

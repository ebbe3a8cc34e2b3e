package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a new TvSignInController on every get. The cast chains require each provider to have the
 * exact type used here.
 */
public final class SignInControllerProvider implements bugp {

    private final bugu handoffProvider;
    private final bugu eventBusProvider;
    private final bugu flagsProvider;
    private final bugu themeProviderHolder;
    private final bugu dispatcherProvider;
    private final bugu signInSettingsProvider;
    private final bugu sessionSettingsProvider;
    private final bugu deviceProvider;
    private final bugu activityProvider;
    private final bugu passiveSignInProvider;
    private final bugu executorSettingsProvider;
    private final bugu executorProvider;
    private final bugu cachedProvider;
    private final bugu arenaProvider;
    private final bugu sessionProvider;
    private final bugu pendingProvider;
    private final bugu resultProvider;
    private final bugu resetProvider;
    private final bugu stateProvider;
    private final bugu lifecycleProviderT;
    private final bugu lifecycleHolder;
    private final bugu passiveControllerProvider;
    private final bugu ioProvider;

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public SignInControllerProvider(final bugu handoffProvider,
                                    final bugu eventBusProvider,
                                    final bugu flagsProvider,
                                    final bugu themeProviderHolder,
                                    final bugu dispatcherProvider,
                                    final bugu signInSettingsProvider,
                                    final bugu sessionSettingsProvider,
                                    final bugu deviceProvider,
                                    final bugu activityProvider,
                                    final bugu passiveSignInProvider,
                                    final bugu executorSettingsProvider,
                                    final bugu executorProvider,
                                    final bugu cachedProvider,
                                    final bugu arenaProvider,
                                    final bugu sessionProvider,
                                    final bugu pendingProvider,
                                    final bugu resultProvider,
                                    final bugu resetProvider,
                                    final bugu stateProvider,
                                    final bugu lifecycleProviderT,
                                    final bugu lifecycleHolder,
                                    final bugu passiveControllerProvider,
                                    final bugu ioProvider) {

        this.handoffProvider = handoffProvider;
        this.eventBusProvider = eventBusProvider;
        this.flagsProvider = flagsProvider;
        this.themeProviderHolder = themeProviderHolder;
        this.dispatcherProvider = dispatcherProvider;
        this.signInSettingsProvider = signInSettingsProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.deviceProvider = deviceProvider;
        this.activityProvider = activityProvider;
        this.passiveSignInProvider = passiveSignInProvider;
        this.executorSettingsProvider = executorSettingsProvider;
        this.executorProvider = executorProvider;
        this.cachedProvider = cachedProvider;
        this.arenaProvider = arenaProvider;
        this.sessionProvider = sessionProvider;
        this.pendingProvider = pendingProvider;
        this.resultProvider = resultProvider;
        this.resetProvider = resetProvider;
        this.stateProvider = stateProvider;
        this.lifecycleProviderT = lifecycleProviderT;
        this.lifecycleHolder = lifecycleHolder;
        this.passiveControllerProvider = passiveControllerProvider;
        this.ioProvider = ioProvider;
    }

    @Override
    public final Object get() {

        // Providers passed to bugo.a are not resolved here. Only the event bus, theme config,
        // activity, executor, feature flags, lifecycle owner, passive controller and delegate are
        // fetched now.
        final budf handoff = bugo.a(handoffProvider);
        final EventBus eventBus = (EventBus) eventBusProvider.get();
        // themeProviderHolder must be a ThemeProvider, or the cast throws ClassCastException.
        final bugu configProvider = ((ThemeProvider) themeProviderHolder).configProvider;
        final budf flags = bugo.a(flagsProvider);
        ((ThemeConfig) configProvider.get()).getClass();
        final budf dispatcher = bugo.a(dispatcherProvider);
        final budf signInSettings = bugo.a(signInSettingsProvider);
        final budf sessionSettings = bugo.a(sessionSettingsProvider);
        final cy activity = (cy) activityProvider.get();
        final budf passiveSignIn = bugo.a(passiveSignInProvider);
        final budf executorSettings = bugo.a(executorSettingsProvider);
        final Executor executor = (Executor) executorProvider.get();
        final budf cached = bugo.a(cachedProvider);
        // arenaProvider and passiveControllerProvider must be bugn instances with non-null
        // delegates; otherwise get throws IllegalStateException.
        final bugu arenaDelegate = ((bugn) arenaProvider).a;
        if (arenaDelegate != null) {
            final FeatureFlags featureFlags = (FeatureFlags) arenaDelegate.get();
            // lifecycleHolder must be a LifecycleFromHolderFactory whose provider is a
            // LifecycleProvider.
            final bugu lifecycleOwnerProvider = ((LifecycleProvider) ((LifecycleFromHolderFactory) lifecycleHolder).provider).holder;
            final budf session = bugo.a(sessionProvider);
            final budf pending = bugo.a(pendingProvider);
            final budf result = bugo.a(resultProvider);
            final budf reset = bugo.a(resetProvider);
            final budf state = bugo.a(stateProvider);
            final budf lifecycleT = bugo.a(lifecycleProviderT);
            final bop lifecycle = ((bos) lifecycleOwnerProvider.get()).getLifecycle();
            // Fails fast with NullPointerException when the owner has no lifecycle.
            lifecycle.getClass();
            final LifecycleBinder lifecycleBinder = new LifecycleBinder(lifecycle);
            final bugu passiveControllerDelegate = ((bugn) passiveControllerProvider).a;
            if (passiveControllerDelegate != null) {
                final PassiveSignInController passiveController = (PassiveSignInController) passiveControllerDelegate.get();
                final TvSignInDelegate io = (TvSignInDelegate) ioProvider.get();
                // Argument order must match the TvSignInController constructor. deviceProvider is
                // passed as the raw provider, neither wrapped nor resolved.
                return new TvSignInController(handoff,
                                              eventBus,
                                              flags,
                                              dispatcher,
                                              signInSettings,
                                              sessionSettings,
                                              deviceProvider,
                                              activity,
                                              passiveSignIn,
                                              executorSettings,
                                              executor,
                                              cached,
                                              featureFlags,
                                              session,
                                              pending,
                                              result,
                                              reset,
                                              state,
                                              lifecycleT,
                                              lifecycleBinder,
                                              passiveController,
                                              io);
            }
        }
        // Reached only when one of the two delegates is null.
        throw new IllegalStateException();
    }
}

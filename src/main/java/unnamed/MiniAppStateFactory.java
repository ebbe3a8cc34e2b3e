/*
 * Provider that assembles a MiniAppComponents from fifteen injected providers. Most are resolved
 * with get() and cast to concrete types. The token generator is built here from a
 * TokenGeneratorFactory's random source and flags, and a ResolvedConfig is computed from a
 * ResolvedConfigFactory. Four dependencies come through DelegatingProvider wrappers whose delegate
 * must be set; otherwise get() throws IllegalStateException with no message. Providers resolve in
 * the order written, so a failure partway through comes after earlier get() calls have already
 * run.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import j$.util.Optional;

public final class MiniAppStateFactory implements Provider2 {
    private final InjectProvider tokenGeneratorFactory;
    private final InjectProvider resolvedConfigFactory;
    private final InjectProvider accountRepositoryProvider;
    private final InjectProvider cacheMapProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider toggleCallbacksProvider;
    private final InjectProvider focusControllerProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider stateTrackerProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider slotProvider;
    private final InjectProvider optionalProvider;
    private final InjectProvider scopeProvider;
    private final InjectProvider eventReporterProvider;
    private final InjectProvider clockProvider;

    /**
     * The parameter order differs from the field order above. Callers must follow this parameter
     * order: every argument is an InjectProvider, so a swap still compiles.
     */
    public MiniAppStateFactory(
            InjectProvider clockProvider,
            InjectProvider tokenGeneratorFactory,
            InjectProvider slotProvider,
            InjectProvider accountRepositoryProvider,
            InjectProvider loggerProvider,
            InjectProvider stateTrackerProvider,
            InjectProvider eventReporterProvider,
            InjectProvider resolvedConfigFactory,
            InjectProvider settingsProvider,
            InjectProvider cacheMapProvider,
            InjectProvider schedulerProvider,
            InjectProvider focusControllerProvider,
            InjectProvider toggleCallbacksProvider,
            InjectProvider scopeProvider,
            InjectProvider optionalProvider) {
        this.clockProvider = clockProvider;
        this.tokenGeneratorFactory = tokenGeneratorFactory;
        this.slotProvider = slotProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.stateTrackerProvider = stateTrackerProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.resolvedConfigFactory = resolvedConfigFactory;
        this.settingsProvider = settingsProvider;
        this.cacheMapProvider = cacheMapProvider;
        this.schedulerProvider = schedulerProvider;
        this.focusControllerProvider = focusControllerProvider;
        this.toggleCallbacksProvider = toggleCallbacksProvider;
        this.scopeProvider = scopeProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) clockProvider.get();
        // The token generator factory is used as a holder of two providers rather than called
        // through get(), so this provider must be a TokenGeneratorFactory instance.
        TokenGeneratorFactory providers = (TokenGeneratorFactory) tokenGeneratorFactory;
        RandomHolder randomHolder = (RandomHolder) providers.randomSourceProvider.get();
        InjectProvider tmp = ((DelegatingProvider) providers.flagsProvider).delegate;
        TokenFlags flags;
        // A flags DelegatingProvider with no delegate yet fails here, after clock and random
        // source are resolved but before slot, account, logger or reporter lookups.
        if (tmp == null) {
            throw new IllegalStateException();
        } else {
            flags = (TokenFlags) tmp.get();
            TokenGenerator generator = new TokenGenerator(randomHolder, flags);
            MutableSlot slot = (MutableSlot) slotProvider.get();
            InjectProvider tmp2 = ((DelegatingProvider) accountRepositoryProvider).delegate;
            AccountRepository accountRepository;
            if (tmp2 != null) {
                accountRepository = (AccountRepository) tmp2.get();
                tmp = ((DelegatingProvider) loggerProvider).delegate;
                if (tmp != null) {
                    ClientErrorLogger log = (ClientErrorLogger) tmp.get();
                    StateTracker stateTracker = (StateTracker) stateTrackerProvider.get();
                    tmp = ((DelegatingProvider) eventReporterProvider).delegate;
                    EventReporter eventReporter;
                    if (tmp != null) {
                        eventReporter = (EventReporter) tmp.get();
                        ResolvedConfigFactory configFactory = (ResolvedConfigFactory) resolvedConfigFactory;
                        // The option is read straight from the OptionalHolder2's instance field;
                        // the cast to ConfigOption fails if that field holds another type.
                        ConfigOption option =
                                (ConfigOption) ((OptionalHolder2) configFactory.optionalSource).instance;
                        ResolvedConfig resolvedConfig = ConfigResolver.resolve(configFactory.provider, option);
                        // Dereferences the result, so a null from ConfigResolver.resolve fails
                        // here with NullPointerException instead of inside MiniAppComponents.
                        resolvedConfig.getClass();
                        InjectProvider settingsSource = settingsProvider;
                        InjectProvider cacheSource = cacheMapProvider;
                        // The settings provider must be a LiveExperimentSettingsProvider, whose
                        // typed get() is called directly, so only the provider is cast.
                        LiveExperimentSettings settings = ((LiveExperimentSettingsProvider) settingsSource).get();
                        CacheMap cacheMap = (CacheMap) cacheSource.get();
                        BackgroundScheduler scheduler = (BackgroundScheduler) schedulerProvider.get();
                        // When this provider is backed by MiniAppFocusControllerFactory, resolving
                        // it constructs a MiniAppFocusController, which starts its state machine
                        // immediately.
                        ControllerHolder4 controllerHolder = (ControllerHolder4) focusControllerProvider.get();
                        ToggleCallbacks toggleCallbacks = (ToggleCallbacks) toggleCallbacksProvider.get();
                        // The scope provider itself is handed on; no get() is called on it here.
                        InjectProvider scope = scopeProvider;
                        // Like the config option, this is read from an OptionalHolder2 field
                        // rather than through get().
                        Optional optional = (Optional) ((OptionalHolder2) optionalProvider).instance;
                        return new MiniAppComponents(
                                clock,
                                generator,
                                slot,
                                accountRepository,
                                log,
                                stateTracker,
                                eventReporter,
                                resolvedConfig,
                                settings,
                                cacheMap,
                                scheduler,
                                controllerHolder,
                                toggleCallbacks,
                                scope,
                                optional);
                    } else {
                        throw new IllegalStateException();
                    }
                } else {
                    throw new IllegalStateException();
                }
            } else {
                throw new IllegalStateException();
            }
        }
    }
}

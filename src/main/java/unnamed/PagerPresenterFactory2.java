/*
 * Builds a new SplitPagerPresenter on each get() call from ten injected providers. The activity is
 * read straight out of its provider's holder instead of through get(), and a null activity stops
 * construction with IllegalStateException. The adapter provider is handed over unresolved. The
 * presenter-module provider is itself cast to PagerPresenterModuleFactory, and its five inner
 * providers are regrouped into a new PagerPresenterModule. Each of the remaining seven providers
 * is resolved once through get() and cast to the type the presenter's constructor expects.
 */
package unnamed;

import android.app.Activity;

public final class PagerPresenterFactory2 implements Provider2 {
    private final InjectProvider themeSourceProvider;
    private final InjectProvider adapterProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider offsetControllerProvider;
    private final InjectProvider analyticsProvider;
    private final InjectProvider playbackStateProvider;
    private final InjectProvider configProvider;
    private final InjectProvider presenterModuleProvider;
    private final InjectProvider fragmentHelperProvider;
    private final InjectProvider activityProvider;

    /**
     * Fields are bound by position, not by parameter name: the second argument feeds
     * fragmentHelperProvider, the third adapterProvider, the fifth presenterModuleProvider and the
     * sixth offsetControllerProvider, so callers must pass providers in this positional order.
     */
    public PagerPresenterFactory2(InjectProvider activityProvider, InjectProvider fragmentManagerProvider, InjectProvider lifecycleProvider, InjectProvider errorReporterProvider, InjectProvider inflaterProvider, InjectProvider presenterModuleProvider, InjectProvider contextProvider, InjectProvider factoryProvider, InjectProvider serviceProvider, InjectProvider declarationsProvider) {
        this.activityProvider = activityProvider;
        this.fragmentHelperProvider = fragmentManagerProvider;
        this.adapterProvider = lifecycleProvider;
        this.configProvider = errorReporterProvider;
        this.presenterModuleProvider = inflaterProvider;
        this.offsetControllerProvider = presenterModuleProvider;
        this.themeSourceProvider = contextProvider;
        this.playbackStateProvider = factoryProvider;
        this.analyticsProvider = serviceProvider;
        this.clockProvider = declarationsProvider;
    }

    @Override
    public final Object get() {
        // Casts activityProvider to HolderProvider and reads holder.instance directly, so no get()
        // runs on it; a provider of another class fails here with ClassCastException.
        Activity localActivity = (Activity) ((InstanceHolder) ((HolderProvider) this.activityProvider).holder).instance;
        if (localActivity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        Object fragmentHelperObj = this.fragmentHelperProvider.get();
        // Passed on as a provider rather than a value: SplitPagerPresenter calls get() on it each
        // time scrollToItem runs with a non-empty list, so each such call uses whatever the
        // provider returns at that moment.
        InjectProvider adapterProviderInner = this.adapterProvider;
        Object configObj = this.configProvider.get();
        UnpluggedPlaybackParamsHolder configHolder = (UnpluggedPlaybackParamsHolder) configObj;
        // The provider object itself, not a get() result, is cast to PagerPresenterModuleFactory,
        // and only its five provider fields are used.
        Object presenterModuleObj = this.presenterModuleProvider;
        PagerPresenterModuleFactory pagerPresenterModuleImpl = (PagerPresenterModuleFactory) presenterModuleObj;
        InjectProvider adapterProviderAlt = pagerPresenterModuleImpl.adapterProvider;
        InjectProvider lifecycleOwnerProviderAlt = pagerPresenterModuleImpl.lifecycleOwnerProvider;
        InjectProvider fragmentManagerProviderAlt = pagerPresenterModuleImpl.fragmentManagerProvider;
        InjectProvider inflaterProviderAlt = pagerPresenterModuleImpl.inflaterProvider;
        InjectProvider activityProviderAlt = pagerPresenterModuleImpl.activityProvider;
        // The arguments go in as activity, inflater, fragment manager, lifecycle owner, adapter,
        // which is a different order from the one the fields were read in above.
        PagerPresenterModule pagerPresenterModule = new PagerPresenterModule(activityProviderAlt, inflaterProviderAlt, fragmentManagerProviderAlt, lifecycleOwnerProviderAlt, adapterProviderAlt);
        Object offsetControllerObj = this.offsetControllerProvider.get();
        SpanStore spanStore = (SpanStore) offsetControllerObj;
        Object themeSourceObj = this.themeSourceProvider.get();
        HighlightCountHost highlightCountHostHolder = (HighlightCountHost) themeSourceObj;
        Object playerModeStateObj = this.playbackStateProvider.get();
        PlayerModeState playerModeState = (PlayerModeState) playerModeStateObj;
        Object pipPresenterObj = this.analyticsProvider.get();
        PipPresenter pipPresenter = (PipPresenter) pipPresenterObj;
        Object backPressHandlerObj = this.clockProvider.get();
        BackPressHandler2 backPressHandler = (BackPressHandler2) backPressHandlerObj;
        // The casts above throw ClassCastException if any provider yields an unexpected type, and
        // the presenter's constructor then null-checks most of these arguments.
        return new SplitPagerPresenter(localActivity, (PagerFragmentBinder2) fragmentHelperObj, adapterProviderInner, configHolder, pagerPresenterModule, spanStore, highlightCountHostHolder, playerModeState, pipPresenter, backPressHandler);
    }
}

package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.engagementpanel.size.EngagementPanelSizeBehavior;

/**
 * Resolves its providers on every get() and passes the results to PanelController2 by position.
 * Several arguments share a type, so a swapped pair would still compile.
 */
public final class PanelPresenterFactory3 implements Provider2 {
    private final ValueProvider activityProvider;
    private final ValueProvider animationControllerProvider;
    private final ValueProvider sizeBehaviorProvider;
    private final ValueProvider sheetSourceProvider;
    private final ValueProvider dependenciesProvider;
    private final ValueProvider syncStateHolderProvider;
    private final ValueProvider commandSessionProvider;
    private final ValueProvider clientSessionProvider;
    private final ValueProvider gestureHandlerProvider;
    private final ValueProvider panelStateProvider;
    private final ValueProvider viewModelProvider;
    private final ValueProvider gestureStateProvider;
    private final ValueProvider sizeConfigProvider;
    private final ValueProvider sizeBehaviorLazyProvider;
    private final ValueProvider pageDelegateProvider;
    private final ValueProvider presenterCacheProvider;
    private final ValueProvider sizeDepsProvider;
    private final ValueProvider lifecycleProvider;
    private final ValueProvider configLoaderProvider;
    private final ValueProvider configBundleProvider;
    private final ValueProvider stateHolderProvider;
    private final ValueProvider recordStoreProvider;

    public PanelPresenterFactory3(ValueProvider activityProvider,
                                  ValueProvider animationControllerProvider,
                                  ValueProvider sizeBehaviorProvider,
                                  ValueProvider sheetSourceProvider,
                                  ValueProvider dependenciesProvider,
                                  ValueProvider syncStateHolderProvider,
                                  ValueProvider commandSessionProvider,
                                  ValueProvider clientSessionProvider,
                                  ValueProvider gestureHandlerProvider,
                                  ValueProvider panelStateProvider,
                                  ValueProvider viewModelProvider,
                                  ValueProvider gestureStateProvider,
                                  ValueProvider sizeConfigProvider,
                                  ValueProvider sizeBehaviorLazyProvider,
                                  ValueProvider pageDelegateProvider,
                                  ValueProvider presenterCacheProvider,
                                  ValueProvider sizeDepsProvider,
                                  ValueProvider lifecycleProvider,
                                  ValueProvider configLoaderProvider,
                                  ValueProvider configBundleProvider,
                                  ValueProvider stateHolderProvider,
                                  ValueProvider recordStoreProvider) {
        this.activityProvider = activityProvider;
        this.animationControllerProvider = animationControllerProvider;
        this.sizeBehaviorProvider = sizeBehaviorProvider;
        this.sheetSourceProvider = sheetSourceProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.syncStateHolderProvider = syncStateHolderProvider;
        this.commandSessionProvider = commandSessionProvider;
        this.clientSessionProvider = clientSessionProvider;
        this.gestureHandlerProvider = gestureHandlerProvider;
        this.panelStateProvider = panelStateProvider;
        this.viewModelProvider = viewModelProvider;
        this.gestureStateProvider = gestureStateProvider;
        this.sizeConfigProvider = sizeConfigProvider;
        this.sizeBehaviorLazyProvider = sizeBehaviorLazyProvider;
        this.pageDelegateProvider = pageDelegateProvider;
        this.presenterCacheProvider = presenterCacheProvider;
        this.sizeDepsProvider = sizeDepsProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.configLoaderProvider = configLoaderProvider;
        this.configBundleProvider = configBundleProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.recordStoreProvider = recordStoreProvider;
    }

    @Override
    public final Object get() {
        // The activity is read straight out of the holder without calling get(). The casts require
        // activityProvider to be a HolderProvider that wraps an OptionalHolder2.
        Activity activity = (Activity) ((OptionalHolder2) ((HolderProvider) this.activityProvider).holder).value;
        // Checked before any other provider is touched, so a null activity fails with the message
        // below and resolves nothing else.
        if (activity != null) {
            EngagementPanelAnimationController animationController = (EngagementPanelAnimationController) this.animationControllerProvider.get();
            EngagementPanelSizeBehavior behavior = (EngagementPanelSizeBehavior) this.sizeBehaviorProvider.get();
            SheetSource source = (SheetSource) this.sheetSourceProvider.get();
            // The provider object itself is cast, not its get() result. Its surface, domain and
            // platform fields feed PanelFactories.create.
            PanelDependencies dependencies = (PanelDependencies) this.dependenciesProvider;
            // Unboxing throws NullPointerException if the surface holder holds no value.
            boolean enabled = (Boolean) ((OptionalHolder2) dependencies.surface).value;
            ValueProvider dependencyA = dependencies.domain;
            ValueProvider dependencyB = dependencies.platform;
            PanelHost host = PanelFactories.create(enabled, dependencyA, dependencyB);
            // Throws NullPointerException here if the factory returned null, before the host can
            // reach the controller.
            host.getClass();
            SyncStateHolder syncStateHolder = (SyncStateHolder) this.syncStateHolderProvider.get();
            CommandSession commandSession = (CommandSession) this.commandSessionProvider.get();
            ClientSession2 clientSession = (ClientSession2) this.clientSessionProvider.get();
            FlingGestureHandler gestureHandler = (FlingGestureHandler) this.gestureHandlerProvider.get();
            ValueProvider streamProvider = this.panelStateProvider;
            ValueProvider hostProvider = this.viewModelProvider;
            // lazySource, config, svc and pageRouter are passed on as Lazy wrappers rather than
            // resolved values. All four have the same type, so the compiler does not check their
            // order in the constructor call.
            Lazy lazySource = Providers.lazy(streamProvider);
            PanelStateViewModel viewModel = (PanelStateViewModel) hostProvider.get();
            FlingStateStream gestureState = (FlingStateStream) this.gestureStateProvider.get();
            ValueProvider configProvider = this.sizeConfigProvider;
            ValueProvider panelHostProvider = this.sizeBehaviorLazyProvider;
            ValueProvider pageDelegate = this.pageDelegateProvider;
            ValueProvider flingAdapter = this.presenterCacheProvider;
            Lazy config = Providers.lazy(configProvider);
            Lazy svc = Providers.lazy(panelHostProvider);
            Lazy pageRouter = Providers.lazy(pageDelegate);
            PresenterCache presenterCache = (PresenterCache) flingAdapter.get();
            // As with dependenciesProvider, the provider itself is cast. Its two inner providers
            // are resolved here to build the SizeGestureBinder.
            SizeDeps sizeDeps = (SizeDeps) this.sizeDepsProvider;
            FlingGestureHandler flingSource = (FlingGestureHandler) sizeDeps.flingProvider.get();
            EngagementPanelSizeBehavior sizeBehavior = (EngagementPanelSizeBehavior) sizeDeps.sizeBehaviorProvider.get();
            SizeGestureBinder provider = new SizeGestureBinder(flingSource, sizeBehavior);
            // The lifecycle is reached through three nested holders. The getClass() call below
            // turns a null lifecycle into an immediate NullPointerException.
            EventSource eventSource = ((LifecycleOwner) ((LifecycleProvider) ((LifecycleFromHolderFactory) this.lifecycleProvider).provider).holder.get()).getLifecycle();
            eventSource.getClass();
            LifecycleBinder observer = new LifecycleBinder(eventSource);
            ConfigLoader loader = (ConfigLoader) this.configLoaderProvider.get();
            ValueProvider currentProvider = this.configBundleProvider;
            ValueProvider immutableValueProvider = this.stateHolderProvider;
            // Requires configBundleProvider to be a ConfigBundleProvider, whose typed get() is
            // called directly.
            final ConfigBundle config2 = ((ConfigBundleProvider) currentProvider).get();
            PanelStateHolder stateHolder = (PanelStateHolder) immutableValueProvider.get();
            // An unset delegate fails with IllegalStateException before the record store is
            // resolved or the controller is built.
            ValueProvider delegate = ((DelegateHolder) this.recordStoreProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            RecordStore store = (RecordStore) delegate.get();
            // The order must match PanelController2's parameters exactly. Take extra care with the
            // four Lazy arguments.
            return new PanelController2(activity, animationController, behavior, source, host, syncStateHolder, commandSession, clientSession, gestureHandler, lazySource, viewModel, gestureState, config, svc, pageRouter, presenterCache, provider, observer, loader, config2, stateHolder, store);
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}

/*
 * Provider that assembles a PanelController2 from twenty-two injected sources, and only while an
 * activity is present. Most sources are resolved with get on each call, and four are passed as
 * dagger Lazy handles. Several are cast to concrete provider types whose fields are read directly,
 * so another InjectProvider implementation there fails those casts at runtime. The host comes from
 * PanelFactories.create, and a new SizeGestureBinder and LifecycleBinder are built per call.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.engagementpanel.size.EngagementPanelSizeBehavior;
import dagger.Lazy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class PanelPresenterFactory3 implements Provider2 {
    /**
     * Each field keeps the constructor argument at the same position. get decides per field
     * whether it is resolved now, wrapped lazily or read through a cast.
     */
    private final InjectProvider activityProvider;
    private final InjectProvider animationControllerProvider;
    private final InjectProvider sizeBehaviorProvider;
    private final InjectProvider sheetSourceProvider;
    private final InjectProvider dependenciesProvider;
    private final InjectProvider syncStateHolderProvider;
    private final InjectProvider commandSessionProvider;
    private final InjectProvider clientSessionProvider;
    private final InjectProvider gestureHandlerProvider;
    private final InjectProvider panelStateProvider;
    private final InjectProvider viewModelProvider;
    private final InjectProvider gestureStateProvider;
    private final InjectProvider sizeConfigProvider;
    private final InjectProvider sizeBehaviorLazyProvider;
    private final InjectProvider pageDelegateProvider;
    private final InjectProvider presenterCacheProvider;
    private final InjectProvider sizeDepsProvider;
    private final InjectProvider lifecycleProvider;
    private final InjectProvider configLoaderProvider;
    private final InjectProvider configBundleProvider;
    private final InjectProvider stateHolderProvider;
    private final InjectProvider recordStoreProvider;

    public PanelPresenterFactory3(InjectProvider activityProvider,
                                  InjectProvider animationControllerProvider,
                                  InjectProvider sizeBehaviorProvider,
                                  InjectProvider sheetSourceProvider,
                                  InjectProvider dependenciesProvider,
                                  InjectProvider syncStateHolderProvider,
                                  InjectProvider commandSessionProvider,
                                  InjectProvider clientSessionProvider,
                                  InjectProvider gestureHandlerProvider,
                                  InjectProvider panelStateProvider,
                                  InjectProvider viewModelProvider,
                                  InjectProvider gestureStateProvider,
                                  InjectProvider sizeConfigProvider,
                                  InjectProvider sizeBehaviorLazyProvider,
                                  InjectProvider pageDelegateProvider,
                                  InjectProvider presenterCacheProvider,
                                  InjectProvider sizeDepsProvider,
                                  InjectProvider lifecycleProvider,
                                  InjectProvider configLoaderProvider,
                                  InjectProvider configBundleProvider,
                                  InjectProvider stateHolderProvider,
                                  InjectProvider recordStoreProvider) {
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

    /**
     * A new PanelController2 and new intermediate objects are built on every call; nothing is
     * cached here.
     */
    @Override
    public final Object get() {
        // The activity is read straight out of the holder without calling get(). The casts require
        // activityProvider to be a ForwardingActivityProvider that wraps an OptionalHolder2.
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) this.activityProvider).a).value;
        // The null check comes before any other provider is touched. With no activity nothing else
        // is resolved, and the call ends in IllegalStateException.
        if (activity != null) {
            EngagementPanelAnimationController animationController = (EngagementPanelAnimationController) this.animationControllerProvider.get();
            EngagementPanelSizeBehavior behavior = (EngagementPanelSizeBehavior) this.sizeBehaviorProvider.get();
            SheetSource source = (SheetSource) this.sheetSourceProvider.get();
            // dependenciesProvider is never asked for a value; it must be a PanelDependencies. Its
            // surface holder must contain a non-null Boolean, since unboxing null throws
            // NullPointerException.
            PanelDependencies dependencies = (PanelDependencies) this.dependenciesProvider;
            boolean enabled = (Boolean) ((OptionalHolder2) dependencies.surface).value;
            InjectProvider dependencyA = dependencies.domain;
            InjectProvider dependencyB = dependencies.platform;
            // The host is whatever PanelFactories.create picks from that Boolean and the two
            // providers. getClass rejects a null host with NullPointerException before it reaches
            // the controller.
            PanelHost host = PanelFactories.create(enabled, dependencyA, dependencyB);
            host.getClass();
            SyncStateHolder syncStateHolder = (SyncStateHolder) this.syncStateHolderProvider.get();
            CommandSession commandSession = (CommandSession) this.commandSessionProvider.get();
            ClientSession2 clientSession = (ClientSession2) this.clientSessionProvider.get();
            FlingGestureHandler gestureHandler = (FlingGestureHandler) this.gestureHandlerProvider.get();
            InjectProvider streamProvider = this.panelStateProvider;
            InjectProvider hostProvider = this.viewModelProvider;
            // panelStateProvider is not resolved here; only a Lazy from ScopedProvider.lazy is
            // passed on, while viewModelProvider is resolved at once.
            Lazy lazySource = ScopedProvider.lazy(streamProvider);
            PanelStateViewModel viewModel = (PanelStateViewModel) hostProvider.get();
            FlingStateStream gestureState = (FlingStateStream) this.gestureStateProvider.get();
            InjectProvider configProvider = this.sizeConfigProvider;
            InjectProvider panelHostProvider = this.sizeBehaviorLazyProvider;
            InjectProvider pageDelegate = this.pageDelegateProvider;
            InjectProvider flingAdapter = this.presenterCacheProvider;
            // The size config, size behavior and page delegate sources are likewise passed as Lazy
            // handles. These three are adjacent arguments of the same type, so mixing up their
            // order would still compile.
            Lazy config = ScopedProvider.lazy(configProvider);
            Lazy svc = ScopedProvider.lazy(panelHostProvider);
            Lazy pageRouter = ScopedProvider.lazy(pageDelegate);
            PresenterCache presenterCache = (PresenterCache) flingAdapter.get();
            // sizeDepsProvider is cast rather than called, and its fling and size behavior
            // providers are resolved to build a fresh SizeGestureBinder.
            SizeDeps sizeDeps = (SizeDeps) this.sizeDepsProvider;
            FlingGestureHandler flingSource = (FlingGestureHandler) sizeDeps.flingProvider.get();
            EngagementPanelSizeBehavior sizeBehavior = (EngagementPanelSizeBehavior) sizeDeps.sizeBehaviorProvider.get();
            SizeGestureBinder provider = new SizeGestureBinder(flingSource, sizeBehavior);
            // Same chain as in PanelLoggingFactory: lifecycleProvider must be a
            // LifecycleFromHolderFactory over a LifecycleProvider, and getClass rejects a null
            // Lifecycle.
            Lifecycle eventSource = ((LifecycleOwner) ((LifecycleProvider) ((LifecycleFromHolderFactory) this.lifecycleProvider).provider).holder.get()).getLifecycle();
            eventSource.getClass();
            LifecycleBinder observer = new LifecycleBinder(eventSource);
            ConfigLoader loader = (ConfigLoader) this.configLoaderProvider.get();
            InjectProvider currentProvider = this.configBundleProvider;
            InjectProvider immutableValueProvider = this.stateHolderProvider;
            // configBundleProvider is cast to ConfigBundleProvider, whose get returns a
            // ConfigBundle without a further cast.
            final ConfigBundle config2 = ((ConfigBundleProvider) currentProvider).get();
            PanelStateHolder stateHolder = (PanelStateHolder) immutableValueProvider.get();
            // recordStoreProvider must be a DelegatingProvider. An unset delegate throws
            // IllegalStateException with no message before any RecordStore is resolved.
            InjectProvider delegate = ((DelegatingProvider) this.recordStoreProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            RecordStore store = (RecordStore) delegate.get();
            // Arguments are positional in the order PanelController2 takes them. The activity,
            // host, SizeGestureBinder and LifecycleBinder come from this method rather than
            // straight from a provider.
            return new PanelController2(activity, animationController, behavior, source, host, syncStateHolder, commandSession, clientSession, gestureHandler, lazySource, viewModel, gestureState, config, svc, pageRouter, presenterCache, provider, observer, loader, config2, stateHolder, store);
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}

package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * Builds a new UnpluggedPlayerControlsOverlayImpl on each get(). Nothing is cached here, so every
 * call resolves all thirty dependencies again.
 */
public final class PlayerPresenterFactory implements Provider2 {
    private final Provider3 storyboardPreviewControllerProvider;
    private final Provider3 tooltipStepControllerProvider;
    private final Provider3 trackControllerProvider;
    private final Provider3 controlsModelFactory;
    private final Provider3 componentRegistryProvider;
    private final Provider3 menuFragmentFactoryProvider;
    private final Provider3 tapControllerProvider;
    private final Provider3 captionTrackManagerProvider;
    private final Provider3 sharedInstanceFactory;
    private final Provider3 mdxSessionManagerHolder;
    private final Provider3 contextProvider;
    private final Provider3 playerControlsConfigHolder;
    private final Provider3 aspectHelperProvider;
    private final Provider3 deferredProvider;
    private final Provider3 locationCardListenerProvider;
    private final Provider3 autonavOverlayViewProvider;
    private final Provider3 keyHolderProvider;
    private final Provider3 lifecycleBinderFactory;
    private final Provider3 interactionHandlerHolder;
    private final Provider3 clientConfigProvider;
    private final Provider3 locationCardProvider;
    private final Provider3 playbackIconMapFactory;
    private final Provider3 overlayLayoutControllerHolder;
    private final Provider3 playbackNodeProvider;
    private final Provider3 playerModeStateProvider;
    private final Provider3 viewUtilsProvider;
    private final Provider3 playbackOverlayStateProvider;
    private final Provider3 watchNextUpdaterProvider;
    private final Provider3 bindingProvider;
    private final Provider3 pipPresenterProvider;

    /**
     * Every parameter is typed Provider3, so swapping two arguments still compiles but wires the
     * wrong dependency. Callers must follow this parameter order, which matches neither the field
     * order nor the argument order in get().
     */
    public PlayerPresenterFactory(Provider3 contextProvider, Provider3 autonavOverlayViewProvider,
                                  Provider3 playerModeStateProvider, Provider3 playbackOverlayStateProvider,
                                  Provider3 playbackNodeProvider, Provider3 watchNextUpdaterProvider,
                                  Provider3 locationCardProvider, Provider3 clientConfigProvider,
                                  Provider3 tooltipStepControllerProvider, Provider3 pipPresenterProvider,
                                  Provider3 overlayLayoutControllerHolder,
                                  Provider3 storyboardPreviewControllerProvider,
                                  Provider3 locationCardListenerProvider, Provider3 viewUtilsProvider,
                                  Provider3 interactionHandlerHolder, Provider3 controlsModelFactory,
                                  Provider3 menuFragmentFactoryProvider, Provider3 playbackIconMapFactory,
                                  Provider3 trackControllerProvider, Provider3 captionTrackManagerProvider,
                                  Provider3 lifecycleBinderFactory, Provider3 aspectHelperProvider,
                                  Provider3 deferredProvider, Provider3 keyHolderProvider,
                                  Provider3 bindingProvider, Provider3 mdxSessionManagerHolder,
                                  Provider3 componentRegistryProvider, Provider3 tapControllerProvider,
                                  Provider3 sharedInstanceFactory, Provider3 playerControlsConfigHolder) {
        this.contextProvider = contextProvider;
        this.autonavOverlayViewProvider = autonavOverlayViewProvider;
        this.playerModeStateProvider = playerModeStateProvider;
        this.playbackOverlayStateProvider = playbackOverlayStateProvider;
        this.playbackNodeProvider = playbackNodeProvider;
        this.watchNextUpdaterProvider = watchNextUpdaterProvider;
        this.locationCardProvider = locationCardProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.tooltipStepControllerProvider = tooltipStepControllerProvider;
        this.pipPresenterProvider = pipPresenterProvider;
        this.overlayLayoutControllerHolder = overlayLayoutControllerHolder;
        this.storyboardPreviewControllerProvider = storyboardPreviewControllerProvider;
        this.locationCardListenerProvider = locationCardListenerProvider;
        this.viewUtilsProvider = viewUtilsProvider;
        this.interactionHandlerHolder = interactionHandlerHolder;
        this.controlsModelFactory = controlsModelFactory;
        this.menuFragmentFactoryProvider = menuFragmentFactoryProvider;
        this.playbackIconMapFactory = playbackIconMapFactory;
        this.trackControllerProvider = trackControllerProvider;
        this.captionTrackManagerProvider = captionTrackManagerProvider;
        this.lifecycleBinderFactory = lifecycleBinderFactory;
        this.aspectHelperProvider = aspectHelperProvider;
        this.deferredProvider = deferredProvider;
        this.keyHolderProvider = keyHolderProvider;
        this.bindingProvider = bindingProvider;
        this.mdxSessionManagerHolder = mdxSessionManagerHolder;
        this.componentRegistryProvider = componentRegistryProvider;
        this.tapControllerProvider = tapControllerProvider;
        this.sharedInstanceFactory = sharedInstanceFactory;
        this.playerControlsConfigHolder = playerControlsConfigHolder;
    }

    /**
     * A new ViewUtils, PlaybackIconMap and LifecycleBinder are built on every call alongside the
     * provided objects.
     */
    @Override
    public final Object get() {
        // Arguments must stay in the overlay constructor's order. Most values come from get(), but
        // some providers are cast to a concrete class and read through its fields instead:
        // settings, ViewUtils, icon map, controls model, lifecycle, shared instance and controls
        // config. Passing any other Provider3 implementation for those throws ClassCastException.
        // deferredProvider is passed as a provider and not resolved. The three DelegateHolder
        // providers go through requireDelegate. A null settings object or lifecycle throws
        // NullPointerException before the overlay is built.
        return new UnpluggedPlayerControlsOverlayImpl(
                (Context) this.contextProvider.get(),
                (AutonavOverlayView) this.autonavOverlayViewProvider.get(),
                (PlayerModeState) this.playerModeStateProvider.get(),
                (PlaybackOverlayState) playbackOverlayStateProvider.get(),
                Objects.requireNonNull(((ContextComponent) (Binding) ((ParentNodeProvider) ((PlaybackNodeProvider) playbackNodeProvider).nodeProvider).parentProvider.get()).getSettings()),
                (WatchNextUpdater) watchNextUpdaterProvider.get(),
                (LocationCard) locationCardProvider.get(),
                (ClientConfig2) clientConfigProvider.get(),
                (TooltipStepController) tooltipStepControllerProvider.get(),
                (PipPresenter) pipPresenterProvider.get(),
                (OverlayLayoutController) requireDelegate(overlayLayoutControllerHolder).get(),
                (StoryboardPreviewController) storyboardPreviewControllerProvider.get(),
                (LocationCardListener) locationCardListenerProvider.get(),
                new ViewUtils(((ContextHolder) ((ViewUtilsProvider) viewUtilsProvider).contextProvider).wrapped.context),
                (InteractionHandler) requireDelegate(interactionHandlerHolder).get(),
                ((ControlsModelFactory) controlsModelFactory).get(),
                (MenuFragmentFactory) menuFragmentFactoryProvider.get(),
                new PlaybackIconMap(((HolderFactory3) ((PlaybackIconMapFactory) playbackIconMapFactory).sourceFactory).get()),
                (TrackController) trackControllerProvider.get(),
                (CaptionTrackManager) captionTrackManagerProvider.get(),
                new LifecycleBinder(Objects.requireNonNull(((LifecycleSource) ((LifecycleOwnerModule) ((LifecycleFromHolderFactory) lifecycleBinderFactory).module).ownerProvider.get()).getLifecycle())),
                (AspectHelper) aspectHelperProvider.get(),
                deferredProvider,
                (KeyHolder) keyHolderProvider.get(),
                (Binding) bindingProvider.get(),
                (MdxSessionManager) requireDelegate(mdxSessionManagerHolder).get(),
                (ComponentRegistry) componentRegistryProvider.get(),
                (TapController) tapControllerProvider.get(),
                ((SharedInstanceFactory) sharedInstanceFactory).get(),
                (PlayerControlsConfig) ((OptionalHolder2) playerControlsConfigHolder).value
        );
    }

    // Reads the holder's delegate, failing when it has not been set.
    private static Provider3 requireDelegate(Provider3 holder) {
        // Throws ClassCastException when the holder is not a DelegateHolder.
        Provider3 delegate = ((DelegateHolder) holder).delegate;
        // A null delegate means none has been assigned to the holder yet. Failing here gives an
        // IllegalStateException instead of a NullPointerException from calling get() on null.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate;
    }
}

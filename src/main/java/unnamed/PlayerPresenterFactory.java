/*
 * Assembles an UnpluggedPlayerControlsOverlayImpl from thirty injected providers. The constructor
 * only stores them and resolves none. get() resolves most of them and digs values out of several
 * concrete provider classes by casting them and reading their fields. It passes one provider on
 * unresolved and reads three holders through requireDelegate, so those delegates must be set
 * before get() is called. Each call builds a new overlay.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class PlayerPresenterFactory implements Provider2 {
    /**
     * Nothing is resolved at construction, so every get() call asks each provider again for its
     * value.
     */
    private final InjectProvider storyboardPreviewControllerProvider;
    private final InjectProvider tooltipStepControllerProvider;
    private final InjectProvider trackControllerProvider;
    /**
     * Must be a ControlsModelFactory, because get() calls its own get() through that cast rather
     * than through the interface.
     */
    private final InjectProvider controlsModelFactory;
    private final InjectProvider componentRegistryProvider;
    private final InjectProvider menuFragmentFactoryProvider;
    private final InjectProvider tapControllerProvider;
    private final InjectProvider captionTrackManagerProvider;
    /**
     * Must be a SharedInstanceFactory, because get() calls it through that cast.
     */
    private final InjectProvider sharedInstanceFactory;
    /**
     * Must be a DelegatingProvider whose delegate is assigned before get() runs; otherwise
     * requireDelegate throws IllegalStateException.
     */
    private final InjectProvider mdxSessionManagerHolder;
    private final InjectProvider contextProvider;
    /**
     * Must be an OptionalHolder2. get() passes its value field cast to PlayerControlsConfig
     * without calling any provider, so a null value reaches the overlay as null.
     */
    private final InjectProvider playerControlsConfigHolder;
    private final InjectProvider aspectHelperProvider;
    /**
     * Handed to the overlay as the provider itself, so get() produces no instance from it.
     */
    private final InjectProvider deferredProvider;
    private final InjectProvider locationCardListenerProvider;
    private final InjectProvider autonavOverlayViewProvider;
    private final InjectProvider keyHolderProvider;
    /**
     * Must be a LifecycleFromHolderFactory whose module owner provider yields a LifecycleSource.
     * get() wraps that source's non-null lifecycle in a new LifecycleBinder.
     */
    private final InjectProvider lifecycleBinderFactory;
    /**
     * Same DelegatingProvider rule as mdxSessionManagerHolder.
     */
    private final InjectProvider interactionHandlerHolder;
    private final InjectProvider clientConfigProvider;
    private final InjectProvider locationCardProvider;
    /**
     * Must be a PlaybackIconMapFactory whose source factory is a HolderFactory3; that factory's
     * result is wrapped in a new PlaybackIconMap.
     */
    private final InjectProvider playbackIconMapFactory;
    /**
     * Same DelegatingProvider rule as mdxSessionManagerHolder.
     */
    private final InjectProvider overlayLayoutControllerHolder;
    /**
     * Must be a PlaybackNodeProvider. get() walks its nodeProvider to the parent provider, casts
     * that result to Binding and then ContextComponent, and reads the settings.
     */
    private final InjectProvider playbackNodeProvider;
    private final InjectProvider playerModeStateProvider;
    /**
     * Must be a ViewUtilsProvider whose context provider is a bufy; get() builds ViewUtils from
     * that object's a.a field.
     */
    private final InjectProvider viewUtilsProvider;
    private final InjectProvider playbackOverlayStateProvider;
    private final InjectProvider watchNextUpdaterProvider;
    private final InjectProvider bindingProvider;
    private final InjectProvider pipPresenterProvider;

    /**
     * Parameters come in a different order from the field declarations and all share the
     * InjectProvider type. Swapping two arguments therefore still compiles but wires the wrong
     * dependency, which surfaces only as a ClassCastException or a wrong value when get() runs.
     */
    public PlayerPresenterFactory(InjectProvider contextProvider, InjectProvider autonavOverlayViewProvider,
                                  InjectProvider playerModeStateProvider, InjectProvider playbackOverlayStateProvider,
                                  InjectProvider playbackNodeProvider, InjectProvider watchNextUpdaterProvider,
                                  InjectProvider locationCardProvider, InjectProvider clientConfigProvider,
                                  InjectProvider tooltipStepControllerProvider, InjectProvider pipPresenterProvider,
                                  InjectProvider overlayLayoutControllerHolder,
                                  InjectProvider storyboardPreviewControllerProvider,
                                  InjectProvider locationCardListenerProvider, InjectProvider viewUtilsProvider,
                                  InjectProvider interactionHandlerHolder, InjectProvider controlsModelFactory,
                                  InjectProvider menuFragmentFactoryProvider, InjectProvider playbackIconMapFactory,
                                  InjectProvider trackControllerProvider, InjectProvider captionTrackManagerProvider,
                                  InjectProvider lifecycleBinderFactory, InjectProvider aspectHelperProvider,
                                  InjectProvider deferredProvider, InjectProvider keyHolderProvider,
                                  InjectProvider bindingProvider, InjectProvider mdxSessionManagerHolder,
                                  InjectProvider componentRegistryProvider, InjectProvider tapControllerProvider,
                                  InjectProvider sharedInstanceFactory, InjectProvider playerControlsConfigHolder) {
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
     * Builds a new overlay on every call; no instance is cached here.
     */
    @Override
    public final Object get() {
        // Arguments must stay in the overlay constructor's order. Most values come from get(), but
        // some providers are cast to a concrete class and read through its fields instead:
        // settings, ViewUtils, icon map, controls model, lifecycle, shared instance and controls
        // config. Passing any other Provider3 implementation for those throws ClassCastException.
        // deferredProvider is passed as a provider and not resolved. The three DelegatingProvider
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
                new ViewUtils(((bufy) ((ViewUtilsProvider) viewUtilsProvider).contextProvider).a.a),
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
    private static InjectProvider requireDelegate(InjectProvider holder) {
        // Throws ClassCastException when the holder is not a DelegatingProvider.
        InjectProvider delegate = ((DelegatingProvider) holder).delegate;
        // A holder whose delegate was never assigned fails here with IllegalStateException, rather
        // than with a NullPointerException at the later get() call.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate;
    }
}

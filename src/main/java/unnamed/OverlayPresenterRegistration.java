/*
 * Stores its constructor arguments, except listenerRegistryProvider, in public final fields. As
 * the constructor's last step, it adds itself to the items of the ListenerRegistry that
 * listenerRegistryProvider returns. Most dependencies arrive as Providers and stay unresolved.
 * Executor, dispatcher, playbackTracker, layoutContent, adContext, transitionSource,
 * overlayConfig, viewComponent, cueLoader and cueRegistry arrive already resolved. Because
 * registration follows every field assignment, the registry receives an object whose fields are
 * all set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class OverlayPresenterRegistration implements AdLifecycle {
    /**
     * A fresh, empty HashSet for each instance.
     */
    public final Set registeredPresenters = new HashSet<>();
    /**
     * Both defaults are fixed EMPTY constants rather than constructor arguments, so every instance
     * gets the same values.
     */
    public final SetupDefaults defaultSettings = SetupDefaults.EMPTY;
    public final StateDefaults defaultState = StateDefaults.EMPTY;
    public final Provider contextProvider;
    public final Executor executor;
    public final AdsClientEventReporter dispatcher;
    public final Provider layoutProvider;
    public final Provider cueProvider;
    public final TimeSource playbackTracker;
    public final ConfigSource layoutContent;
    public final AdContext adContext;
    public final ControlFlowLog overlayConfig;
    public final PlaybackModalityStateSource viewComponent;
    public final TransitionDefaults transitionSource;
    public final Provider presenterProvider;
    public final Provider playerProvider;
    public final Provider loggerProvider;
    public final Provider scheduledProvider;
    public final StateTracker cueLoader;
    public final Provider timerProvider;
    public final Provider listenerProvider;
    public final Provider cueRangeProvider;
    public final RegistryProvider cueRegistry;
    public final Provider sessionProvider;

    /**
     * listenerRegistryProvider is resolved once, in this constructor, and not kept; each instance
     * built adds itself to the registry it returns, so constructing two instances registers two.
     */
    public OverlayPresenterRegistration(Provider contextProvider, Provider listenerRegistryProvider, Executor executor, AdsClientEventReporter dispatcher, Provider layoutProvider, Provider cueProvider, TimeSource playbackTracker, ConfigSource layoutContent, AdContext adContext,
            TransitionDefaults transitionSource, ControlFlowLog overlayConfig, PlaybackModalityStateSource viewComponent, Provider presenterProvider, Provider playerProvider, Provider loggerProvider, Provider scheduledProvider, StateTracker cueLoader, Provider timerProvider, Provider listenerProvider,
            Provider cueRangeProvider, RegistryProvider cueRegistry, Provider sessionProvider) {
        this.contextProvider = contextProvider;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.layoutProvider = layoutProvider;
        this.cueProvider = cueProvider;
        this.playbackTracker = playbackTracker;
        this.layoutContent = layoutContent;
        this.adContext = adContext;
        this.overlayConfig = overlayConfig;
        this.viewComponent = viewComponent;
        this.transitionSource = transitionSource;
        this.presenterProvider = presenterProvider;
        this.playerProvider = playerProvider;
        this.loggerProvider = loggerProvider;
        this.scheduledProvider = scheduledProvider;
        this.cueLoader = cueLoader;
        this.timerProvider = timerProvider;
        this.listenerProvider = listenerProvider;
        this.cueRangeProvider = cueRangeProvider;
        this.cueRegistry = cueRegistry;
        this.sessionProvider = sessionProvider;
        ((ListenerRegistry) listenerRegistryProvider.get()).items.add(this);
    }
}

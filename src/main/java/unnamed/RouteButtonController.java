/*
 * Forwards a media route button's lifecycle callbacks to a RouteButtonPresenter, which holds all
 * the state they read and write. onAttached binds the presenter's route selector to a button, adds
 * the button to the presenter's view set, logs an element event and shows or hides the button from
 * the presenter's visibility state; onDetached removes the button from that set. onEvent stores
 * the event logger and the reported screens that later attaches log through. onDismiss registers
 * the MediaRouter callback, subscribes to route events and, under experiment flags, to session
 * states, and then starts the session. onRefresh removes that callback, and under the same two
 * flags it stops the session.
 */
package unnamed;

import androidx.mediarouter.app.MediaRouteButton;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.libraries.youtube.mdx.mediaroute.MdxMediaRouteButton;

import java.util.Arrays;

import javax.inject.Provider;

public final class RouteButtonController implements LocationCardListener {
    private final RouteButtonPresenter presenter;

    public RouteButtonController(RouteButtonPresenter routeButtonPresenter) {
        this.presenter = routeButtonPresenter;
    }

    @Override
    public final void onAttached(MediaRouteButton button) {
        // isActive is cleared when the media router is disabled. When the router is enabled,
        // isActive is set only if the service flag is on; otherwise it keeps its earlier value. A
        // missing serviceFlags message falls back to ServiceFlags.defaultInstance.
        if (!presenter.mediaRouterEnabled) {
            presenter.isActive = false;
        } else {
            ServiceFlags serviceFlag = presenter.config.getConfig().serviceFlags;
            if (serviceFlag == null)
                serviceFlag = ServiceFlags.defaultInstance;
            if (serviceFlag.enabled) {
                presenter.isActive = true;
            }
        }
        // The selector is fetched from the provider on every attach. A null selector throws
        // IllegalArgumentException before the button is changed or added to views.
        MediaRouteSelector selector = (MediaRouteSelector) presenter.selectorProvider.get();
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        // The button is rebound only when the selector differs: on an attached button the router
        // callback moves from the old selector to the new one, and the route is refreshed.
        button.setRouteSelector(selector);
        // views holds the attached buttons; onDetached removes the same button again.
        presenter.views.add(button);
        // Only MdxMediaRouteButton instances are handed to the presenter's eventConsumer; plain
        // MediaRouteButtons skip this step.
        if (button instanceof MdxMediaRouteButton) {
            MdxMediaRouteButton mdxButton = (MdxMediaRouteButton) button;
            presenter.eventConsumer.accept(mdxButton);
        }
        // The logger comes from the screen source stored by onEvent. Until onEvent has run,
        // screenSource is null and InteractionLogger.fallback is used.
        EventLogger2 screenSource = presenter.screenSource;
        InteractionLogger logger;
        if (screenSource != null) {
            screenSource.getInteractionLogger();
            logger = presenter.screenSource.getInteractionLogger();
        } else {
            logger = InteractionLogger.fallback;
        }
        VisualElementRef elementRef = ElementTypes.create(11208);
        // The builder starts from VisualElementProto's default instance. copyOnWrite gives it its
        // own copy, so elementType and presence bit 2 are written there, and the shared default is
        // left as it was.
        LoggingEventBuilder temp = (LoggingEventBuilder) VisualElementProto.defaultInstance.createBuilder();
        int value = elementRef.id;
        temp.copyOnWrite();
        VisualElementProto instance = (VisualElementProto) temp.instance;
        instance.bitField0 |= 2;
        instance.elementType = value;
        VisualElementProto element = (VisualElementProto) temp.build();
        // The logged event carries the built element, with null as its second argument.
        logger.log(new ElementLogEvent(element, null));
        // The visibility state's current value is read as a Boolean, except that the COMPLETE
        // marker or an ErrorState is mapped to null.
        Object ref = presenter.visibilityState.valueRef.get();
        Boolean flag = (Boolean) (ref != NotificationKind.COMPLETE && !(ref instanceof ErrorState) ? ref : null);
        boolean enabled = flag;
        // true shows the button (0, View.VISIBLE) and enables it; false hides it (8, View.GONE)
        // and disables it.
        button.setVisibility(enabled ? 0 : 8);
        button.setEnabled(enabled);
    }

    @Override
    public final void onEvent(EventLogger2 eventLogger, VisualElementRef... reportedScreens) {
        // getClass() acts as the null check here: a null logger throws NullPointerException before
        // either field changes.
        eventLogger.getClass();
        presenter.screenSource = eventLogger;
        // Arrays.asList wraps the varargs array without copying it, so the stored list is
        // fixed-size and backed by that array.
        presenter.reportedScreens = Arrays.asList(reportedScreens);
    }

    @Override
    public final void onDismiss() {
        RouteButtonPresenter presenter = this.presenter;
        // The presenter's helper is registered as a MediaRouter callback for the selector, which
        // is fetched from the provider again; onRefresh removes the same helper.
        MediaRouter.getInstance(presenter.hostActivity)
                .addCallback((MediaRouteSelector) presenter.selectorProvider.get(), presenter.presenterHelper, 4);
        FlagValues flags = presenter.loggingContext;
        int offset = flags.startOffset;
        if (offset + 255 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        FlagLoadState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        // config is the flag snapshot. While it is null, each experiment flag read below counts as
        // off.
        ConfigSource config = flags.snapshot;
        // Route updates are observed either on the dispatcher scheduler or, if the flag is off, resubscribed.
        observeRoutes:
        {
            if (config != null) {
                ExperimentConfig experimentConfig = config.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // An experiment flag counts as on only when it is present in the map, its
                // valueCase is 1 and its Boolean value is true. A missing experimentConfig falls
                // back to its default instance.
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45837986L);
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    // With this flag on, route events are observed on the event dispatcher's
                    // scheduler, and the observer is stored in disposableHolder's reference. The
                    // plain resubscription below is then skipped.
                    Logger2 disposableHolder = presenter.disposableHolder;
                    bvkf source = presenter.routeStream.events();
                    Scheduler2 scheduler = presenter.eventDispatcher.scheduler;
                    int bufferSize = Observable2.BUFFER_SIZE;
                    bvnd.a(bufferSize, "bufferSize");
                    bvkf observeOn = new ObserveOnObservable(source, scheduler, bufferSize);
                    Scheduler3 assemblyHook = ErrorReporter6.onObservableAssembly;
                    RouteEventConsumer onNext = new RouteEventConsumer(presenter);
                    CastingErrorLogger onError = new CastingErrorLogger();
                    Action5 onComplete = bvnb.c;
                    ConsumerObserver observer = new ConsumerObserver(onNext, onError, onComplete);
                    // A NullPointerException is rethrown as it is, and fatal errors are rethrown
                    // by Exceptions.throwIfFatal. Any other failure is passed to
                    // ErrorReporter6.onError and rethrown as a NullPointerException that keeps the
                    // original as its cause. Each subscribe call below is wrapped in the same way.
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onObservableSubscribe;
                        observeOn.e(observer);
                    } catch (NullPointerException npeThrown) {
                        throw npeThrown;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    DisposableHelper.set(disposableHolder.reference, observer);
                    break observeRoutes;
                }
            }
            // Without the flag, route events are subscribed again on the presenter's scheduler
            // only when an earlier subscription exists and is disposed. If subscription is null,
            // nothing subscribes here.
            Disposable subscription = presenter.subscription;
            if (subscription != null && subscription.isDisposed()) {
                RouteEventSource routeStream = presenter.routeStream;
                Scheduler2 scheduler = presenter.scheduler;
                bvkf source = routeStream.events();
                int bufferSize = Observable2.BUFFER_SIZE;
                scheduler.getClass();
                bvnd.a(bufferSize, "bufferSize");
                bvkf observeOn = new ObserveOnObservable(source, scheduler, bufferSize);
                Scheduler3 assemblyHook = ErrorReporter6.onObservableAssembly;
                RouteObserver routeObserver = new RouteObserver(presenter);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onObservableSubscribe;
                    observeOn.e(routeObserver);
                } catch (NullPointerException npeThrown) {
                    throw npeThrown;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
            }
        }
        if (offset + 171 >= 0) {
            boolean loadedAgain = state.loaded;
        }
        boolean loadedAgain = state.loaded;
        startSession:
        {
            // The session block runs when flag 45690090 is on, or else when flag 45690091 is on.
            // Otherwise, including when config is null, the method refreshes visibility and
            // returns without starting a session.
            if (config != null) {
                ExperimentConfig experimentConfig = config.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45690090L);
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    break startSession;
                }
            }
            if (offset + 172 >= 0) {
                boolean loadedCheck = state.loaded;
            }
            boolean loadedCheck = state.loaded;
            if (config == null) {
                presenter.refreshVisibility();
                return;
            }
            ExperimentConfig experimentConfig = config.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45690091L);
            if (experimentFlag == null || experimentFlag.valueCase != 1 || !(Boolean) experimentFlag.value) {
                presenter.refreshVisibility();
                return;
            }
        }
        // Session states are observed on the presenter's scheduler by a MediaRouteStateConsumer.
        // The observer goes into the lifecycle bag that onRefresh clears.
        DisposableBag lifecycle = presenter.lifecycle;
        Provider sessionProvider = presenter.sessionProvider;
        bwjr states = ((SessionMonitor) sessionProvider.get()).states;
        Scheduler2 scheduler = presenter.scheduler;
        int bufferSize = Observable2.BUFFER_SIZE;
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        Observable2 stateFlow = new ObserveOnFlowable(states, scheduler, bufferSize);
        Scheduler3 stateAssemblyHook = ErrorReporter6.onFlowableAssembly;
        MediaRouteStateConsumer resultConsumer = new MediaRouteStateConsumer(presenter);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 emptyAction = bvnb.c;
        bwhv stateObserver = new bwhv(resultConsumer, errorConsumer, emptyAction);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
            stateFlow.subscribe(stateObserver);
        } catch (NullPointerException npeThrown) {
            throw npeThrown;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        lifecycle.add(stateObserver);
        offset += 164;
        if (offset >= 0) {
            boolean loadedFinal = state.loaded;
        }
        boolean loadedFinal = state.loaded;
        // A third flag adds a second subscription, to the session's updates. The updates pass
        // through the identity mapper unchanged, with the same scheduler, buffer size, error
        // consumer and completion action as the first subscription.
        if (config != null) {
            ExperimentConfig experimentConfig = config.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45673420L);
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                Observable2 updates = ((SessionMonitor) sessionProvider.get()).updates;
                Mapper identity = FunctionConstants.identity;
                MappedFlowable mapped = new MappedFlowable(updates, identity);
                Scheduler3 mapAssemblyHook = ErrorReporter6.onFlowableAssembly;
                scheduler.getClass();
                bvnd.a(bufferSize, "bufferSize");
                Observable2 updateFlow = new ObserveOnFlowable(mapped, scheduler, bufferSize);
                Scheduler3 updateAssemblyHook = ErrorReporter6.onFlowableAssembly;
                SessionStateConsumer sessionStateConsumer = new SessionStateConsumer(presenter);
                bwhv updateObserver = new bwhv(sessionStateConsumer, errorConsumer, emptyAction);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                    updateFlow.subscribe(updateObserver);
                } catch (NullPointerException npeThrown) {
                    throw npeThrown;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                lifecycle.add(updateObserver);
            }
        }
        ((SessionMonitor) sessionProvider.get()).startSession();
        // startSession runs only after the subscriptions above are in place. Visibility is
        // refreshed last on every path that returns normally from this method.
        presenter.refreshVisibility();
    }

    @Override
    public final void onRefresh() {
        RouteButtonPresenter presenter = this.presenter;
        // disposeSubscription runs first; then the helper's MediaRouter callback is removed and
        // the presenter is unregistered from the event bus, whatever the flags say.
        presenter.disposeSubscription();
        MediaRouter.getInstance(presenter.hostActivity).removeCallback(presenter.presenterHelper);
        presenter.eventBus.unregister(presenter);
        FlagValues flags = presenter.loggingContext;
        int offset = flags.startOffset;
        if (offset + 171 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        FlagLoadState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        ConfigSource config = flags.snapshot;
        if (config != null) {
            ExperimentConfig experimentConfig = config.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45690090L);
            // With flag 45690090 on, the session is stopped and the lifecycle bag of state
            // observers is cleared, and the second flag is not checked.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                ((SessionMonitor) presenter.sessionProvider.get()).stopSession();
                presenter.lifecycle.clear();
                return;
            }
        }
        offset += 172;
        if (offset >= 0) {
            boolean loadedAgain = state.loaded;
        }
        boolean loadedAgain = state.loaded;
        // A null config ends the method here and leaves the session as it is. Otherwise flag
        // 45690091 decides whether the same stop-and-clear step runs.
        if (config == null) {
            return;
        }
        ExperimentConfig experimentConfig = config.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experimentConfig.getClass();
        ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45690091L);
        if (experimentFlag == null || experimentFlag.valueCase != 1 || !(Boolean) experimentFlag.value) {
            return;
        }
        ((SessionMonitor) presenter.sessionProvider.get()).stopSession();
        presenter.lifecycle.clear();
    }

    @Override
    public final void onDetached(MediaRouteButton button) {
        // Only the views set is updated; the selector set in onAttached stays on the button.
        presenter.views.remove(button);
    }
}

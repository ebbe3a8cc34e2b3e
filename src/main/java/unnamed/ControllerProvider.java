/*
 * Builds a PlaybackState2 from fourteen injected holders and, depending on experiment flags,
 * connects its observables to callbacks before returning it. get() resolves each dependency, two
 * of them through DelegatingProvider delegates that must already be set and the error reporter
 * through an optional binding, and then constructs the state. It then reads the primary and
 * secondary flag configs. A pair of boolean flags decides whether sourceObservable is subscribed
 * with a SourceConsumer. The low bit of long flag 45624290 decides whether eventObservable is
 * subscribed twice, feeding handleVideoStageEvent and handlePlaybackServiceException on the
 * state's PlaybackEventHandler2, and every subscription goes through the same
 * NullPointerException-wrapping guard.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;
import dagger.Lazy;
import j$.util.Optional;

public final class ControllerProvider implements Provider2 {
    /**
     * Each holder is read only inside get(), so every call produces a new PlaybackState2 and, when
     * the flags allow, new subscriptions.
     */
    private final InjectProvider serviceProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider secondSchedulerProvider;
    private final InjectProvider scheduledExecutorHolder;
    private final InjectProvider responseModule;
    private final InjectProvider playbackMonitorProvider;
    private final InjectProvider stateListenerHolder;
    private final InjectProvider sourceObservableProvider;
    private final InjectProvider eventObservableProvider;
    private final InjectProvider configHolderProvider;
    private final InjectProvider appComponentsProvider;

    /**
     * Only stores the holders and resolves nothing, so the holders may be wired before their
     * delegates are assigned, as long as that happens before get().
     */
    public ControllerProvider(InjectProvider serviceProvider, InjectProvider clockProvider, InjectProvider handlerProvider, InjectProvider schedulerProvider, InjectProvider executorProvider, InjectProvider secondSchedulerProvider, InjectProvider scheduledExecutorHolder, InjectProvider responseModule, InjectProvider playbackMonitorProvider, InjectProvider stateListenerHolder, InjectProvider sourceObservableProvider, InjectProvider eventObservableProvider, InjectProvider configHolderProvider, InjectProvider appComponentsProvider) {
        this.serviceProvider = serviceProvider;
        this.clockProvider = clockProvider;
        this.handlerProvider = handlerProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
        this.scheduledExecutorHolder = scheduledExecutorHolder;
        this.responseModule = responseModule;
        this.playbackMonitorProvider = playbackMonitorProvider;
        this.stateListenerHolder = stateListenerHolder;
        this.sourceObservableProvider = sourceObservableProvider;
        this.eventObservableProvider = eventObservableProvider;
        this.configHolderProvider = configHolderProvider;
        this.appComponentsProvider = appComponentsProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved in constructor-argument order; the clock alone is handed on as
        // a dagger Lazy built by ScopedProvider.lazy instead of as a resolved value.
        final EventBus eventbus = (EventBus) this.serviceProvider.get();
        final InjectProvider handlerSource = this.handlerProvider;
        final Lazy clock = ScopedProvider.lazy(this.clockProvider);
        final Handler handler2 = (Handler) handlerSource.get();
        final Scheduler2 scheduler = (Scheduler2) this.schedulerProvider.get();
        final Executor executor = (Executor) this.executorProvider.get();
        final Scheduler2 secondScheduler = (Scheduler2) this.secondSchedulerProvider.get();
        // The holder must be a DelegatingProvider whose delegate is already assigned; a null
        // delegate fails with IllegalStateException before any later dependency is resolved. The
        // same check guards the state listener below.
        final InjectProvider scheduledExecutorSource = ((DelegatingProvider) this.scheduledExecutorHolder).delegate;
        if (scheduledExecutorSource == null) {
            throw new IllegalStateException();
        }
        final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) scheduledExecutorSource.get();
        final ProviderHolder2 errorReporterModule = (ProviderHolder2) this.responseModule;
        final Provider reporterProvider = errorReporterModule.provider;
        // Uses the value inside the bound Optional when one is present; only an empty Optional
        // makes reporterProvider supply the ErrorReporter.
        final ErrorReporter errorReporter = (ErrorReporter) ((Optional) ((InstanceHolder) errorReporterModule.optionalProvider).instance).orElseGet(reporterProvider::get);
        final PlaybackMonitor playbackMonitor = (PlaybackMonitor) this.playbackMonitorProvider.get();
        // Two hops: ListenerModule's delegate is itself a DelegatingProvider, and from the
        // resolved BackgroundTransitioner only its stateListener field is kept.
        final InjectProvider stateListenerSource = ((DelegatingProvider) ((ListenerModule) this.stateListenerHolder).delegate).delegate;
        if (stateListenerSource == null) {
            throw new IllegalStateException();
        }
        final PlayerStateListener2 videoStageStateListener = ((BackgroundTransitioner) stateListenerSource.get()).stateListener;
        // getClass() forces a NullPointerException here if the BackgroundTransitioner carries no
        // listener, before the state is built.
        videoStageStateListener.getClass();
        final Observable2 observable = (Observable2) this.sourceObservableProvider.get();
        final Observable2 playerState = (Observable2) this.eventObservableProvider.get();
        final ConfigHolder configHolder = (ConfigHolder) this.configHolderProvider.get();
        final AppComponents appComponents = (AppComponents) this.appComponentsProvider.get();

        // Construction happens before any flag is read, so the returned controller exists even
        // when no subscription is made.
        final PlaybackState2 controller = new PlaybackState2(eventbus, clock, handler2, scheduler, executor, secondScheduler, scheduledExecutorService, errorReporter, playbackMonitor, videoStageStateListener, observable, playerState, configHolder, appComponents);
        // Collects the disposables of the subscriptions made below.
        final DisposableBag disposableBag = new DisposableBag(0);

        final AppComponents appComponents2 = controller.appComponents;
        final FlagValues flagValues = appComponents2.primaryFlags;
        if (flagValues.startOffset + 148 >= 0) {
            boolean b = Flags.state.enabled;
        }
        final FlagLoadState b = Flags.state;
        final boolean enabled = b.enabled;

        // configSource may be null; then the primary boolean check is skipped, the secondary check
        // still runs, and the long flag below reads as 0.
        final ProtoFetcherConfig a = flagValues.configSource;
        ExperimentFlag longFlag = null;

        boolean subscribeSource = false;
        if (a != null) {
            ExperimentConfig s = a.getConfig().experiments;
            // A config without experiments is replaced by ExperimentConfig.DEFAULT_INSTANCE, so
            // the lookup runs against the default instance instead.
            if (s == null) {
                s = ExperimentConfig.DEFAULT_INSTANCE;
            }
            s.getClass();
            // Flag 45654876 counts only when it exists, holds a boolean (valueCase 1) and is true;
            // any other case leaves subscribeSource false and falls through to the secondary
            // config.
            final ExperimentFlag sourceFlag = (ExperimentFlag) s.flags.get(45654876L);
            if (sourceFlag != null && sourceFlag.valueCase == 1 && (Boolean) sourceFlag.value) {
                subscribeSource = true;
            }
        }
        // The secondary flags are consulted only when the primary flag did not enable the
        // subscription, and either one being true is enough. Example: primary flag absent and
        // secondary flag 45407926 true gives subscribeSource = true.
        if (!subscribeSource) {
            FlagValues k = appComponents2.secondaryFlags;
            if (k.startOffset + 8 >= 0) {
                boolean b2 = b.enabled;
            }
            boolean b2 = b.enabled;
            final ProtoFetcherConfig fallbackConfig = k.configSource;
            if (fallbackConfig != null) {
                ExperimentConfig s = fallbackConfig.getConfig().experiments;
                if (s == null) {
                    s = ExperimentConfig.DEFAULT_INSTANCE;
                }
                s.getClass();
                final ExperimentFlag fallbackFlag = (ExperimentFlag) s.flags.get(45407926L);
                if (fallbackFlag != null && fallbackFlag.valueCase == 1 && (Boolean) fallbackFlag.value) {
                    subscribeSource = true;
                }
            }
        }
        // When enabled, sourceObservable is subscribed with a SourceConsumer bound to the
        // controller as the first callback and bvnb.d and bvnb.c as the other two.
        if (subscribeSource) {
            final Observable2 startingObservable = controller.sourceObservable;
            final SourceConsumer streamFetcher = new SourceConsumer(controller);
            final ValueConsumer onErrorAction = bvnb.d;
            final Action5 onCompleteAction = bvnb.c;
            final bwhv callbackObserver = new bwhv(streamFetcher, onErrorAction, onCompleteAction);

            // A NullPointerException passes through unchanged, and fatal errors are rethrown by
            // Exceptions.throwIfFatal. Anything else is reported to ErrorReporter6.onError and
            // rethrown as a NullPointerException with the original as its cause, since Reactive
            // Streams lets subscribe throw only that type.
            try {
                final SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
                startingObservable.subscribe(callbackObserver);
            } catch (Throwable th) {
                if (th instanceof NullPointerException) {
                    throw th;
                }
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                final NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            // Added only after subscribe returned normally; a failed subscribe leaves nothing in
            // the bag.
            disposableBag.add(callbackObserver);
        }

        if (flagValues.midOffset + 20 >= 0) {
            boolean b2 = b.enabled;
        }
        final boolean enabled2 = b.enabled;
        long longValue;
        // Reads long flag 45624290 from the primary config; a missing config, a missing flag or a
        // non-long value (valueCase other than 2) each give 0.
        if (a != null) {
            ExperimentConfig s2 = a.getConfig().experiments;
            if (s2 == null) {
                s2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            s2.getClass();
            final ExperimentFlag found = (ExperimentFlag) s2.flags.get(45624290L);
            if (found != null) {
                longFlag = found;
            }
            if (longFlag != null && longFlag.valueCase == 2) {
                longValue = (Long) longFlag.value;
            } else {
                longValue = 0L;
            }
        } else {
            longValue = 0L;
        }
        // Only the lowest bit matters: 1 or 3 enables the two event subscriptions, while 0 or 2
        // skips them. handleVideoStageEvent reads the same flag id again to decide readiness.
        if ((longValue & 1L) != 0L) {
            // Holds the two resulting disposables so that both are added to the bag together after
            // the second subscription returns.
            final Disposable[] serviceEvent = new Disposable[2];
            final Observable2 startingObservable2 = controller.eventObservable;
            final VideoStageMapper flatMapFunction = new VideoStageMapper();
            final Scheduler3 identity = CallbackDefaults.identity;
            // Each pipeline wraps eventObservable separately with bvqu and
            // CallbackDefaults.identity, so each of the two subscriptions below goes through its
            // own wrapper.
            final Observable2 mappedEvents = new bvqu(startingObservable2, identity);

            final Scheduler3 assemblyHook = ErrorReporter6.observableAssemblyHook;
            final ErrorMapper stageMapper = new ErrorMapper(flatMapFunction);

            final int fullAmount = Observable2.BUFFER_SIZE;
            // Each event is flat-mapped through VideoStageMapper with Observable2.BUFFER_SIZE as
            // the limit. VideoStageFilter then decides which stage events reach the handler.
            final Observable2 stageEvents = mappedEvents.flatMap(stageMapper, fullAmount);
            final VideoStageFilter stageFilter = new VideoStageFilter();
            final Observable2 filteredStageEvents = new SequenceBuffer(stageEvents, stageFilter);
            final Scheduler3 assemblyHook2 = ErrorReporter6.observableAssemblyHook;

            final PlaybackEventHandler2 playbackEventHandler = controller.eventHandler;

            playbackEventHandler.getClass();
            // Each element that passes VideoStageFilter is cast to VideoStageChangedEvent inside
            // the callback, so any other type throws ClassCastException there.
            final ValueConsumer onNextAction2 = stageEvent -> playbackEventHandler.handleVideoStageEvent((VideoStageChangedEvent) stageEvent);
            final ValueConsumer onErrorAction2 = bvnb.d;
            final Action5 onCompleteAction2 = bvnb.c;
            final bwhv callbackObserver2 = new bwhv(onNextAction2, onErrorAction2, onCompleteAction2);
            try {
                final SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
                filteredStageEvents.subscribe(callbackObserver2);
            } catch (Throwable th) {
                if (th instanceof NullPointerException) {
                    throw th;
                }
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                final NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }

            // Stored only after the stage subscription returned; the error pipeline below reuses
            // the same error and completion callbacks.
            serviceEvent[0] = callbackObserver2;
            final ServiceErrorMapper errorMapper = new ServiceErrorMapper();
            final Observable2 mappedErrors = new bvqu(startingObservable2, identity);

            final Scheduler3 assemblyHook3 = ErrorReporter6.observableAssemblyHook;
            // ServiceErrorMapper takes the place of VideoStageMapper, with no filter stage and the
            // same BUFFER_SIZE limit.
            final Observable2 serviceErrors = mappedErrors.flatMap(new ErrorMapper(errorMapper), fullAmount);
            playbackEventHandler.getClass();

            // Elements are cast to CaptionEvent before they reach handlePlaybackServiceException.
            final ValueConsumer onNextAction3 = serviceError -> playbackEventHandler.handlePlaybackServiceException((CaptionEvent) serviceError);

            final bwhv callbackObserver3 = new bwhv(onNextAction3, onErrorAction2, onCompleteAction2);

            try {
                final SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
                serviceErrors.subscribe(callbackObserver3);
            } catch (Throwable th) {
                if (th instanceof NullPointerException) {
                    throw th;
                }
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                final NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }

            serviceEvent[1] = callbackObserver3;

            // Both disposables join the bag in one call, in stage-then-error order.
            disposableBag.addAll(serviceEvent);
        }
        // The controller is returned whether or not any flag enabled a subscription.
        return controller;
    }

}

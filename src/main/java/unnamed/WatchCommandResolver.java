/*
 * Handles a command carrying a watch endpoint by building a new command for the current remote
 * session and sending it through commandSender. handleWith requires a session from sessionManager.
 * When bit 8 of the endpoint is set, it also subscribes to session updates, delayed 500 ms and
 * gated on lifecycle state, keeps that subscription in pendingDisposable and registers itself as a
 * listener; onSessionUpdated later disposes the subscription and unregisters. executeWatchCommand
 * builds and sends the new command, either at once when the session already has a video id or
 * later when the update stream supplies one, and it must run on the main thread.
 */
package unnamed;


import android.os.Looper;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class WatchCommandResolver implements CommandHandler, PlayerListener {
    public final CommandSender commandSender;
    private final LifecycleObserverAdapter lifecycleObserver;
    public final MdxPlayerManager sessionManager;
    private final Scheduler2 scheduler;
    public final WatchHelper watchHelper;
    /**
     * Subscription from the most recent bit-8 setup. It is disposed when a newer one starts or
     * when onSessionUpdated fires.
     */
    private Disposable pendingDisposable;

    public WatchCommandResolver(MdxPlayerManager mdxPlayerManager, CommandSender sender, Scheduler2 scheduler, LifecycleObserverAdapter adapter, WatchHelper helper) {
        sessionManager = mdxPlayerManager;
        commandSender = sender;
        this.scheduler = scheduler;
        lifecycleObserver = adapter;
        watchHelper = helper;
    }

    @Override
    public final void handleWith(Command command, Map map) {
        // Only commands that carry the watch endpoint extension are accepted; any other command
        // fails fast with IllegalArgumentException.
        if (!command.hasExtension(WatchEndpoint.extension)) {
            throw new IllegalArgumentException();
        }

        Object endpointValue = command.getExtension(WatchEndpoint.extension);
        MdxPlayerManager mdxPlayerManager = this.sessionManager;
        WatchEndpoint watchEndpoint = (WatchEndpoint) endpointValue;
        MdxPlayer mdxPlayer = mdxPlayerManager.getCurrentSession();
        // Without a current session there is nowhere to send the watch, so the command is dropped
        // after a warning.
        if (mdxPlayer == null) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning().with(LogTags.tagKey, "MdxWatchCommandResolver"))
                    .withLogSite("com/google/android/libraries/youtube/mdx/handoff/MdxWatchCommandResolver", "resolve", 71,
                    "MdxWatchCommandResolver.java")).log("No existing mdx session found!");
            return;
        }

        // Bit 8 of the endpoint's bitField turns on the extra subscription. Each session update is
        // mapped through SessionEventMapper and then handed, together with the endpoint, to
        // WatchEndpointConsumer.
        if ((watchEndpoint.bitField & 8) != 0) {
            Logger3 sessionUpdates = mdxPlayer.getUpdates();
            SessionEventMapper eventMapper = new SessionEventMapper(this);
            bvkf mappedUpdates = new bwaq(sessionUpdates, eventMapper);
            Scheduler3 mappedHook = ErrorReporter6.assemblyHook;
            ObservableMapFactory sessionStream = new ObservableMapFactory(mappedUpdates);
            Scheduler3 factoryHook = ErrorReporter6.assemblyHook;
            Disposable disposable = this.pendingDisposable;
            // A still-live earlier subscription is disposed first, so each resolver runs at most
            // one of these at a time.
            if (disposable != null && ((CallbackObserver) disposable).get() != DisposableHelper.DISPOSED) {
                DisposableHelper.dispose((AtomicReference) this.pendingDisposable);
            }
            // Registering as a listener is what lets onSessionUpdated later tear this subscription
            // down.
            mdxPlayerManager.addListener(this);
            LifecycleObserverAdapter lifecycleObserverAdapter = this.lifecycleObserver;
            SessionStreamSupplier streamSupplier = new SessionStreamSupplier(sessionStream);
            MdxPlayerState mdxPlayerState = MdxPlayerState.STARTED;
            LifecycleOwnerStateHolder lifecycleOwnerStateHolder = new LifecycleOwnerStateHolder(lifecycleObserverAdapter);
            ObservableSourceHelper2 lifecycleStates = new ObservableSourceHelper2(lifecycleOwnerStateHolder);
            Scheduler3 statesHook = ErrorReporter6.assemblyHook;
            // Lifecycle states are passed through StateAtLeastPredicate against STARTED and then
            // through DistinctFilter. switchMap then replaces the inner session stream each time a
            // new state value arrives, dropping the previous inner stream.
            StateAtLeastPredicate predicate = new StateAtLeastPredicate(mdxPlayerState);
            bwaq observableMap = new bwaq(lifecycleStates, predicate);
            Scheduler3 filterHook = ErrorReporter6.assemblyHook;
            ObservableBase distinctStates = new DistinctFilter(observableMap, Preconditions.keySelector);
            Scheduler3 distinctHook = ErrorReporter6.assemblyHook;
            ObservableBase switchedStream = distinctStates.switchMap(new StateSwitchMapper(streamSupplier), Observable2.BUFFER_SIZE);
            DisposeCallback disposeCallback = new DisposeCallback(this);
            ValueConsumer consumer2 = bvnb.d;
            DoOnDispose doOnDispose = new DoOnDispose(switchedStream, consumer2, disposeCallback);
            Scheduler3 disposeHook = ErrorReporter6.assemblyHook;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Scheduler2 computationScheduler = ComputationScheduler.defaultScheduler;
            Scheduler3 schedulerHook = ErrorReporter6.schedulerHook;
            timeUnit.getClass();
            computationScheduler.getClass();
            // Each emission is delayed by 500 milliseconds on the computation scheduler before it
            // reaches WatchEndpointConsumer.
            ObservableBase observableDelay = new ObservableDelay(doOnDispose, 500L, timeUnit, computationScheduler);
            Scheduler3 delayHook = ErrorReporter6.assemblyHook;
            WatchEndpointConsumer endpointConsumer = new WatchEndpointConsumer(this, watchEndpoint);
            ErrorConsumer errorConsumer = new ErrorConsumer();
            Action5 action3 = bvnb.c;
            CallbackObserver lambdaSubscriber = new CallbackObserver(endpointConsumer, errorConsumer, action3);
            // A NullPointerException passes through unchanged. A fatal error is rethrown by
            // throwIfFatal; any other failure is reported through ErrorReporter6.onError and
            // rethrown inside a NullPointerException that keeps the original as its cause.
            try {
                SubscribeHook protoRegistry = ErrorReporter6.subscribeHook;
                observableDelay.subscribe(lambdaSubscriber);
            } catch (NullPointerException ne) {
                throw ne;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException ne = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                ne.initCause(e);
                throw ne;
            }
            // The new subscription is stored only after subscribe returns without throwing.
            this.pendingDisposable = lambdaSubscriber;
        }

        String videoId = mdxPlayer.getVideoId();
        // With no video id yet, the watch waits for one. Session updates are combined with the
        // lifecycle source, observed on the injected scheduler and filtered by ValueFilter, and
        // each value that passes is used as the video id in executeWatchCommand.
        if (videoId.isEmpty()) {
            Logger3 sessionUpdates = mdxPlayer.getUpdates();
            ObservableSourceHelper observableSourceHelper = new ObservableSourceHelper(sessionUpdates);
            Scheduler3 sourceHook = ErrorReporter6.sourceAssemblyHook;
            LifecycleObserverAdapter lifecycleObserverAdapter = this.lifecycleObserver;
            LifecycleOwnerStateHolder lifecycleOwnerStateHolder = new LifecycleOwnerStateHolder(lifecycleObserverAdapter);
            ObservableSourceHelper2 lifecycleStates = new ObservableSourceHelper2(lifecycleOwnerStateHolder);
            Scheduler3 statesHook = ErrorReporter6.assemblyHook;
            ObservableSourceHelper3 lifecycleSource = new ObservableSourceHelper3(lifecycleStates);
            Scheduler3 conversionHook = ErrorReporter6.conversionAssemblyHook;
            ObservableSourceAdapter sourceAdapter = new ObservableSourceAdapter(lifecycleSource);
            Scheduler3 adapterHook = ErrorReporter6.sourceAssemblyHook;
            ObservableSourceHelper4 combinedSource = new ObservableSourceHelper4(observableSourceHelper, sourceAdapter);
            Scheduler3 combineHook = ErrorReporter6.sourceAssemblyHook;
            Scheduler2 observeScheduler = this.scheduler;
            observeScheduler.getClass();
            ObserveOnOperator observedSource = new ObserveOnOperator(combinedSource, observeScheduler);
            Scheduler3 observeHook = ErrorReporter6.sourceAssemblyHook;
            StreamPeekCallback peekCallback = new StreamPeekCallback();
            SubscribeOnOperator peekedSource = new SubscribeOnOperator(observedSource, Functions.defaultConsumer, peekCallback, Functions.defaultAction);
            Scheduler3 peekHook = ErrorReporter6.sourceAssemblyHook;
            ValueFilter valueFilter = new ValueFilter();
            ObservableSourceWrapper filteredSource = new ObservableSourceWrapper(peekedSource, valueFilter);
            Scheduler3 filterHook = ErrorReporter6.sourceAssemblyHook;
            ValueConsumer watchConsumer = value -> executeWatchCommand(command, watchEndpoint, mdxPlayer, (String) value);
            FailureConsumer failureConsumer = new FailureConsumer();
            SafeSubscriber safeSubscriber = new SafeSubscriber(watchConsumer, failureConsumer);
            SubscribeHook subscribeHook = ErrorReporter6.sourceSubscribeHook;
            try {
                // Subscribes directly to the wrapped source through a subscriber that applies the
                // filter. Failures are rethrown the same way as in the block above, but without
                // the onError report.
                filteredSource.source.subscribe(new ObservableSourceSubscriber(safeSubscriber, filteredSource.filter));
            } catch (NullPointerException ne) {
                throw ne;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException ne = new NullPointerException("subscribeActual failed");
                ne.initCause(e);
                throw ne;
            }
        } else {
            // A known video id skips the subscription, and the command is sent immediately.
            this.executeWatchCommand(command, watchEndpoint, mdxPlayer, videoId);
        }
    }

    @Override
    public final void handle(Command command) {
        throw null;
    }

    @Override
    public final void onSessionStarted(MdxPlayer mdxPlayer) {
    }

    @Override
    public final void onSessionUpdated(MdxPlayer mdxPlayer) {
        // Any session update ends the bit-8 subscription and unregisters this resolver, so the
        // subscription lasts only until the first update after handleWith.
        Disposable disposable = this.pendingDisposable;
        if (disposable != null && ((CallbackObserver) disposable).get() != DisposableHelper.DISPOSED) {
            DisposableHelper.dispose((AtomicReference) this.pendingDisposable);
        }
        MdxPlayerManager mdxPlayerManager = this.sessionManager;
        mdxPlayerManager.removeListener(this);
    }

    @Override
    public final void onSessionEnded(MdxPlayer mdxPlayer) {
    }

    public final void executeWatchCommand(Command command, WatchEndpoint watchEndpoint, MdxPlayer mdxPlayer, String videoId) {
        // This check means the direct call from handleWith also requires handleWith to run on the
        // main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // A null or empty id is only logged, so an empty value arriving from the update stream
        // sends nothing.
        if (videoId != null && !videoId.isEmpty()) {
            // copyOnWrite is called before each change to the builder's instance. Every field that
            // is set also sets its presence bit: bitField0 gets bit 1 for videoId, 2 for
            // sessionId, 32 for targetId and 1048576 for state.
            DocumentRecordBuilder recordBuilder = (DocumentRecordBuilder) DocumentRecord.defaultInstance.newBuilderForType();
            recordBuilder.copyOnWrite();
            ((DocumentRecord) recordBuilder.instance).kind = 1;
            ((DocumentRecord) recordBuilder.instance).bitField0 = (262144 | ((DocumentRecord) recordBuilder.instance).bitField0);
            // targetId and state are copied only when bits 1 and 4 of the endpoint mark them
            // present. A present but null state falls back to RecordState.defaultInstance.
            if ((watchEndpoint.bitField & 1) != 0) {
                String targetId = watchEndpoint.targetId;
                recordBuilder.copyOnWrite();
                targetId.getClass();
                ((DocumentRecord) recordBuilder.instance).bitField0 = (32 | ((DocumentRecord) recordBuilder.instance).bitField0);
                ((DocumentRecord) recordBuilder.instance).targetId = targetId;
            }
            if ((watchEndpoint.bitField & 4) != 0) {
                RecordState recordState = watchEndpoint.state;
                if (recordState == null) {
                    recordState = RecordState.defaultInstance;
                }
                recordBuilder.copyOnWrite();
                recordState.getClass();
                ((DocumentRecord) recordBuilder.instance).state = recordState;
                ((DocumentRecord) recordBuilder.instance).bitField0 = (1048576 | ((DocumentRecord) recordBuilder.instance).bitField0);
            }
            recordBuilder.copyOnWrite();
            ((DocumentRecord) recordBuilder.instance).bitField1 = (1 | ((DocumentRecord) recordBuilder.instance).bitField1);
            ((DocumentRecord) recordBuilder.instance).enabled = true;
            recordBuilder.copyOnWrite();
            ((DocumentRecord) recordBuilder.instance).bitField0 = (1 | ((DocumentRecord) recordBuilder.instance).bitField0);
            ((DocumentRecord) recordBuilder.instance).videoId = videoId;
            String sessionId = mdxPlayer.getSessionId();
            recordBuilder.copyOnWrite();
            ((DocumentRecord) recordBuilder.instance).bitField0 = (2 | ((DocumentRecord) recordBuilder.instance).bitField0);
            ((DocumentRecord) recordBuilder.instance).sessionId = sessionId;

            // The outgoing command carries the record as an extension. params are copied only when
            // bit 1 of the original command's bitField marks them as set.
            CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.newBuilderForType();
            GeneratedMessageLite.GeneratedExtension recordExtension = DocumentRecordExtension.extension;
            DocumentRecord documentRecord = (DocumentRecord) recordBuilder.build();
            commandBuilder.setExtension(recordExtension, documentRecord);
            if ((command.bitField & 1) != 0) {
                ByteString params = command.params;
                commandBuilder.copyOnWrite();
                params.getClass();
                ((Command) commandBuilder.instance).bitField |= 1;
                ((Command) commandBuilder.instance).params = params;
            }

            GeneratedMessageLite.GeneratedExtension loggingExtension = ElementsLoggingExtensions.extension;
            // The logging extension is copied to the new command only if the original carries it.
            if (command.hasExtension(loggingExtension)) {
                ElementsLogging elementsLogging = (ElementsLogging) command.getExtension(loggingExtension);
                commandBuilder.setExtension(loggingExtension, elementsLogging);
            }
            // The rebuilt command, not the original, is what reaches the sender.
            this.commandSender.send((Command) commandBuilder.build());
        } else {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning().with(LogTags.tagKey, "MdxWatchCommandResolver"))
                    .withLogSite("com/google/android/libraries/youtube/mdx/handoff/MdxWatchCommandResolver",
                    "executeWatchCommand", 156, "MdxWatchCommandResolver.java")).log("Empty video id found, skip watch!");
        }
    }
}

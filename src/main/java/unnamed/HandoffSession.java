/*
 * Drives the handoff check for a lifecycle owner. On each resume it reads experiment flags, then
 * either passes false to the controller's event listener, sends a handoff request at once, or
 * subscribes to three feature status streams. The results of those streams are gathered in
 * responses. HandoffStatusConsumer and HandoffResponseConsumer carry results back into this object
 * and its HandoffController. Pausing clears both the subscriptions and the gathered responses, so
 * each resume starts fresh; when skipChecks is set at construction, the lifecycle callbacks do
 * nothing.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class HandoffSession implements DefaultLifecycleObserver {
    /**
     * Latest FeatureStatus per feature type, written by HandoffStatusConsumer; once it holds three
     * entries that consumer decides whether to send the request.
     */
    public final Map responses;
    private final HandoffServiceHolder rpc;
    private final MdxSessionManager connection;
    private final MdxFeatureStatusSource mdxCounters;
    private final MdxConfigFlags settings;
    private final boolean skipChecks;
    public final HandoffController session;
    private final StartupController config;
    public final DisposableBag subscriptions;
    /**
     * Only ever set to true, so once sendHandoffRequest sees an unsupported startup state, every
     * later request on this object is refused.
     */
    private boolean unsupported;

    public HandoffSession(HandoffServiceHolder rpc, HandoffController session,
            MdxSessionManager connection, MdxFeatureStatusSource mdxCounters,
            MdxConfigFlags settings, ExperimentFlags experiments,
            StartupController config) {
        // ConcurrentHashMap allows stream callbacks to write while onPause clears. It rejects null keys
        // or values, so a null feature type throws.
        this.responses = new ConcurrentHashMap();
        this.subscriptions = new DisposableBag(0);
        boolean check = false;
        this.unsupported = false;
        this.rpc = rpc;
        this.session = session;
        this.connection = connection;
        this.mdxCounters = mdxCounters;
        this.settings = settings;
        int initialValue = StartupConstants.VALUE;
        // skipChecks becomes true when the experiments value is nonzero or, when it is zero, when
        // settings flag 45789833 is present as a true boolean; a missing config source leaves it
        // false.
        if (experiments.getInt(1073951412) == 0) {
            if (settings.counter + 224 >= 0) {
                boolean initialized = Flags.state.initialized;
            }
            boolean initialized = Flags.state.initialized;
            ConfigSource source = settings.source;
            if (source != null) {
                ExperimentConfig flagMap = source.getConfig().flags;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45789833L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    check = true;
                }
            }
        } else {
            check = true;
        }
        this.skipChecks = check;
        this.config = config;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {
        // Clearing responses lets the next onResume count to three from zero again.
        if (!this.skipChecks) {
            this.subscriptions.clear();
            this.responses.clear();
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        if (!this.skipChecks) {
            this.checkFeatures();
        }
    }

    /**
     * Two flags are checked in order before any stream work: 45645382 set true passes false to the
     * event listener and stops, and 45615440 set true sends the handoff request at once without
     * status checks. With no config source both are skipped and the three streams are always
     * subscribed.
     */
    public final void checkFeatures() {
        ConfigFlags flags = this.settings;
        int counter = flags.counter;
        if (counter + 142 >= 0) {
            boolean initialized = Flags.state.initialized;
        }
        FlagLoadState state = Flags.state;
        boolean initialized = state.initialized;
        ConfigSource source = flags.source;
        ExperimentFlag requestFlag = null;
        if (source != null) {
            ExperimentConfig flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45645382L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                this.session.eventListener.b(false);
                return;
            }
        }
        counter += 105;
        if (counter >= 0) {
            boolean initializedAgain = state.initialized;
        }
        boolean initializedAgain = state.initialized;
        if (source != null) {
            ExperimentConfig flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45615440L);
            if (flag != null) {
                requestFlag = flag;
            }
            if (requestFlag != null && requestFlag.valueCase == 1 && (Boolean) requestFlag.value) {
                this.sendHandoffRequest();
                return;
            }
        }

        // The array holds one source per status stream: connected TVs, remote TVs and audio
        // output. Its size matches the size() == 3 test in HandoffStatusConsumer, so a source
        // added or removed here has to be matched there.
        bvkj[] sources = new bvkj[3];

        bvkf connectedTvs = mdxCounters.getConnectedTvStatus();
        Scheduler3 mapper = bvnb.a;
        bvlu defaultArgument;
        bvza connectedTvsSource = new bvza(connectedTvs, defaultArgument = bvnd.a);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        sources[0] = connectedTvsSource;

        bvkf remoteTvs = mdxCounters.getRemoteTvStatus();
        bvza remoteTvsSource = new bvza(remoteTvs, defaultArgument);
        Scheduler3 assemblyHook2 = ErrorReporter6.l;
        sources[1] = remoteTvsSource;

        bvkf audioOutputDevices = mdxCounters.getAudioOutputStatus();
        bvza audioOutputDevicesSource = new bvza(audioOutputDevices, defaultArgument);
        Scheduler3 assemblyHook3 = ErrorReporter6.l;
        sources[2] = audioOutputDevicesSource;

        bvkf combinedTvDataSource = new bwaa(sources);

        Scheduler3 assemblyHook4 = ErrorReporter6.l;

        bvkf mergedSource = combinedTvDataSource.j(mapper, 3, Observable2.BUFFER_SIZE);
        bwcc b = new bwcc(mergedSource);

        Scheduler3 assemblyHook5 = ErrorReporter6.l;
        // HandoffStatusConsumer receives each status value from the combined stream; the other two
        // callbacks are static defaults.
        HandoffStatusConsumer handoffStatusConsumer = new HandoffStatusConsumer(this);
        ValueConsumer b2 = bvnb.e;
        Action5 action = bvnb.c;
        CallbackObserver subscriber = new CallbackObserver(handoffStatusConsumer, b2, action);

        try {
            bvlt extensionRegistry = ErrorReporter6.t;
            b.a.i(new bwiw(subscriber));
        } catch (NullPointerException e) {
            // Pass along
            throw e;
        } catch (Throwable error) {

            // Only NullPointerException leaves unchanged; any other throwable goes through
            // Exceptions.throwIfFatal and ErrorReporter6.onError and is then rethrown as the cause
            // of a new NullPointerException.
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(error);
            throw npe;
        }
        // The subscriber is added only after subscribing succeeds, so onPause clears it with the
        // others; if subscribing throws, nothing is added.
        DisposableBag disposableBag = this.subscriptions;
        disposableBag.add(subscriber);
    }

    /**
     * Refuses by passing false to the event listener when a session is already current or the
     * startup state is unsupported; otherwise builds and sends a request whose response goes to
     * HandoffResponseConsumer.
     */
    public final void sendHandoffRequest() {
        AutoconnectFeatureType featureType;
        if(this.connection.getCurrentSession() != null) {
            final baso logger = bate.a;
            this.session.eventListener.b(false);
            return;
        }

        StartupState mdxState = this.config.currentState;
        // If either 4-bit nibble of stateBits equals 13, the state is marked unsupported: for
        // stateBits 0xD2 the high nibble is 13, and for 0x2D the low one is.
        if ((mdxState.stateBits & 0x0F) == 13) this.unsupported = true;
        if (((mdxState.stateBits >> 4) & 0x0F) == 13) this.unsupported = true;

        if(this.unsupported) {
            final baso logger = bate.a;
            this.session.eventListener.b(false);
            return;
        }

        HandoffServiceHolder rpc = this.rpc;
        HandoffParamsBuilder paramsBuilder = (HandoffParamsBuilder) HandoffParams.defaultInstance.createBuilder();

        // Each field write is preceded by copyOnWrite, and each write sets its presence bit (2, 4,
        // 16) alongside the value: requestType 5, the unknown feature type's number, and version
        // 1.
        paramsBuilder.copyOnWrite();
        HandoffParams params = (HandoffParams) paramsBuilder.instance;
        params.requestType = 5;
        params.bitField0 |= 2;
        featureType = AutoconnectFeatureType.HANDOFF_FEATURE_TYPE_UNKNOWN;
        paramsBuilder.copyOnWrite();
        HandoffParams params2 = (HandoffParams) paramsBuilder.instance;
        params2.featureType = featureType.number;
        params2.bitField0 |= 4;
        paramsBuilder.copyOnWrite();
        HandoffParams params3 = (HandoffParams) paramsBuilder.instance;
        params3.version = 1;
        params3.bitField0 |= 16;
        HandoffParams builtParams = (HandoffParams) paramsBuilder.build();
        HandoffRequestBuilder requestBuilder = (HandoffRequestBuilder) HandoffRequest.defaultInstance.createBuilder();

        requestBuilder.copyOnWrite();
        HandoffRequest request = (HandoffRequest) requestBuilder.instance;
        // getClass() acts as a null check: a null builtParams throws NullPointerException before
        // it is stored.
        builtParams.getClass();
        request.params = builtParams;
        request.paramsCase = 3;
        // send takes the request builder itself, not a built HandoffRequest.
        ListenableFuture a = rpc.service.send(requestBuilder);

        HandoffController session = this.session;
        session.getClass();
        HandoffResponseConsumer handoffResponseConsumer = new HandoffResponseConsumer(session);
        Executor executor = FutureCallbacks.foregroundNotificationProvider;
        Executor directExecutor = MoreExecutors.directExecutor();
        ErrorAwareConsumer b = FutureCallbacks.defaultErrorHandler;

        // Success goes to HandoffResponseConsumer and failures to
        // FutureCallbacks.defaultErrorHandler.
        FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(handoffResponseConsumer, null, b);

        ThreadStateHolder holder = ThreadPolicy.holder;
        ThreadPolicy firstPolicy = holder.first;
        ThreadPolicy secondPolicy = holder.second;
        long wrapper = TaskWrapper.baseTime;
        TraceState currentState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan2 = currentState.currentSpan;
        TraceSpan rootTrace;
        // The callback is tied to the current trace span, or to a new root trace when there is
        // none or only the no-op trace.
        if (currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE) {
            rootTrace = RootTrace.createRoot(currentState);
        } else {
            rootTrace = currentSpan2;
        }
        TracedFutureCallback taskWrapper = new TracedFutureCallback(rootTrace, futureCallbackAdapter);

        // With directExecutor the callback runs on the thread that completes the future, or on
        // this thread if the future is already done.
        Futures.addCallback(a, taskWrapper, directExecutor);
    }
}

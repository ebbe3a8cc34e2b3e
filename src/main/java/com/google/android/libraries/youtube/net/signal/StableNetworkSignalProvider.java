/*
 * Turns a stream of connectivity statuses into a stream of network quality signals and holds back
 * each signal for a delay read from client config flags. Offline signals use one flag and every
 * other bucket uses another, with a default of 5 seconds. The chain is built lazily through a
 * defer stage and shared through a replay stage and a ref-counted connection. The constructor
 * subscribes to the chain right away, so the newest bucket is cached for
 * `getCurrentNetworkQualityBucket` while other callers subscribe to the same shared flowable.
 */
package com.google.android.libraries.youtube.net.signal;

import unnamed.Scheduler3;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import unnamed.LogHelper;
import unnamed.ConnectivityStatus;
import unnamed.batd;
import unnamed.ProtoDefaults;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.ConnectionType;
import unnamed.NetworkQualityBucket;
import unnamed.NetworkSignal;
import unnamed.NetworkSignalBuilder;
import unnamed.ElementsClientConfig;
import unnamed.Scheduler2;
import unnamed.Flowable;
import unnamed.Function;
import unnamed.IoSchedulerHolder;
import unnamed.FlowableSubscribeOn;
import unnamed.FlowableMap;
import unnamed.FlowableFlatMap;
import unnamed.FlowableDefer;
import unnamed.ReferenceHolder;
import unnamed.FlowableReplay;
import unnamed.FlowableRefCount;
import unnamed.FlowableTimer;
import unnamed.Disposable;
import unnamed.ValueConsumer;
import unnamed.CallbackObserver;
import unnamed.Exceptions;
import unnamed.ErrorReporter6;

public class StableNetworkSignalProvider {

    /**
     * The shared, ref-counted stream that callers get; the constructor's own subscription keeps
     * its upstream connected.
     */
    private final Flowable stableNetworkSignalFlowable;
    /**
     * Volatile because signals are written from whatever thread delivers them and read by any
     * caller; stays UNKNOWN until the first delayed signal arrives.
     */
    private volatile NetworkQualityBucket currentQualityBucket = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN;
    private final Disposable disposable;

    private static final batd logger = batd.forName("com/google/android/libraries/youtube/net/signal/StableNetworkSignalProvider");

    /**
     * `provider` supplies the connectivity status flowable, and `scheduler` runs the delay timers;
     * both are used only when the deferred chain is subscribed.
     */
    public StableNetworkSignalProvider(Provider provider, ElementsClientConfig elementsClientConfig, Scheduler2 scheduler) {
        // Maps connectivity changes to network signals, each emitted after a configured delay.
        Callable callable = () -> {
            // Fetched inside the callable, so the status flowable is obtained when the defer stage
            // is subscribed, not at construction.
            Flowable statusFlowable = (Flowable) provider.get();
            Function selector = IoSchedulerHolder.INSTANCE;
            FlowableSubscribeOn statusSubscribeOn = new FlowableSubscribeOn(statusFlowable, selector);
            Function function = ErrorReporter6.assemblyHook;
            Function mapper = obj -> getNetworkSignalFromConnectivityStatus((ConnectivityStatus) obj);
            FlowableMap signalFlowable = new FlowableMap(statusSubscribeOn, mapper);
            Function function2 = ErrorReporter6.assemblyHook;
            FlowableSubscribeOn signalSubscribeOn = new FlowableSubscribeOn(signalFlowable, selector);
            Function function3 = ErrorReporter6.assemblyHook;
            Function delayMapper = obj -> {
                NetworkSignal networkSignal = (NetworkSignal) obj;
                // Unknown bucket numbers become UNRECOGNIZED, so the comparison with OFFLINE below
                // never sees null.
                NetworkQualityBucket networkQualityBucketForNumber = NetworkQualityBucket.forNumber(networkSignal.qualityBucket);
                NetworkQualityBucket networkQualityBucketUnrecognized = networkQualityBucketForNumber == null ? NetworkQualityBucket.UNRECOGNIZED : networkQualityBucketForNumber;
                // Used when the matching flag is missing from the config.
                long delaySeconds = 5L;
                if (networkQualityBucketUnrecognized == NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE) {
                    // A missing client config falls back to the default instance, so the flag map
                    // lookup always has a map to read.
                    ExperimentConfig clientConfigProto = elementsClientConfig.holder.getConfig().clientConfig;
                    if (clientConfigProto == null) {
                        clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    clientConfigProto.getClass();
                    Map offlineConfigValues = DesugarCollections.unmodifiableMap(clientConfigProto.flags);
                    // Flag key for the offline delay; the non-offline branch below looks up a
                    // different key.
                    Long offlineDelayKey = 45778122L;
                    ExperimentFlag offlineDelayValue = (ExperimentFlag) offlineConfigValues.get(offlineDelayKey);
                    if (offlineDelayValue != null) {
                        // Only value case 2 holds a Long count of seconds; any other case sets the
                        // delay to 0. For example, case 2 with value 30 gives a 30 s timer, while
                        // an absent flag keeps 5 s.
                        int kind = offlineDelayValue.valueCase;
                        if (kind != 2) {
                            delaySeconds = 0L;
                        } else {
                            delaySeconds = (Long) offlineDelayValue.value;
                        }
                    }
                    TimeUnit timeUnit2 = TimeUnit.SECONDS;
                    int bufferSize = Flowable.BUFFER_SIZE;
                    if (timeUnit2 == null) {
                        throw new NullPointerException("unit is null");
                    }
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    // Negative configured delays are clamped, so -3 becomes 0 and the signal is
                    // emitted at once.
                    FlowableTimer offlineTimer = new FlowableTimer(Math.max(0L, delaySeconds), timeUnit2, scheduler);
                    Function timerHook = ErrorReporter6.assemblyHook;
                    // The timer's single tick is mapped back to the captured signal, so the signal
                    // itself comes out after the delay.
                    return new FlowableMap(offlineTimer, tick -> networkSignal);
                }
                // Buckets other than OFFLINE (fast, slow, unknown, unrecognized) take their delay
                // from the second flag.
                ExperimentConfig onlineConfig = elementsClientConfig.holder.getConfig().clientConfig;
                if (onlineConfig == null) {
                    onlineConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                onlineConfig.getClass();
                Map onlineConfigValues = DesugarCollections.unmodifiableMap(onlineConfig.flags);
                Long onlineDelayKey = 45778121L;
                ExperimentFlag onlineDelayValue = (ExperimentFlag) onlineConfigValues.get(onlineDelayKey);
                if (onlineDelayValue != null) {
                    int kind = onlineDelayValue.valueCase;
                    if (kind != 2) {
                        delaySeconds = 0L;
                    } else {
                        delaySeconds = (Long) onlineDelayValue.value;
                    }
                }
                TimeUnit timeUnit = TimeUnit.SECONDS;
                int bufferSize = Flowable.BUFFER_SIZE;
                if (timeUnit == null) {
                    throw new NullPointerException("unit is null");
                }
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                FlowableTimer onlineTimer = new FlowableTimer(Math.max(0L, delaySeconds), timeUnit, scheduler);
                Function timerHook = ErrorReporter6.assemblyHook;
                return new FlowableMap(onlineTimer, tick -> networkSignal);
            };
            // Every signal is turned into its own timer-backed flowable by `delayMapper`, and the
            // results feed one output stream.
            FlowableFlatMap delayedFlowable = new FlowableFlatMap(signalSubscribeOn, delayMapper);
            Function function4 = ErrorReporter6.assemblyHook;
            return delayedFlowable;
        };
        int bufferSize = Flowable.BUFFER_SIZE;
        // The defer stage runs the callable only when it is subscribed, so the provider and config
        // are read then.
        FlowableDefer flowableDefer = new FlowableDefer(callable);
        Function function = ErrorReporter6.assemblyHook;
        int replayBufferSize = FlowableReplay.BUFFER_SIZE;
        AtomicReference reference = new AtomicReference<>();
        ReferenceHolder referenceHolder = new ReferenceHolder(reference);
        // The replay stage and the holder share `reference`, which stores the current connection.
        FlowableReplay flowableReplay = new FlowableReplay(referenceHolder, flowableDefer, reference);
        Function function3 = ErrorReporter6.subscribeHook;
        // The ref count connects upstream for the first subscriber, here the constructor's own
        // subscriber.
        FlowableRefCount flowableRefCount = new FlowableRefCount(flowableReplay);
        Function function4 = ErrorReporter6.assemblyHook;
        stableNetworkSignalFlowable = flowableRefCount;

        // Caches each delivered bucket, mapping unknown numbers to UNRECOGNIZED as the delay
        // mapper does.
        ValueConsumer onNext = obj -> {
            NetworkQualityBucket networkQualityBucket = NetworkQualityBucket.forNumber(((NetworkSignal) obj).qualityBucket);
            currentQualityBucket = networkQualityBucket == null ? NetworkQualityBucket.UNRECOGNIZED : networkQualityBucket;
        };
        // Stream errors are logged at error level rather than thrown to the constructor's caller.
        ValueConsumer consumer2 = obj -> LogHelper.log(PrimesLoggerHolder.singletonLogger.atError(), "Error in network signal flowable", "com/google/android/libraries/youtube/net/signal/StableNetworkSignalProvider", "<init>", 'M', "StableNetworkSignalProvider.java", (Throwable) obj);
        CallbackObserver lambdaSubscriber = new CallbackObserver(onNext, consumer2);
        try {
            Scheduler3 futureExecutor = ErrorReporter6.errorHook;
            // Subscribing during construction starts the caching and opens the shared connection
            // before any caller subscribes.
            stableNetworkSignalFlowable.subscribe(lambdaSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        // The subscriber itself serves as the handle to this subscription.
        disposable = lambdaSubscriber;
    }

    /**
     * The connection type is read before `refresh()` and the connected check after it. A
     * disconnected status gives OFFLINE whatever the type. Otherwise the switch keys on the enum
     * ordinal, so reordering the ConnectionType constants changes which types count as fast or
     * slow.
     */
    private static NetworkSignal getNetworkSignalFromConnectivityStatus(ConnectivityStatus connectivityStatus) {
        NetworkQualityBucket networkQualityBucket;
        ConnectionType connectionTypeForNumber = ConnectionType.forNumber(connectivityStatus.getConnectionType());
        connectivityStatus.refresh();
        // An unrecognized type number gives null, which is replaced so that `ordinal()` is never
        // called on null.
        if (connectionTypeForNumber == null) {
            connectionTypeForNumber = ConnectionType.CONN_UNKNOWN;
        }
        if (!connectivityStatus.isConnected()) {
            networkQualityBucket = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE;
        } else {
            switch (connectionTypeForNumber.ordinal()) {
                case 3:
                case 6:
                case 9:
                case 11:
                case 12:
                case 13:
                    networkQualityBucket = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_FAST;
                    break;
                case 4:
                case 5:
                    networkQualityBucket = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_SLOW;
                    break;
                default:
                    networkQualityBucket = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN;
                    break;
            }
        }
        // `copyOnWrite` before touching `builder.instance` keeps the write off the shared default
        // instance.
        NetworkSignalBuilder builder = (NetworkSignalBuilder) NetworkSignal.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        NetworkSignal networkSignal = (NetworkSignal) builder.instance;
        // UNRECOGNIZED has no wire number of its own, so the proto default number is stored in its
        // place.
        int bucketNumber = networkQualityBucket == NetworkQualityBucket.UNRECOGNIZED ? ProtoDefaults.defaultNumber() : networkQualityBucket.number;
        networkSignal.qualityBucket = bucketNumber;
        // Sets bit 0 to mark the quality bucket field as present.
        networkSignal.bitField0 |= 1;
        return (NetworkSignal) builder.build();
    }

    /**
     * Returns the cached bucket, which is UNKNOWN until the first delayed signal has been
     * delivered.
     */
    public NetworkQualityBucket getCurrentNetworkQualityBucket() {
        return currentQualityBucket;
    }

    /**
     * Later subscribers join the existing ref-counted connection through the replay stage instead
     * of starting a new chain.
     */
    public Flowable getStableNetworkSignalFlowable() {
        return stableNetworkSignalFlowable;
    }
}

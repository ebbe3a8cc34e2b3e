/*
 * Runs one heartbeat round on a worker thread. It builds a HeartbeatRequest from the shared
 * HeartbeatState, queues it through the service client and waits for the reply. It then copies the
 * reply into the state and lets the controller decide whether and when to run again. Progress is
 * held in the state and in a sequence counter that rises once per answered round. cancel() marks
 * the state cancelled, and every snapshot built from that state sees this through its
 * CancelledStateProvider. On a failed request the controller's listeners are asked for an error
 * event; if none gives one, the round is rescheduled using the controller's last delay.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import android.os.Looper;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;

final class HeartbeatRunnable
implements Runnable {
    public final HeartbeatState state;
    /**
     * Assigned by reference as each request's listeners, so cancel() clearing it also empties the
     * callbacks of any request still holding it.
     */
    public final List requestListeners;
    /**
     * Handle of the scheduled run; cancel() cancels it without interrupting and clears it, and
     * isPending() checks it.
     */
    public ScheduledFuture future;
    /**
     * Set when run() finds the controller suspended with deferWhileSuspended on; cleared once a
     * request is made, or by cancel().
     */
    public boolean deferred;
    /**
     * Counts rounds answered without error; starts at zero, is reset to zero by cancel(), and is
     * sent as the request sequence only when a flag allows it.
     */
    private int sequence;
    final HeartbeatController controller;

    public HeartbeatRunnable(HeartbeatController heartbeatController, HeartbeatParams heartbeatParams) {
        this.controller = heartbeatController;
        this.requestListeners = new ArrayList();
        this.state = new HeartbeatState(heartbeatParams);
    }

    /**
     * Sets cancelled first so that snapshots already handed out read it at once; cancel(false)
     * lets a round that is already running finish.
     */
    public final void cancel() {
        this.state.cancelled = true;
        this.sequence = 0;
        this.deferred = false;
        ScheduledFuture scheduledFuture = this.future;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
            this.future = null;
        }
        this.requestListeners.clear();
    }

    /**
     * True only while the runnable is not cancelled and has a scheduled future that is not done; a
     * null future, a finished future or cancellation each give false.
     */
    public final boolean isPending() {
        if (!this.state.cancelled) {
            ScheduledFuture scheduledFuture = this.future;
            if (scheduledFuture != null) {
                return !scheduledFuture.isDone();
            }
            return false;
        }
        return false;
    }

    @Override
    public final void run() {
        Looper looper = Looper.myLooper();
        HeartbeatState heartbeatState = this.state;
        // The main looper is rejected because this round waits for its network reply on the
        // current thread.
        if (looper == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        if (!heartbeatState.cancelled) {
            HeartbeatController heartbeatController = this.controller;
            boolean suspended = heartbeatController.isSuspended();
            boolean rescheduleWhenCancelled = true;
            // When the controller is suspended and set to defer, the round only records deferred
            // and returns, without sending a request or rescheduling.
            if (suspended && heartbeatController.deferWhileSuspended) {
                this.deferred = true;
                return;
            }
            int index = 0;
            this.deferred = false;
            Provider serviceProvider = heartbeatController.serviceProvider;
            HeartbeatService service = (HeartbeatService) serviceProvider.get();
            Command command = service.command;
            IdentityProvider identityProvider = service.identityProvider;
            // The command and identity come from a service fetched now; the service provider is
            // fetched again below for the client.
            HeartbeatRequest request = new HeartbeatRequest(command, identityProvider.getIdentity());
            // Copied from the state on each round, including entity, which a reply can replace, so
            // the next request sends the updated entity.
            request.targetId = request.videoId = heartbeatState.videoId;
            request.payload = heartbeatState.payload;
            request.listeners = this.requestListeners;
            request.entity = heartbeatState.entity;
            request.clientKey = heartbeatState.clientId;
            AppComponents components = heartbeatController.components;
            FlagSource playerFlags = components.playerFlags;
            int checkCount = playerFlags.checkCount;
            if (checkCount + 204 >= 0) {
                boolean preloaded = FlagRegistry.state.loaded;
            }
            FlagLoadState loadState = FlagRegistry.state;
            boolean loaded = loadState.loaded;
            RequestConfigAccessor configProvider = playerFlags.configProvider;
            // When the player flags' config holds this experiment flag as true, every observer in
            // the monitor's registry gets onBeforeRequest before the request is sent.
            if (configProvider != null) {
                ExperimentConfig experimentConfig = configProvider.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45690536L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                // A flag counts as on only when it is present, its value case is the boolean case
                // 1, and the value is true.
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    HeartbeatMonitor monitor = heartbeatController.monitor;
                    if (monitor != null) {
                        for (HeartbeatObserver observer : (Set<HeartbeatObserver>) ((HeartbeatMonitorImpl) monitor).observerRegistry.observers) {
                            observer.onBeforeRequest();
                        }
                    }
                }
            }
            FlagSource heartbeatFlags = components.heartbeatFlags;
            if (heartbeatFlags.checkCount + 21 >= 0) {
                boolean heartbeatPreloaded = loadState.loaded;
            }
            boolean heartbeatLoaded = loadState.loaded;
            HotConfigSource hotConfigSource = heartbeatFlags.hotConfigSource;
            int includeSequence;
            // includeSequence becomes 1 only when a hot config source exists, its experiment flag
            // is true and the controller's params report includesSequence(); in every other case
            // it is 0.
            if (hotConfigSource != null) {
                HotConfig hotConfig;
                // Without a cached config, a value is taken from the config stream with
                // blockingGet, and HotConfig.defaultInstance is used when that value is null.
                if (hotConfigSource.cachedConfig == null) {
                    bvkf configStream = hotConfigSource.configStream;
                    Object defaultConfig = HotConfig.defaultInstance;
                    BlockingObserver blockingObserver = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        // Follows the same subscribe error handling as elsewhere: a
                        // NullPointerException is rethrown as is, and any other non-fatal
                        // throwable is reported and rethrown wrapped in a NullPointerException.
                        configStream.e(blockingObserver);
                    } catch (NullPointerException exception) {
                        throw exception;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(throwable);
                        throw nullPointerException;
                    }
                    Object result = blockingObserver.blockingGet();
                    hotConfig = (HotConfig) (result != null ? result : defaultConfig);
                } else {
                    hotConfig = hotConfigSource.cachedConfig;
                }
                ExperimentConfig experimentConfig = hotConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45417435L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    HeartbeatParams params = heartbeatController.params;
                    if (params != null && params.includesSequence()) {
                        includeSequence = 1;
                    } else {
                        includeSequence = 0;
                    }
                } else {
                    includeSequence = 0;
                }
            } else {
                includeSequence = 0;
            }
            checkCount += 230;
            if (checkCount >= 0) {
                boolean sequencePreloaded = loadState.loaded;
            }
            boolean sequenceLoaded = loadState.loaded;
            // The sequence is set when the player-flag experiment is on, which is checked first,
            // or when includeSequence is 1; otherwise it stays -1 and is left out. For example,
            // after three answered rounds it goes out as 3.
            sequenceCheck: {
                if (configProvider != null) {
                    ExperimentConfig experimentConfig = configProvider.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45708919L);
                    if (experimentFlag == null) {
                        experimentFlag = null;
                    }
                    if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                        request.sequence = this.sequence;
                        break sequenceCheck;
                    }
                }
                if (includeSequence != 0) {
                    request.sequence = this.sequence;
                }
            }
            HeartbeatResponse response;
            try {
                if (false) {
                    throw (WrappedThrowableException) null;
                }
                // The client comes from a second provider lookup, and the thread check is repeated
                // right before the request is queued.
                ServiceClient client = ((HeartbeatService) serviceProvider.get()).client;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalStateException("In application's main thread");
                }
                ServiceFuture responseFuture = ServiceFuture.create();
                afqq requestQueue = client.requestQueue;
                RequestFinishedManagerFactory requestFactory = client.requestFactory;
                MessageLite responsePrototype = client.responsePrototype;
                ClientPolicy clientPolicy = client.clientPolicy;
                RequestMetadata requestMetadata = client.requestMetadata;
                ImmutableSet emptyMap = ImmutableSet.of();
                FlagSource factoryFlags = requestFactory.flags;
                if (factoryFlags.readCount + 8 >= 0) {
                    boolean factoryPreloaded = loadState.loaded;
                }
                loadState.reset();
                RequestConfigAccessor factoryConfigProvider = factoryFlags.configProvider;
                // The timeout starts at 0 and takes the timeout flag's long value when the
                // factory's config has one; the retry policy built from it uses a
                // HotConfigRetryStrategy over the factory's hot config source.
                long timeoutMs = 0L;
                if (factoryConfigProvider != null) {
                    ExperimentConfig experimentConfig = factoryConfigProvider.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.getDefaultInstance();
                    }
                    experimentConfig.getClass();
                    ExperimentFlag timeoutFlag = experimentConfig.getTimeoutFlag();
                    if (timeoutFlag != null) {
                        timeoutMs = timeoutFlag.longValue();
                    }
                }
                RetryPolicyBuilder retryPolicyBuilder = RetryPolicies.createWithTimeout(timeoutMs);
                HotConfigSource factoryHotConfigSource = requestFactory.hotConfigSource;
                HotConfigRetryStrategy retryStrategy = new HotConfigRetryStrategy(factoryHotConfigSource);
                ((RetryPolicyBuilderImpl) retryPolicyBuilder).retryStrategy = retryStrategy;
                // Queues the request with an empty ImmutableSet and the built retry policy; the
                // reply comes back through responseFuture.
                requestQueue.add(requestFactory.createRequest(request, responsePrototype, responseFuture, clientPolicy, requestMetadata, emptyMap, retryPolicyBuilder.build(), true));
                // Blocks this worker thread until the response arrives.
                response = (HeartbeatResponse) (MessageLite) ServiceFutures.await(responseFuture, new ExceptionConverter());
            } catch (WrappedThrowableException exception) {
                // Listeners are asked with onError in order, and the first non-null event goes to
                // handleError, which ends the round without rescheduling. If every listener
                // returns null, the round is rescheduled after the current nextDelayMs.
                HeartbeatController errorController = this.controller;
                Iterator iterator = errorController.listeners.iterator();
                CaptionEvent errorEvent;
                do {
                    if (!iterator.hasNext()) {
                        errorEvent = null;
                        break;
                    }
                    errorEvent = ((HeartbeatListener) iterator.next()).onError(exception);
                } while (errorEvent == null);
                if (errorEvent != null) {
                    errorController.handleError(errorEvent);
                    return;
                }
                errorController.schedule(this, errorController.nextDelayMs);
                return;
            }
            // Advanced only after a reply without error, so a failed round retries with the same
            // sequence.
            this.sequence++;
            HeartbeatState updatedState = this.state;
            // A null reply clears each reply-derived field to null or an empty list, but keeps the
            // entity as it was.
            if (response == null) {
                updatedState.actionInfo = null;
                updatedState.playerState = null;
                updatedState.cueRangeSets = ImmutableList.of();
                updatedState.cuePlayback = null;
                updatedState.sessionToken = null;
                updatedState.clientName = null;
                updatedState.clientVersion = null;
                updatedState.heartbeatContext = null;
            } else {
                HeartbeatAction actionInfo;
                // An optional message is taken only when its presence bit is set (2 for
                // actionInfo, 0x10 for playerState, 0x40 for cuePlayback). A set bit with a null
                // field gives the default instance, and an unset bit gives null.
                if ((response.fieldMask & 2) != 0) {
                    actionInfo = response.actionInfo;
                    if (actionInfo == null) {
                        actionInfo = HeartbeatAction.defaultInstance;
                    }
                } else {
                    actionInfo = null;
                }
                updatedState.actionInfo = actionInfo;
                PlayerStateInfo playerState;
                if ((response.fieldMask & 0x10) != 0) {
                    playerState = response.playerState;
                    if (playerState == null) {
                        playerState = PlayerStateInfo.defaultInstance;
                    }
                } else {
                    playerState = null;
                }
                updatedState.playerState = playerState;
                // Cue range sets are used as sent. Failing that, bare identifiers are wrapped into
                // one CueRangeSet tagged PLAYER_CUE_RANGE_SET_IDENTIFIER_EMBARGO. With neither,
                // the list is emptied.
                if (!response.cueRangeSets.isEmpty()) {
                    updatedState.cueRangeSets = response.cueRangeSets;
                } else if (!response.cueRangeSetIdentifiers.isEmpty()) {
                    CueRangeSetBuilder cueRangeSetBuilder = (CueRangeSetBuilder) CueRangeSet.defaultInstance.createBuilder();
                    CueRangeSetIdentifier identifier = CueRangeSetIdentifier.PLAYER_CUE_RANGE_SET_IDENTIFIER_EMBARGO;
                    cueRangeSetBuilder.copyOnWrite();
                    CueRangeSet instance = (CueRangeSet) cueRangeSetBuilder.instance;
                    instance.identifier = identifier.number;
                    instance.fieldMask |= 1;
                    ProtobufList identifiers = response.cueRangeSetIdentifiers;
                    cueRangeSetBuilder.copyOnWrite();
                    CueRangeSet instance1 = (CueRangeSet) cueRangeSetBuilder.instance;
                    ProtobufList ids = instance1.ids;
                    // The builder's ids list is replaced by a mutable copy before the identifiers
                    // are appended, because protobuf lite lists may be immutable.
                    if (!ids.isModifiable()) {
                        instance1.ids = GeneratedMessageLite.mutableCopy(ids);
                    }
                    AbstractMessageLite.addAll(identifiers, instance1.ids);
                    Object[] elements = {(CueRangeSet) cueRangeSetBuilder.build()};
                    // index starts at 0, so the loop checks the single element once before the
                    // one-element immutable list is built.
                    for (; index <= 0; index++) {
                        if (elements[index] == null) {
                            throw new NullPointerException(StringConcat.of(index, "at index "));
                        }
                    }
                    updatedState.cueRangeSets = ImmutableList.copyOf(Arrays.copyOf(elements, 1));
                } else {
                    updatedState.cueRangeSets = ImmutableList.of();
                }
                CuePlaybackInfo cuePlayback;
                if ((response.fieldMask & 0x40) != 0) {
                    cuePlayback = response.cuePlayback;
                    if (cuePlayback == null) {
                        cuePlayback = CuePlaybackInfo.defaultInstance;
                    }
                } else {
                    cuePlayback = null;
                }
                updatedState.cuePlayback = cuePlayback;
                // The session token, heartbeat context, client name and client version are copied
                // without a presence check. The entity changes only when bit 0x100 is set, so an
                // absent entity keeps the previous one.
                updatedState.sessionToken = response.sessionToken;
                if ((response.fieldMask & 0x100) != 0) {
                    updatedState.entity = response.entity;
                }
                updatedState.heartbeatContext = response.heartbeatContext;
                updatedState.clientName = response.clientName;
                updatedState.clientVersion = response.clientVersion;
            }
            // A snapshot is built and passed to onSnapshot only when the state is not cancelled;
            // the boolean it returns decides whether the round is rescheduled.
            boolean reschedule = !updatedState.cancelled ? this.controller.onSnapshot(updatedState.build()) : rescheduleWhenCancelled;
            HeartbeatController resultController = this.controller;
            // The delay is computed from this reply, even a null one, and is stored in
            // nextDelayMs, which the error path reuses on a later failure.
            long delay = resultController.nextDelayMs = resultController.computeDelay(response);
            if (reschedule) {
                resultController.schedule(this, delay);
            }
        }
    }
}

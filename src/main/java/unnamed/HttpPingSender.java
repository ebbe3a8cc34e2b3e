/*
 * Builds HTTP ping requests from a PingRequestBuilder and sends each one down one of three paths:
 * a delayed-event task, the ping queue directly, or an offline-store runnable. sendPing is the
 * entry point. It tries the delayed-ping path first and otherwise calls createRequest.
 * createRequest checks the URI, then derives the send time, retry window and retry delays from the
 * optional HttpPingConfigSet or the injected HttpPingConfig, and may set a traffic tag from two
 * experiment flags in the client config. An invalid URI is reported asynchronously to the
 * ErrorListener and yields no request. The config and executors are shared by every ping sent
 * through one instance.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.request.HeaderRestrictor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class HttpPingSender {

    private final IdentityProvider identityProvider;
    private final StreamChannel pingQueue;
    public final PingPolicy pingPolicy;
    private final TimeSource clock;
    public final NetworkMonitor requestFactory;
    public final HttpPingConfig config;
    private final Executor executor;
    private final Executor callbackExecutor;
    /**
     * Built in the constructor from callbackExecutor rather than injected; sendPing uses it in
     * place of callbackExecutor when the config's serial-executor switch is on.
     */
    private final Executor serialExecutor;
    public final RetryPolicy retryPolicy;
    private final TrafficTagSource trafficTagProvider;
    private final ExperimentSet experiments;
    /**
     * Passed unchanged to every HttpPingRequest built here.
     */
    private final Set trafficTags;
    private final ClientFlags networkStack;
    /**
     * get is called on it only in sendPing's delayed path, once per delayed ping, and never at
     * construction.
     */
    private final Provider delayedPingProvider;

    public HttpPingSender(
            IdentityProvider identityProvider,
            StreamChannel pingQueue,
            PingPolicy pingPolicy,
            TimeSource clock,
            NetworkMonitor requestFactory,
            HttpPingConfig config,
            Executor executor,
            Executor callbackExecutor,
            RetryPolicy retryPolicy,
            TrafficTagSource trafficTagProvider,
            ExperimentSet experiments,
            Set trafficTags,
            ClientFlags networkStack,
            Provider delayedPingProvider
    ) {
        this.identityProvider = identityProvider;
        this.pingQueue = pingQueue;
        this.pingPolicy = pingPolicy;
        this.clock = clock;
        this.requestFactory = requestFactory;
        this.config = config;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        this.serialExecutor = new SerialExecutor(callbackExecutor);
        this.retryPolicy = retryPolicy;
        this.trafficTagProvider = trafficTagProvider;
        this.experiments = experiments;
        this.trafficTags = trafficTags;
        this.networkStack = networkStack;
        this.delayedPingProvider = delayedPingProvider;
    }

    /**
     * Returns null when the URI is null or lacks a scheme or host, after scheduling the error
     * callback; callers must check for null, as sendPing does.
     */
    public HttpPingRequest createRequest(
            HttpPingConfigSet configSet,
            PingRequestBuilder request,
            ErrorListener errorListener
    ) {
        Uri uri = request.uri;
        HttpPingRequest pingRequest = null;

        // A URI holding only a path has no scheme or host and takes this branch; the listener is
        // then notified through executor, not on the calling thread.
        if (uri == null || uri.getScheme() == null || uri.getHost() == null) {
            InvalidUriErrorRunnable errorCallback = new InvalidUriErrorRunnable(errorListener, uri);
            executor.execute(TaskWrapper.wrap(errorCallback));
        } else {
            HttpMethod2 method = request.method;
            String url = request.uri.toString();
            String sourceTag = request.sourceTag;
            long sendTimeMillis = request.sendTimeMillis;
            HttpPingConfig sourceConfig = config;

            // Whenever a config set is given, its max age takes precedence over the sender's
            // config.
            int maxAgeHours = configSet != null ? configSet.getMaxAgeHours() : sourceConfig.getMaxAgeHours();
            long nowMillis = clock.instant().toEpochMilli();
            long maxAgeMillis = nowMillis + TimeUnit.HOURS.toMillis(maxAgeHours);

            // The send time is clamped to the max-age deadline. With now at 1,000,000 ms and a max
            // age of 24 hours, the deadline is 87,400,000 ms. A send time of 0, a negative one, or
            // one at or past the deadline becomes 87,400,000, while 5,000,000 is kept.
            long effectiveSendTime = (sendTimeMillis <= 0 || sendTimeMillis >= maxAgeMillis) ? maxAgeMillis : sendTimeMillis;

            // Without a config set the retry window is 0 ms and, below, the retry sequence stays
            // empty.
            long maxRetryWindowMillis;
            if (configSet != null) {
                maxRetryWindowMillis = TimeUnit.MINUTES.toMillis(configSet.getMaxRetryWindowMinutes());
            } else {
                maxRetryWindowMillis = 0L;
            }

            List retryTimeSequenceMillis = new ArrayList();
            if (configSet != null) {
                List retrySeconds = configSet.getRetryTimeSequenceSeconds();
                Iterator iterator = retrySeconds.iterator();
                while (iterator.hasNext()) {
                    int seconds = ((Integer) iterator.next()).intValue();
                    // Non-positive delays are dropped and order is kept: 30, 0, -5 and 60 seconds
                    // become 30000 and 60000 ms.
                    if (seconds > 0) {
                        retryTimeSequenceMillis.add(Long.valueOf(TimeUnit.SECONDS.toMillis(seconds)));
                    }
                }
            }

            byte[] body = request.body;
            Map headers = request.headers;
            Set trafficTags2 = this.trafficTags;
            // The timeout always comes from the sender's config, even when a config set is given.
            int timeoutSeconds = sourceConfig.getTimeoutSeconds();

            Identity identity = request.identity;
            // An identity set on the request overrides the provider's, which is read at build
            // time.
            if (identity == null) {
                identity = identityProvider.getIdentity();
            }

            String requestId = request.requestId;
            HeaderRestrictor headerRestrictor = request.headerRestrictor;

            pingRequest = new HttpPingRequest(
                    method,
                    url,
                    sourceTag,
                    effectiveSendTime,
                    maxRetryWindowMillis,
                    retryTimeSequenceMillis,
                    body,
                    headers,
                    errorListener,
                    trafficTags2,
                    clock,
                    timeoutSeconds,
                    identity,
                    requestId,
                    headerRestrictor,
                    networkStack
            );

            // The traffic tag is only touched when the flag holder has a config source and flag
            // 45627566 is on; otherwise setTrafficTag is never called here.
            NetworkRequestType defaultTagType = NetworkRequestType.HTTP_PING_SERVICE;
            FlagValues flagValues = trafficTagProvider;
            int checkCount = flagValues.startOffset;
            if (checkCount + 14 >= 0) {
                boolean globalActive = FlagGlobals.current.active;
            }
            FlagGlobalState globalState = FlagGlobals.current;
            boolean active = globalState.active;
            LoadingConfigSource configHolder = flagValues.configSource;

            if (configHolder != null) {
                // Use the cached config, or block for the first one published
                ClientConfig clientConfig;
                if (configHolder.config == null) {
                    ReactiveSource configUpdates = configHolder.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        configUpdates.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // A subscribe failure other than NullPointerException goes through
                        // throwIfFatal, is reported to ErrorReporter6, and is rethrown as a
                        // NullPointerException with the caught throwable as its cause, so callers
                        // only ever see that type.
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.awaitValue();
                    // A null first value falls back to ClientConfig.DEFAULT_INSTANCE, and a config
                    // without flags falls back below to ExperimentConfig.DEFAULT_INSTANCE, so the
                    // map lookup never runs on null.
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configHolder.config;
                }
                ExperimentConfig flags = clientConfig.flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flags.getClass();
                ExperimentFlag buApiFlag = (ExperimentFlag) flags.flags.get(45627566L);
                if (buApiFlag == null) {
                    buApiFlag = null;
                }

                // A flag counts as on only if it is in the map, its valueCase is 1 and its Boolean
                // value is true; a missing flag reads as off.
                if (buApiFlag != null && buApiFlag.valueCase == 1 && (Boolean) buApiFlag.value) {
                    checkCount += 17;
                    if (checkCount >= 0) {
                        boolean stillActive = globalState.active;
                    }
                    boolean stillActive = globalState.active;
                    ClientConfig latestConfig;
                    // The holder is read again with the same cached-or-blocking lookup instead of
                    // reusing clientConfig, so a second blocking wait can happen here when no
                    // config is cached.
                    if (configHolder.config == null) {
                        ReactiveSource configUpdates = configHolder.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribe;
                            configUpdates.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.awaitValue();
                        latestConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        latestConfig = configHolder.config;
                    }
                    ExperimentConfig latestFlags = latestConfig.flags;
                    if (latestFlags == null) {
                        latestFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    latestFlags.getClass();
                    ExperimentFlag trafficTagFlag = (ExperimentFlag) latestFlags.flags.get(45637284L);
                    if (trafficTagFlag == null) {
                        trafficTagFlag = null;
                    }

                    // The request's own tag is used only when flag 45637284 is on and the optional
                    // tag is present; in every other case under the first flag, HTTP_PING_SERVICE
                    // is set.
                    if (trafficTagFlag != null && trafficTagFlag.valueCase == 1 && (Boolean) trafficTagFlag.value
                            && request.trafficTag.isPresent()) {
                        pingRequest.setTrafficTag((NetworkRequestType) request.trafficTag.get());
                    } else {
                        pingRequest.setTrafficTag(defaultTagType);
                    }
                }
            }
        }

        return pingRequest;
    }

    /**
     * Delivery depends on two switches: the config set's delayed-pings setting (or the sender
     * config's offline-pings setting when no set is given), and the request's shouldCache. Only
     * when both are true can the ping be deferred or stored offline.
     */
    public void sendPing(
            HttpPingConfigSet configSet,
            PingRequestBuilder request,
            ErrorListener errorListener
    ) {
        boolean delayedPingsEnabled;
        if (configSet != null) {
            delayedPingsEnabled = configSet.getEnableDelayedPings();
        } else {
            delayedPingsEnabled = config.getEnableOfflinePings();
        }

        if (delayedPingsEnabled && request.shouldCache) {
            ExperimentSet experiments = this.experiments;
            int baseId = ExperimentIds.base;
            // When experiment 1073830251 is present, the ping goes through a DelayedPingTask on
            // the component manager's priority tier. No HttpPingRequest is built now, and the
            // method returns right after the event is added.
            if (experiments.has(1073830251)) {
                DelayedPingComponent component = (DelayedPingComponent) delayedPingProvider.get();
                EventSink2 manager = component.manager;
                DelayedEventStore store = manager.getPriorityTier();

                // requireNonNull makes a missing priority tier fail here with
                // NullPointerException, before anything is added.
                DelayedPingTask pingTask = new DelayedPingTask(Objects.requireNonNull(store), component);
                pingTask.sender = this;
                pingTask.configSet = configSet;
                pingTask.request = request;
                pingTask.listener = errorListener;
                EventSink2 taskManager = pingTask.component.manager;
                // The task's timeout is copied from the manager before the task is added to it.
                pingTask.timeoutMs = taskManager.getTimeoutMs();
                taskManager.addEvent(pingTask);
                return;
            }
        }

        // A null result means the URI was rejected and the listener is already scheduled, so
        // nothing is queued.
        HttpPingRequest pingRequest = createRequest(configSet, request, errorListener);
        if (pingRequest == null) {
            return;
        }

        boolean shouldCache = request.shouldCache;

        // PingPolicy.SKIP_OFFLINE_STORE forces direct queueing even when both switches are on.
        if (!delayedPingsEnabled || !shouldCache || pingPolicy == PingPolicy.SKIP_OFFLINE_STORE) {
            pingQueue.add(pingRequest);
        } else {
            // Otherwise storing is left to an OfflineStoreRunnable that holds this sender and the
            // built request. It runs on the serial executor or on callbackExecutor, depending on
            // the config switch read at send time.
            OfflineStoreRunnable offlineStore = new OfflineStoreRunnable(this, pingRequest);
            HttpPingConfig configRef = config;
            boolean serialExecutorEnabled = configRef.getSerialExecutorEnabled();

            if (serialExecutorEnabled) {
                Executor serialExecutor = this.serialExecutor;
                serialExecutor.execute(TaskWrapper.wrap(offlineStore));
            } else {
                Executor callbackExecutor = this.callbackExecutor;
                callbackExecutor.execute(TaskWrapper.wrap(offlineStore));
            }
        }
    }
}

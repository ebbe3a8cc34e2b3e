/*
 * Fetches an attestation challenge from the server and keeps it refreshed on a schedule. The
 * constructor builds a DroidGuard client holder from the application context and, when an optional
 * client provider is supplied, a ClientCache around that provider. fetchChallenge first checks
 * connectivity, then builds an unbound engagement request for the current identity and visitor
 * data and submits it through the request queue. It chains trace-wrapped stages onto the result:
 * response mapping, AttestationStepFunction, and NetworkFailureHandler for any Throwable.
 * scheduleRefresh cancels the previous pendingRefresh and, after a delay, calls fetchChallenge
 * again through ChallengeLoadFunction or ChallengeRetryFunction, chosen by a gservices flag. The
 * volatile fields state, token, pendingRefresh and backoffMillis are shared with those callbacks,
 * which all receive this manager.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityResolver;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.time.Duration;
import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class AttestationManager {
    private final Provider visitorDataProvider;
    private final Provider identityResolverProvider;
    private final Provider identityProvider;
    private final Provider clientProvider;
    private final Provider logProvider;
    private final Provider experimentsProvider;
    private final Provider gservicesProvider;
    public final Provider flagsProvider;
    public final Provider challengeProvider;
    private final ListeningScheduledExecutorService schedulerProvider;
    public final Provider requestProvider;
    public final TimeSource clock;

    /**
     * Starts at 2. fetchChallenge sets it to 4 when the device is offline and attestation is
     * disabled, and NetworkFailureHandler sets it to 7 after a failed fetch.
     */
    public volatile int state = 2;
    /**
     * Starts empty and is volatile, so a value written on another thread is seen by readers.
     */
    public volatile String token = "";
    /**
     * The most recently scheduled refresh. scheduleRefresh cancels it without interrupting each
     * time it installs a new one, so an earlier refresh that has not started yet does not also
     * fire.
     */
    volatile Future pendingRefresh = DoneFutures.EMPTY;

    /**
     * Null when no optional client provider was supplied, so check for null before each use.
     */
    public final ClientCache retryHelper;
    public final DroidGuardClientHolder attestationHelper;

    /**
     * Null in the same case as retryHelper; otherwise it holds a single value taken from the
     * optional provider at construction.
     */
    public final DroidGuardClient clientInstance;
    public volatile long backoffMillis;

    public static final Duration CHALLENGE_TIMEOUT = Duration.ofSeconds(5L);

    public AttestationManager(
            Provider identityProvider,
            Provider identityResolverProvider,
            Provider visitorDataProvider,
            ListeningScheduledExecutorService schedulerProvider,
            Provider clientProvider,
            TimeSource clock,
            Provider challengeProvider,
            Provider flagsProvider,
            Provider experimentsProvider,
            Provider gservicesProvider,
            Provider contextSource,
            Optional optionalClient,
            Provider logProvider,
            Provider requestProvider) {

        this.identityProvider = identityProvider;
        this.identityResolverProvider = identityResolverProvider;
        this.visitorDataProvider = visitorDataProvider;
        this.schedulerProvider = schedulerProvider;
        this.clientProvider = clientProvider;
        this.clock = clock;
        this.challengeProvider = challengeProvider;
        this.flagsProvider = flagsProvider;
        this.experimentsProvider = experimentsProvider;
        this.gservicesProvider = gservicesProvider;

        // contextSource must be a ContextSource whose value is a ContextModule; any other provider
        // makes these casts throw ClassCastException.
        ContextModule wrapper = (ContextModule) ((ContextSource) contextSource).value;
        Context context = wrapper.context.value;
        ContextChecks.check(context);

        // One-time process-wide initialization.
        if (ClientInitState.initialized.compareAndSet(false, true)) {
            // compareAndSet lets only the first manager built in the process run Initializer, even
            // when several managers are constructed at the same time.
            Initializer.initialize(context, ButtonConfig.create(context));
        }

        // Unlike the one-time initialization above, every manager gets its own DroidGuard client,
        // context and bridge.
        DroidGuardClient client1 = DroidGuardClients.create(context);
        ClientContext clientContext1 = new ClientContext(context, client1);
        ServiceBridge bridge1 = new ServiceBridge(clientContext1);
        this.attestationHelper = new DroidGuardClientHolder(bridge1);

        ClientCache cache1;
        // orElseThrow is reached only when the value is present, so the MissingClientSupplier
        // exception is not thrown on this path. The cache receives the provider itself together
        // with the clock, while clientInstance keeps one value obtained from it now.
        if (optionalClient.isPresent()) {
            this.clientInstance = (DroidGuardClient)
                    ((Provider) optionalClient.orElseThrow(new MissingClientSupplier())).get();
            Provider provider1 = (Provider) optionalClient.get();
            cache1 = new ClientCache(provider1, clock);
        } else {
            this.clientInstance = null;
            cache1 = null;
        }
        this.retryHelper = cache1;

        this.logProvider = logProvider;
        this.requestProvider = requestProvider;
    }

    /**
     * Passes the throwable and message to Checks.format with the "[RealTimeAttestation] " prefix
     * and " Error: " separator, then logs the result at ERROR level in the logging category.
     */
    public static final void logError(String message, Throwable throwable) {
        String formatted = Checks.format(throwable, message, "[RealTimeAttestation] ", " Error: ");
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, formatted);
    }

    /**
     * Synchronized, so concurrent callers build and queue their requests one at a time; the
     * returned future completes later, outside the lock. Throws IllegalStateException if
     * clientProvider has no delegate. Any failure after the request is queued ends up in
     * NetworkFailureHandler, so callers see a "Network failure" exception rather than the original
     * error.
     */
    public final synchronized ListenableFuture fetchChallenge() {
        InjectProvider delegate = ((DelegatingProvider) this.clientProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        // Fails fast only when the device is offline and attestation is disabled; if
        // isAttestationEnabled returns true, the request is sent even while offline. This early
        // failure skips NetworkFailureHandler, so no refresh is scheduled here.
        if (!((NetworkStatus) delegate.get()).isOnline() && !this.isAttestationEnabled()) {
            this.state = 4;
            Exception exception = new Exception("The device is offline");
            return Futures.immediateFailedFuture(exception);
        }

        Provider identityResolver = this.identityResolverProvider;

        Identity identity = ((IdentityResolver) identityResolver.get()).getIdentity();
        Provider logSource = this.logProvider;

        // Requests time out after 120 seconds.
        RetryPolicyBuilder retryBuilder = RetryPolicy.createWithTimeout(120000L);
        // The retry policy rewrites request URIs through the log provider's config and uses
        // NetworkErrorPredicate to decide which errors are retryable.
        LoadingConfigSource configHolder = (LoadingConfigSource) logSource.get();
        RetryParamUriConsumer uriConsumer = new RetryParamUriConsumer(configHolder);
        ((CacheBuilderBase) retryBuilder).uriMutator = uriConsumer;
        NetworkErrorPredicate predicate = new NetworkErrorPredicate();
        ((CacheBuilderBase) retryBuilder).isErrorRetryable = predicate;

        RetryPolicy retryPolicy = retryBuilder.build();
        Provider m = this.identityProvider;

        AttRequestWrapper wrapper1 = (AttRequestWrapper) m.get();
        IdentityResolver resolverInstance = (IdentityResolver) identityResolver.get();
        // A second getIdentity call supplies the identity that goes into the request. The identity
        // read earlier provides the visitor data and the incognito flag.
        Identity identityInstance = resolverInstance.getIdentity();

        VisitorDataStore visitorStore = (VisitorDataStore) this.visitorDataProvider.get();
        String visitorData = visitorStore.getVisitorData(identity);

        boolean incognito = identity.isIncognito();
        ProtoFetcher d = wrapper1.innerRequest;

        Optional optional = Optional.empty();
        EngagementRequest request1 = new EngagementRequest(d, identityInstance, visitorData, incognito, optional, true);
        Object engagementType = EngagementType.ENGAGEMENT_TYPE_UNBOUND;
        request1.engagementType = (EngagementType) engagementType;

        AttRequestWrapper wrapper2 = (AttRequestWrapper) m.get();
        Executor executor = this.schedulerProvider;

        ServiceCallFactory callFactory = wrapper2.callFactory;
        ApiaryProtoRequestFactory requestFactory = callFactory.requestFactory;
        MessageLite prototype = callFactory.prototype;
        ClientPolicy policy = callFactory.clientConfig;
        RequestOptions callOptions = callFactory.callOptions;

        ServiceListener listener1 = ServiceListener.noopListener();
        // Builds the request from the call factory's prototype, policy and options, adding the
        // default client flags and the retry policy built above.
        InnerTubeRequest innerRequest = requestFactory.create(
                request1, prototype, listener1, policy, callOptions,
                ClientFlags.DEFAULT_SET, retryPolicy, true);

        // The queue's future is the first link of the chain built below.
        ListenableFuture future = callFactory.requestQueue.addAsync(innerRequest);

        ServiceStopRunnable stopRunnable = new ServiceStopRunnable(innerRequest);
        ResponseToFutureFunction responseFunction = new ResponseToFutureFunction(stopRunnable);

        long taskTimeout = TaskWrapper.baseTime;
        ThreadLocal supplier = TraceRegistry.current;
        TraceState state1 = (TraceState) supplier.get();
        TraceSpan span1 = state1.currentSpan;
        Object traced1 = span1;
        // Each stage is bound to a real span: the thread's current one, or a new root trace when
        // there is none or only the no-op span. The same check is repeated before every later
        // stage.
        if (span1 == null || span1 == NoopTrace.INSTANCE) {
            traced1 = RootTrace.create(state1);
        }

        ContextCallable3 callable1 = new ContextCallable3((TraceSpan) traced1, responseFunction);

        // Only this first stage runs on the scheduler; the later stages use
        // DirectExecutor.INSTANCE instead.
        ListenableFuture transform1 = Futures.transformAsync(future, callable1, executor);
        DirectExecutor direct1 = DirectExecutor.INSTANCE;

        ResultMapper mapper1 = new ResultMapper();
        TraceState state2 = (TraceState) supplier.get();
        TraceSpan span2 = state2.currentSpan;
        Object traced2 = span2;
        if (span2 == null || span2 == NoopTrace.INSTANCE) {
            traced2 = RootTrace.create(state2);
        }

        ContextPropagatingCallback callback1 = new ContextPropagatingCallback((TraceSpan) traced2, mapper1);
        ListenableFuture after1 = Futures.transform(transform1, callback1, direct1);

        RequestTagPair tags = RequestTag.PAIR;
        RequestTag firstTag = tags.first;
        RequestTag secondTag = tags.second;

        ListenableFutureAdapter adapter1 = new ListenableFutureAdapter(after1);
        // AttestationStepFunction gets this manager, so the mapped response can update it.
        AttestationStepFunction step1 = new AttestationStepFunction(this);

        TraceState state3 = (TraceState) supplier.get();
        TraceSpan span3 = state3.currentSpan;
        Object traced3 = span3;
        if (span3 == null || span3 == NoopTrace.INSTANCE) {
            traced3 = RootTrace.create(state3);
        }

        ListenableFuture b1 = adapter1.delegate;
        ContextCallable3 callable2 = new ContextCallable3((TraceSpan) traced3, step1);
        ListenableFuture transform2 = Futures.transformAsync(b1, callable2, direct1);

        ListenableFutureAdapter adapter2 = new ListenableFutureAdapter(transform2);
        NetworkFailureHandler failureHandler = new NetworkFailureHandler(this);

        ListenableFuture b2 = adapter2.delegate;

        TraceState state4 = (TraceState) supplier.get();
        TraceSpan span4 = state4.currentSpan;
        Object traced4 = span4;
        if (span4 == null || span4 == NoopTrace.INSTANCE) {
            traced4 = RootTrace.create(state4);
        }

        ContextCallable callable3 = new ContextCallable((TraceSpan) traced4, failureHandler);
        int catchFlags = CatchingConstants.FLAGS;

        // FallbackFuture is built to catch Throwable from b2, which includes failures from any
        // earlier stage, and passes the error to NetworkFailureHandler.
        FallbackFuture catching1 = new FallbackFuture(b2, Throwable.class, callable3);
        // catching1 runs as a listener when b2 completes, which is when the fallback is applied.
        b2.addListener(catching1, direct1);

        return new ListenableFutureAdapter(catching1);
    }

    /**
     * delay is in seconds. The old refresh is cancelled before anything else, so an
     * IllegalStateException from a missing gservices delegate still leaves it cancelled. In both
     * branches a task with no effect is scheduled, and fetchChallenge is chained after it, so the
     * fetch starts only once the delay has passed.
     */
    public final void scheduleRefresh(long delay) {
        this.pendingRefresh.cancel(false);

        InjectProvider delegate = ((DelegatingProvider) this.gservicesProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flags1 = (FlagBuffer) delegate.get();
        int flagId = StartupConstants.VALUE;

        // Flag 1073820280 picks the path. When it is set, ChallengeLoadFunction opens its own
        // trace span around the fetch; when it is unset, ChallengeRetryFunction runs under the
        // caller's trace span.
        boolean enabled = flags1.has(1073820280);
        ListeningScheduledExecutorService scheduler = this.schedulerProvider;

        if (enabled) {
            TimeoutNoopRunnable timeoutRunnable = new TimeoutNoopRunnable();
            ScheduledListenable scheduled1 = scheduler.schedule(timeoutRunnable, delay, TimeUnit.SECONDS);

            int gFlags = ExecutorFutures.FLAGS;
            ListenableFuture future;
            // A scheduled future that is already an ExecutorFutures is reused; any other is
            // wrapped, so transformAsync always receives a ListenableFuture.
            if (scheduled1 instanceof ExecutorFutures) {
                future = (ExecutorFutures) scheduled1;
            } else {
                future = new WrappingFuture(scheduled1);
            }

            ChallengeLoadFunction loadFunction1 = new ChallengeLoadFunction(this);
            DirectExecutor direct1 = DirectExecutor.INSTANCE;

            ListenableFuture transform1 = Futures.transformAsync(future, loadFunction1, direct1);

            this.pendingRefresh = transform1;
        } else {
            RefreshNoopRunnable refreshRunnable = new RefreshNoopRunnable();
            ScheduledListenable scheduled2 = scheduler.schedule(refreshRunnable, delay, TimeUnit.SECONDS);
            ListenableFutureAdapter adapter1 = new ListenableFutureAdapter(scheduled2);

            ChallengeRetryFunction retryFunction1 = new ChallengeRetryFunction(this);
            DirectExecutor direct1 = DirectExecutor.INSTANCE;

            long taskTimeout = TaskWrapper.baseTime;
            ThreadLocal supplier = TraceRegistry.current;
            TraceState state1 = (TraceState) supplier.get();
            TraceSpan span1 = state1.currentSpan;
            Object traced1 = span1;
            if (span1 == null || span1 == NoopTrace.INSTANCE) {
                traced1 = RootTrace.create(state1);
            }

            ListenableFuture b = adapter1.delegate;
            ContextCallable3 callable1 = new ContextCallable3((TraceSpan) traced1, retryFunction1);
            ListenableFuture transform2 = Futures.transformAsync(b, callable1, direct1);

            this.pendingRefresh = new ListenableFutureAdapter(transform2);
        }
    }

    /**
     * Throws IllegalStateException if the gservices provider has no delegate. When flag 1073808352
     * is set, the answer is flag 69172. Otherwise the answer is experiment flag 45417830, and it
     * is true only when that flag exists, holds value case 1 and its value is true.
     */
    public final boolean isAttestationEnabled() {
        DelegatingProvider holder = (DelegatingProvider) this.gservicesProvider;
        InjectProvider delegate = holder.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flags1 = (FlagBuffer) delegate.get();
        int flagId = StartupConstants.VALUE;

        if (flags1.has(1073808352)) {
            InjectProvider delegate2 = holder.delegate;
            if (delegate2 == null) {
                throw new IllegalStateException();
            }
            return ((FlagBuffer) delegate2.get()).has(69172);
        }

        FlagHolder flagHolder = (FlagHolder) this.experimentsProvider;
        ConfigSnapshot snapshot = flagHolder.get();

        int dummy = snapshot.startOffset + 13;
        if (dummy >= 0) {
            boolean unused = FlagInitializer.instance.initialized;
        }

        boolean initialized = FlagInitializer.instance.initialized;
        LoadingConfigSource configHolder1 = snapshot.configSource;

        // With no configSource the method returns false.
        if (configHolder1 != null) {
            ExperimentSettings settings1;

            // Load the settings synchronously when they are not cached yet.
            if (configHolder1.config == null) {
                bvkf loader1 = configHolder1.configFuture;
                Object fallback = ExperimentSettings.EMPTY;
                BlockingObserver holder1 = new FirstValueObserver();

                try {
                    SubscriptionHook hook = ErrorReporter6.onSubscribe;
                    // Subscribes the observer to the loader; blockingGet below then waits on the
                    // calling thread until a first value arrives.
                    loader1.e(holder1);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);

                    NullPointerException npe2 = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe2.initCause(t);
                    throw npe2;
                }

                Object result = holder1.blockingGet();
                // A null first value falls back to ExperimentSettings.EMPTY.
                settings1 = (ExperimentSettings) (result != null ? result : fallback);
            } else {
                settings1 = configHolder1.config;
            }

            ExperimentConfig config = settings1.experimentConfig;
            // A missing experimentConfig falls back to the default instance, so the lookup below
            // never runs on null.
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }

            Long key = 45417830L;
            config.getClass();

            ExperimentFlag flag1 = (ExperimentFlag) config.flags.get(key);
            if (flag1 == null) {
                flag1 = null;
            }

            // Any value case other than 1, or a missing key, leads to the false at the end.
            if (flag1 != null && flag1.valueCase == 1) {
                return (Boolean) flag1.value;
            }
        }

        return false;
    }
}

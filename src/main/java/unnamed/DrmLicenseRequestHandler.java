/*
 * Runs DRM provisioning requests (`msg.what` 0) and license key requests (`msg.what` 1) on a
 * background looper. Each request blocks on a network future, and any `LicenseException` is
 * wrapped in a `KeyLoadException`. The outer catch then either re-posts a copy of the message with
 * a growing delay or hands the outcome to `DrmResponseHandler`. The outcome is sent as a `Pair` of
 * the original request and either a `KeyResponseData` or the exception. License requests also read
 * experiment flags, stamp a request id and, if the session generation is unchanged, start a
 * follow-up fetch on the session's executor.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseResponse;

import j$.util.Optional;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

// Executes license and provisioning requests on a background looper. Failed requests are
// retried by re-posting the message with sendMessageDelayed.
final class DrmLicenseRequestHandler extends Handler {
    /**
     * Cast to `DrmSessionState` in both branches; it supplies the config, content id, license URL,
     * generation counter and the other request fields.
     */
    final private DrmRequestCallback session;
    /**
     * Receives the non-fatal DRM error reports raised for failing license statuses and for each
     * scheduled retry.
     */
    private final DrmPlayerContext eventSink;
    /**
     * When false, a license response that carries a result with a failing status goes straight to
     * `responseHandler` instead of being retried.
     */
    private final boolean retryAllowed;
    /**
     * Upper bound on the retry count for both provisioning and key requests.
     */
    private final int retryLimit;
    /**
     * Receives the final outcome of every request that is not re-posted, on the playback looper.
     */
    private final DrmResponseHandler responseHandler;
    /**
     * Extra cap that applies only to key requests (`what` 1); a negative value disables it,
     * leaving only `retryLimit`.
     */
    private final int maxRetries;

    public DrmLicenseRequestHandler(Looper backgroundLooper, DrmPlayerContext playerContext, boolean retryAllowed, DrmRequestCallback session, DrmResponseHandler responseHandler, int maxRetries, int retryLimit) {
        super(backgroundLooper);
        this.eventSink = playerContext;
        this.retryAllowed = retryAllowed;
        this.session = session;
        this.responseHandler = responseHandler;
        this.maxRetries = maxRetries;
        this.retryLimit = retryLimit;
    }

    /**
     * `msg.obj` is the request, `msg.arg1` == 1 enables retries, and `msg.arg2` counts retries so
     * far. Each call ends by re-posting a copy of the message or by sending one `Pair` to
     * `responseHandler`.
     */
    @Override
    public final void handleMessage(Message msg) {
        // Holds the success payload or, after a failure, the exception that is forwarded as the
        // response.
        Object response;
        boolean checkEq;
        try {
            DrmSessionState drmSessionState;
            KeyRequest request2;
            switch (msg.what) {
                case 0 /*0*/:
                    drmSessionState = (DrmSessionState) this.session;
                    ProvisionRequest provisionRequest = (ProvisionRequest) msg.obj;
                    try {
                        Uri uri = Uri.parse(provisionRequest.url);
                        DrmConfig drmConfig = drmSessionState.config;
                        byte[] request3 = provisionRequest.data;
                        String cpn = drmSessionState.contentId;
                        // Thread safety assertion
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            // `serviceFuture.get()` below blocks until the network answers, so
                            // running this on the main thread is rejected up front.
                            throw new IllegalStateException("In application's main thread");
                        }

                        // Build the provisioning URL
                        UriBuilder uriBuilder = new UriBuilder(uri);
                        // The provisioning payload bytes become the `signedRequest` query value
                        // using the platform default charset.
                        String signedRequest = new String(request3);
                        HashMap<String, String> urlParams = uriBuilder.params;
                        // Parameters already in the server-supplied URL are kept; `signedRequest`
                        // and `cpn` are added only when absent.
                        if (!urlParams.containsKey("signedRequest")) {
                            uriBuilder.appendParam("signedRequest", signedRequest, null, false, true);
                        }
                        if (!urlParams.containsKey("cpn")) {
                            uriBuilder.appendParam("cpn", cpn, null, false, true);
                        }
                        // Device classification appends its own query parameters, keyed by the
                        // content id, before the URI is finalized.
                        drmConfig.deviceClassification.appendParams(cpn, uriBuilder);
                        Uri provisionUri = uriBuilder.build();

                        // Build the ProvisionCall request
                        ServiceFuture serviceFuture = ServiceFuture.create();
                        // The call completes `serviceFuture`, which this thread waits on after
                        // enqueueing the request.
                        Client request4 = new ProvisionCall(provisionUri.toString(), serviceFuture);
                        FlagConfig provisioningFlags = drmConfig.playerConfig.provisioningFlagConfig;
                        if (provisioningFlags.flagIndex + 14 >= 0) {
                            boolean flagsEnabled = Flags.state.enabled;
                        }
                        boolean registryEnabled = Flags.state.enabled;
                        FlagStore flagStore = provisioningFlags.flagStore;
                        // Without a flag store the request is sent untagged.
                        if (flagStore != null) {
                            FlagsMessage flags;
                            // With no cached flags, this subscribes to the source and blocks for
                            // the last emitted value, falling back to `FlagsMessage.DEFAULT` when
                            // nothing arrives.
                            if (flagStore.cachedFlags == null) {
                                ReactiveSource flagsSource = flagStore.flagsSource;
                                Object defaultFlags = FlagsMessage.DEFAULT;
                                BlockingObserver observer = new BlockingLastObserver();
                                try {
                                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                    flagsSource.subscribeActual(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object loadedFlags = observer.blockingGet();
                                flags = (FlagsMessage) (loadedFlags != null ? loadedFlags : defaultFlags);
                            } else {
                                flags = flagStore.cachedFlags;
                            }
                            ExperimentConfig flagMap = flags.flagMap;
                            if (flagMap == null) {
                                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag responseTypes = null;
                            ExperimentFlag storedValue = (ExperimentFlag) flagMap.flags.get(45627566L);
                            if (storedValue != null) {
                                responseTypes = storedValue;
                            }
                            // The traffic tag is set only when the flag entry exists, holds the
                            // boolean case (`valueCase` 1) and is true.
                            boolean z = responseTypes != null
                                    && responseTypes.valueCase == 1
                                    && (Boolean) responseTypes.value;
                            if (z) {
                                request4.setTrafficTag(NetworkRequestType.WIDEVINE_LICENSE_SERVICE_PROVISIONING_REQUEST);
                            }
                        }
                        ((RequestQueue) drmConfig.clockSourceHolder.get()).add(request4);

                        byte[] provisionResponse;
                        try {
                            // Blocks until the provisioning server replies. Interruption and
                            // execution failure both become a `LicenseException` with flag `true`,
                            // and the execution failure's cause is unwrapped first.
                            provisionResponse = (byte[]) serviceFuture.get();
                        } catch (InterruptedException e) {
                            throw new LicenseException(e, true);
                        } catch (ExecutionException e2) {
                            throw new LicenseException(e2.getCause(), true);
                        }
                        response = new KeyResponseData(provisionResponse);
                    } catch (LicenseException e3) {
                        Map linkedHashMap = Collections.EMPTY_MAP;
                        Uri parse = Uri.parse(provisionRequest.url);
                        byte[] data = provisionRequest.data;
                        parse.getClass();
                        DataSpecification dataSource33 = new DataSpecification(
                                parse, 0L, null, 1, data, linkedHashMap, 0L, -1L, null, 0, null);
                        ImmutableMapping emptyHeaders = ImmutableMaps.EMPTY;
                        throw new KeyLoadException(
                                dataSource33, dataSource33.uri, emptyHeaders, 0L, e3);
                    }
                    break;
                case 1 /*1*/:
                    drmSessionState = (DrmSessionState) this.session;
                    request2 = (KeyRequest) msg.obj;
                    try {
                        // The generation is sampled before the blocking call and compared
                        // afterwards to detect that the session was reset while the license was in
                        // flight.
                        AtomicInteger atomicInteger = drmSessionState.generation;
                        int intValue = atomicInteger.get();
                        DrmConfig drmConfig2 = drmSessionState.config;
                        byte[] request5 = request2.data;
                        String psshBytes = drmSessionState.sessionId;
                        if (DebugFlags.debugEnabled && psshBytes == null) {
                            throw null;
                        }
                        String cpn2 = drmSessionState.contentId;
                        // A missing content id is sent as an empty string rather than null.
                        cpn2 = cpn2 == null ? "" : cpn2;
                        int i = drmSessionState.formatFlags;
                        // Signals whether the session has the SDR fallback feature enabled.
                        checkEq = drmSessionState.drmFeatures.contains(DrmFeature.DRM_SDR_FALLBACK);
                        int i2 = drmSessionState.sequence;
                        boolean z2 = drmSessionState.offline;
                        String requestId = drmSessionState.requestId;
                        if (DebugFlags.debugEnabled && requestId == null) {
                            throw null;
                        }
                        String url = drmSessionState.licenseUrl;
                        if (DebugFlags.debugEnabled && url == null) {
                            throw null;
                        }
                        Integer priority = drmSessionState.priority;
                        int audioTime = drmSessionState.timeout;
                        Long deadline = drmSessionState.deadline;
                        byte[] challenge = drmSessionState.challenge;

                        boolean emptyUrl = url.isEmpty();
                        if (DebugFlags.debugEnabled && emptyUrl) {
                            throw new IllegalStateException();
                        }
                        // Thread Safety assertion
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            throw new IllegalStateException("In application's main thread");
                        }

                        // A missing or empty request id is generated here: 12 random bytes encode
                        // to a 16-character URL-safe string without padding or line breaks.
                        if (TextUtils.isEmpty(requestId)) {
                            RandomProvider randomProvider = drmConfig2.randomSource.randomProvider;
                            byte[] bytes = new byte[12];
                            ((Random) randomProvider.random.get()).nextBytes(bytes);
                            // URL_SAFE | NO_WRAP
                            requestId = Base64.encodeToString(bytes, 10);
                        }
                        LicenseResult result;
                        InnertubeDrmService$LicenseResponse licenseResponse2;
                        try {
                            LicenseService licenseService = drmConfig2.licenseService;
                            ServiceContext serviceContext = drmConfig2.serviceContext;
                            IdentityProvider identityProvider = drmConfig2.identityProvider;
                            FlagConfig licenseFlags = drmConfig2.playerConfig.licenseFlagConfig;
                            if (licenseFlags.flagIndex + 281 >= 0) {
                                boolean flagsEnabled = Flags.state.enabled;
                            }
                            FlagLoadState registryState = Flags.state;
                            boolean registryEnabled = registryState.enabled;
                            FlagStore flagStore = licenseFlags.flagStore;
                            boolean licenseFlagEnabled;
                            // `licenseFlagEnabled` ends up true only when a flag store exists and
                            // the entry is present, holds the boolean case and is true; every
                            // other path yields false.
                            if (flagStore != null) {
                                FlagsMessage flags;
                                if (flagStore.cachedFlags == null) {
                                    ReactiveSource flagsSource = flagStore.flagsSource;
                                    Object defaultFlags = FlagsMessage.DEFAULT;
                                    BlockingObserver observer = new BlockingLastObserver();
                                    flagsSource.subscribe(observer);
                                    Object loadedFlags = observer.blockingGet();
                                    flags = (FlagsMessage) (loadedFlags != null ? loadedFlags : defaultFlags);
                                } else {
                                    flags = flagStore.cachedFlags;
                                }
                                ExperimentConfig flagMap = flags.flagMap;
                                if (flagMap == null) {
                                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45728592L);
                                if (flagValue != null && flagValue.valueCase == 1) {
                                    licenseFlagEnabled = (Boolean) flagValue.value;
                                } else {
                                    licenseFlagEnabled = false;
                                }
                            } else {
                                licenseFlagEnabled = false;
                            }
                            LicenseRequest licenseRequest = new LicenseRequest(
                                    serviceContext,
                                    identityProvider,
                                    request5,
                                    psshBytes,
                                    cpn2,
                                    i,
                                    checkEq,
                                    i2,
                                    z2,
                                    requestId,
                                    url,
                                    licenseFlagEnabled,
                                    priority,
                                    audioTime,
                                    deadline,
                                    challenge
                            );
                            // The sender bundles the queue, request factory, response prototype
                            // and callbacks used to build the network request below.
                            LicenseRequestSender requestSender = licenseService.requestSender;
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                throw new IllegalStateException("In application's main thread");
                            }
                            ServiceFuture licenseFuture = ServiceFuture.create();
                            RequestQueue requestQueue = requestSender.requestQueue;
                            RequestFactory requestFactory = requestSender.requestFactory;
                            MessageLite responsePrototype = requestSender.responsePrototype;
                            ResponseCallback responseCallback = requestSender.responseCallback;
                            RequestErrorCallback requestErrorCallback = requestSender.errorCallback;
                            EmptyImmutableCollection emptyCollection = EmptyImmutableCollection.INSTANCE;
                            FlagConfig requestFlags = requestFactory.flagConfig;
                            if (requestFlags.secondaryFlagIndex + 8 >= 0) {
                                boolean stateEnabled = registryState.enabled;
                            }
                            registryState.markAccessed();
                            FlagAccessor flagAccessor = requestFlags.flagAccessor;
                            // The request option value is the flag map's selected value, read from
                            // the default map when none is set, and stays 0 when there is no
                            // accessor or no selection.
                            long requestOptionValue = 0L;
                            if (flagAccessor != null) {
                                FlagMap requestFlagMap = flagAccessor.getFlags().requestFlagMap;
                                if (requestFlagMap == null) {
                                    requestFlagMap = FlagMap.getDefault();
                                }
                                FlagValue selectedValue = requestFlagMap.selectedValue();
                                if (selectedValue != null) {
                                    requestOptionValue = selectedValue.longValue();
                                }
                            }
                            RequestOptionsBuilder optionsBuilder = RequestOptions.builder(requestOptionValue);
                            FlagStore requestFlagStore = requestFactory.flagStore;
                            FlagStoreAdapter flagStoreAdapter = new FlagStoreAdapter(requestFlagStore);
                            ((RequestOptionsBuilderImpl) optionsBuilder).flagStoreAdapter = flagStoreAdapter;
                            // The built request completes `licenseFuture` and is parsed using
                            // `responsePrototype`.
                            requestQueue.add(requestFactory.createRequest(licenseRequest, responsePrototype, licenseFuture, responseCallback, requestErrorCallback, emptyCollection, optionsBuilder.build(), true));
                            // `getChecked` blocks on the future and maps failures through
                            // `RequestExceptionMapper`; a `RequestFailedException` is rewrapped
                            // below as a `LicenseException` with flag `false`.
                            InnertubeDrmService$LicenseResponse licenseResponse = (InnertubeDrmService$LicenseResponse) FutureUtil.getChecked(licenseFuture,
                                    new RequestExceptionMapper());
                            result = new LicenseResult(licenseResponse);
                            licenseResponse2 = result.response;
                            int status = licenseResponse2.status;
                            int statusCase;
                            // Status mapping is 0→1, 1→2, 2→3 and anything else→0. Only
                            // `statusCase` 2 (status 1) passes; for example, status 2 maps to 3
                            // and throws a `LicenseException` carrying the whole result.
                            switch (status) {
                                case 0 /*0*/:
                                    statusCase = 1;
                                    break;
                                case 1 /*1*/:
                                    statusCase = 2;
                                    break;
                                case 2 /*2*/:
                                    statusCase = 3;
                                    break;
                                default:
                                    statusCase = 0;
                                    break;
                            }
                            if (statusCase == 0 || statusCase != 2) {
                                throw new LicenseException(result);
                            }
                        } catch (RequestFailedException e4) {
                            throw new LicenseException(e4, false);
                        }

                        // Formats and the cacheable flag are stored on the session whether or not
                        // the generation changed.
                        drmSessionState.cachedFormats = result.formats;
                        drmSessionState.cachedFlag = licenseResponse2.cacheable;
                        // If the generation moved during the request, the follow-up fetch is
                        // skipped, but the license bytes are still returned below.
                        if (intValue == atomicInteger.get()) {
                            FormatSet cachedFormats = drmSessionState.cachedFormats;
                            ListeningExecutorService fetcher = drmSessionState.fetcher;
                            // Sessions without a fetcher executor skip the follow-up fetch
                            // entirely.
                            if (fetcher != null) {
                                LicenseCallback licenseCallback = new LicenseCallback(drmSessionState, intValue, cachedFormats);
                                DrmPlayerContext playerContext = drmSessionState.playerContext;
                                ErrorCallback errorCallback = drmSessionState.errorCallback;
                                // `LicenseCallback` runs on the fetcher; its failures are routed
                                // to `ErrorHandlerData`, which reports "Failed to fetch License
                                // Response." through the session's error callback.
                                ListenableFuture fetchFuture = fetcher.submit(TaskWrapper.wrap(licenseCallback));
                                ErrorHandlerData errorHandlerData = new ErrorHandlerData(playerContext, "Failed to fetch License Response.", errorCallback);
                                Executor executor = MoreExecutors.directExecutor();
                                CallbackFactory callbackFactory = FutureUtil.callbackFactory;
                                FutureCallbackAdapter consumer = new FutureCallbackAdapter(callbackFactory, null, errorHandlerData);
                                ExecutionModes modes = ExecutionMode.modes;
                                ExecutionMode primaryMode = modes.primary;
                                ExecutionMode secondaryMode = modes.secondary;
                                TraceState traceState = (TraceState) TraceRegistry.current.get();
                                TraceSpan currentTrace = traceState.currentSpan;
                                // The callback joins the current trace span, or a new detached
                                // trace when there is no span or only the no-op span.
                                Trace trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? TraceFactory.createDetachedTrace(traceState) : currentTrace;
                                TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, consumer);
                                // With the direct executor, the callback runs on whichever thread
                                // completes the fetch future.
                                Futures.addCallback(fetchFuture, tracedCallback, executor);
                            }
                        }
                        ByteString byteString = licenseResponse2.license;
                        int size = byteString.size();
                        byte[] license;
                        // An empty license reuses a shared empty array instead of allocating one.
                        if (size == 0) {
                            license = EmptyByteArrays.EMPTY;
                        } else {
                            license = new byte[size];
                            byteString.copyTo(license, 0, 0, size);
                        }
                        response = new KeyResponseData(license);
                    } catch (LicenseException e3) {
                        Map linkedHashMap2 = Collections.EMPTY_MAP;
                        Uri parse2 = Uri.parse(request2.url);
                        byte[] data = request2.data;
                        parse2.getClass();
                        DataSpecification dataSource34 = new DataSpecification(
                                parse2, 0L, null, 1, data, linkedHashMap2, 0L, -1L, null, 0, null);
                        ImmutableMapping emptyHeaders = ImmutableMaps.EMPTY;
                        throw new KeyLoadException(
                                dataSource34, dataSource34.uri, emptyHeaders, 0L, e3);
                    }
                    break;
                default:
                    // An unknown `what` is caught by the generic handler below, logged, and
                    // forwarded without retry.
                    throw new RuntimeException();
            }
        } catch (KeyLoadException e5) {
            // The exception itself becomes the response forwarded to `responseHandler` when no
            // retry is scheduled.
            response = e5;
            if (e5.getCause() instanceof LicenseException) {
                LicenseException licenseException = (LicenseException) e5.getCause();
                LicenseErrorSource licenseErrorSource2 = licenseException.errorSource;
                // Status-based handling applies only when the `LicenseException` carries a
                // `LicenseResult`, as thrown for a failing license status.
                if (licenseErrorSource2 != null) {
                    int status = ((LicenseResult) licenseErrorSource2).response.status;
                    int at2;
                    switch (status) {
                        case 0 /*0*/:
                            at2 = 1;
                            break;
                        case 1 /*1*/:
                            at2 = 2;
                            break;
                        case 2 /*2*/:
                            at2 = 3;
                            break;
                        default:
                            at2 = 0;
                            break;
                    }
                    // Both switches use the same mapping. Status 1 skips this block. Status 0 and
                    // unknown statuses (`reportCase` 1 or 0) are reported as non-fatal DRM errors,
                    // while status 2 is not reported. All of these except status 1 still obey
                    // `retryAllowed`.
                    if (at2 == 0 || at2 != 2) {
                        int reportCase;
                        switch (status) {
                            case 0 /*0*/:
                                reportCase = 1;
                                break;
                            case 1 /*1*/:
                                reportCase = 2;
                                break;
                            case 2 /*2*/:
                                reportCase = 3;
                                break;
                            default:
                                reportCase = 0;
                                break;
                        }
                        if (reportCase == 0 || reportCase == 1) {
                            ErrorBuilder errorBuilder = new ErrorBuilder("status");
                            errorBuilder.category = ErrorCategory.DRM;
                            errorBuilder.cause = licenseException;
                            errorBuilder.fatal = false;
                            eventSink.report(errorBuilder.build());
                        }
                        // Without retries, the failure is sent now, and returning prevents a
                        // second send at the end of the method.
                        if (!retryAllowed) {
                            responseHandler.obtainMessage(msg.what, Pair.create(msg.obj, response)).sendToTarget();
                            return;
                        }
                    }
                }
            }
            // Only messages with `arg1` set to 1 are retried; the others fall through and are
            // forwarded as failures.
            if (msg.arg1 == 1) {
                int retryCount = msg.arg2 + 1;
                // Example: with `maxRetries` 2 and `retryLimit` 5, a key request with `arg2` 2
                // gives `retryCount` 3, exceeds `maxRetries`, and is not retried. A provisioning
                // request with the same values would be retried.
                if ((maxRetries < 0 || msg.what != 1 || retryCount <= maxRetries) && retryCount <= retryLimit) {
                    // The copy keeps `what`, `obj` and `arg1`, so the re-posted message re-enters
                    // the same branch with only the count advanced.
                    Message message = Message.obtain(msg);
                    message.arg2 = retryCount;
                    // The delay uses the old count: the first retry runs after 0 ms, then 1000,
                    // 2000 and so on, capped at 5000 ms from `arg2` 5 onward.
                    sendMessageDelayed(message, Math.min(msg.arg2 * 1000, 5000));
                    ErrorBuilder retryErrorBuilder = new ErrorBuilder("");
                    retryErrorBuilder.category = ErrorCategory.DRM;
                    retryErrorBuilder.cause = e5;
                    PlaybackError errorInfo = retryErrorBuilder.build();
                    if (e5.getCause() instanceof LicenseException) {
                        errorInfo = ErrorInfoFactory.createErrorInfo((LicenseException) e5.getCause(), Optional.empty());
                    }
                    // Retry reports are always non-fatal, and a fatal-exception type is downgraded
                    // to the plain exception type.
                    errorInfo.fatal = false;
                    if (errorInfo.type.equals("player.fatalexception")) {
                        errorInfo.type = "player.exception";
                    }
                    eventSink.report(errorInfo);
                    // Returning skips the final send, so `responseHandler` hears only about the
                    // last attempt.
                    return;
                }
            }
        } catch (Exception e6) {
            // Unexpected exceptions, including the unknown-`what` case, are logged and forwarded
            // without retry.
            response = e6;
            Log.w("YTDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", e6);
        }
        // The original request travels with the response so the receiver can match it against its
        // pending request.
        this.responseHandler.obtainMessage(msg.what, Pair.create(msg.obj, response)).sendToTarget();
    }
}

/*
 * Builds one protobuf API request lazily: the URL, the header map and the body bytes are each
 * computed on first use, cached in fields, and guarded by the instance lock. getBody runs
 * updateCompressionFlag and then compressBody, which serializes the message from buildMessage and
 * may gzip it. getHeaders also runs updateCompressionFlag, and buildHeaders compresses the body
 * before deciding Content-Encoding, so the header matches the cached bytes. Experiment flags are
 * read the same way throughout: take a cached config bundle or block for the first one a stream
 * emits, then look up a numeric key. reset clears all three caches; clearBodyCache and
 * applyUrlModifier each touch just one.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.common.base.Optional;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.youtube.innertube.request.RequestGenerator$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.config.ApiaryEnvironment;
import com.google.android.libraries.youtube.net.config.ApplicationKeys;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.QueryParamDecorator;
import com.google.android.libraries.youtube.net.request.RequestInfo;
import com.google.android.libraries.youtube.net.rollouttoken.RolloutTokenStore;
import com.google.android.libraries.youtube.net.storage.NetSettingsStore;
import com.google.android.libraries.youtube.net.visitorid.BlockingVisitorIdDecorator;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Request description handed to the network layer through RequestInfo. The mutable cache fields
 * (cachedUrl, headerCache, bodyCache) are written only inside synchronized methods, so callers on
 * different threads share one build of each.
 */
public final class InnerTubeRequestInfo implements RequestInfo
{

    /**
     * Per-request settings. They supply the URL path and extra query parameters, the identities,
     * visitor id, user info, the forceGzip switch, clickTrackingParams and the message builder.
     */
    public final InnerTubeRequestSettings requestParams;
    public final MessageLite requestMessage;
    /**
     * HeaderMapDecorator instances; each one is given the finished header map and this request
     * just before the map is cached.
     */
    private final Set headerDecorators;
    /**
     * QueryParamDecorator instances; each one runs on every buildUri call, not only the first.
     */
    private final Set queryDecorators;
    /**
     * Cast to VixApiaryEnvironment in both branches of buildUri, whatever vixBacked says.
     */
    private final ApiaryEnvironment environment;
    private final String apiKey;
    /**
     * Empty string when the optional was absent, which makes buildUri leave out the asig
     * parameter.
     */
    private final String attestationToken;
    public final ConfigHolder clientConfig;
    private final ClientState clientState;
    public final ExperimentFlags experimentFlags;
    private final boolean vixBacked;
    /**
     * Applied last in buildMessage to the message builder and the finished context; its result is
     * built into the message that gets serialized.
     */
    private final ClientPolicy requestProcessor;
    /**
     * Used in buildHeaders, and only for requests whose userInfo is null.
     */
    private final BlockingVisitorIdDecorator visitorIdDecorator;
    private final ExperimentConfigSource experimentConfig;
    private final ExperimentHolder experimentHolder;
    /**
     * Read once from flag 1073815035 at construction. When true, updateCompressionFlag re-reads
     * the compression flag on every call and both deprecated disable methods throw. When false,
     * the compression decision stays as the constructor or disableCompression left it.
     */
    private final boolean flagsEnabled;
    /**
     * Second switch for compression: shouldCompress needs both this holder's enabled field and
     * compressionEnabled to be true.
     */
    private final ToggleHolder compressionSettings;
    private final Provider tokenProvider;
    private final Provider interceptorProvider;
    private final Provider accountProvider;
    private final Provider rolloutStoreProvider;
    private final Provider accountHashProvider;
    /**
     * Wraps a lambda built from this object and the settings; nothing in this class reads it.
     */
    public final Supplier uriSupplier;
    /**
     * Instance-level compression decision, set in the constructor. Later only
     * updateCompressionFlag (when flagsEnabled) or disableCompression change it.
     */
    private boolean compressionEnabled;
    /**
     * Minimum serialized body length in bytes for a gzip attempt. With 0, any body is tried; with
     * 1024, an 800-byte body is sent as is.
     */
    private final long compressionThreshold;
    /**
     * When true, config and account hashes travel as headers in buildHeaders. When false,
     * buildMessage writes the client hashes into the request context instead.
     */
    private boolean dataHashesEnabled;
    /**
     * Built once by getUrl. reset sets it back to null, and applyUrlModifier overwrites it.
     */
    private String cachedUrl;
    /**
     * Header map built by buildHeaders. It is cleared by reset, by a changed compression decision,
     * and by the data-hash branch in getHeaders.
     */
    private Map headerCache;
    /**
     * Final body bytes, gzipped or not. It is cleared by reset, clearBodyCache and a changed
     * compression decision.
     */
    private byte[] bodyCache;
    /**
     * True only while bodyCache holds gzip output. compressBody resets it to false before each
     * attempt, so a fallback to plain bytes leaves it false.
     */
    private volatile boolean bodyGzipped;

    /**
     * Copies the collaborators and makes two decisions up front: whether compression is on, and
     * the size threshold for gzip. Both can need a blocking read of experiment config, so
     * construction can wait on the config stream.
     */
    public InnerTubeRequestInfo(Set headerDecorators, Set queryDecorators, ApiaryEnvironment environment,
            ApplicationKeys keys,
            Optional attestationTokenValue,
            ConfigHolder clientConfig,
            ClientState clientState,
            ExperimentFlags experimentFlags,
            Provider tokenProvider,
            BlockingVisitorIdDecorator visitorIdDecorator,
            Provider accountProvider,
            Provider interceptorProvider,
            ExperimentConfigSource experimentConfig,
            ExperimentHolder experimentHolder,
            ToggleHolder compressionSettings,
            Provider rolloutStoreProvider,
            Provider accountHashProvider,
            InnerTubeRequestSettings settings,
            MessageLite message,
            ClientPolicy clientPolicy,
            boolean vixBacked)
    {
        // Starts true so that a request with forceGzip set keeps compression on without any flag
        // lookup.
        boolean compEnabled = true;
        this.dataHashesEnabled = true;
        this.requestParams = settings;
        this.requestMessage = message;
        this.headerDecorators = headerDecorators;
        this.queryDecorators = queryDecorators;
        this.environment = environment;
        this.apiKey = keys.getApiaryKey();
        // Guava Optional.or returns the contained token, or "" when absent.
        this.attestationToken = (String) attestationTokenValue.or("");
        this.clientConfig = clientConfig;
        this.clientState = clientState;
        this.experimentFlags = experimentFlags;
        this.vixBacked = vixBacked;
        this.requestProcessor = clientPolicy;
        this.visitorIdDecorator = visitorIdDecorator;
        this.experimentConfig = experimentConfig;
        this.experimentHolder = experimentHolder;
        int registryMarker = ExperimentRegistry.initMarker;
        this.flagsEnabled = experimentFlags.isEnabled(1073815035);
        // Compression is on when the request forces gzip or flag 45427814 is set to true.
        if (!settings.forceGzip) {
            if (experimentConfig.primaryCounter + 73 >= 0) {
                boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
            }
            boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
            // Compression stays on only if this holder exists and its flag map holds 45427814 as a
            // boolean true; a missing holder turns it off.
            ConfigHolder configHolder = experimentConfig.configHolder;
            if (configHolder != null) {
                ConfigBundle configBundle;
                // With no cached bundle, this subscribes to the config stream and blocks the
                // calling thread until the subscriber yields a first result. A null result falls
                // back to ConfigBundle.DEFAULT.
                if (configHolder.cachedConfig == null) {
                    ConfigStream configStream = configHolder.configStream;
                    Object defaultBundle = ConfigBundle.DEFAULT;
                    BlockingResultSubscriber subscriber = new BlockingFirstSubscriber();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                        // A NullPointerException from subscribe is rethrown unchanged. Any other
                        // throwable is first checked by throwIfFatal, then reported to
                        // ErrorReporter6, then wrapped as the cause of a new NullPointerException,
                        // so callers only see that one exception type.
                        configStream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.awaitResult();
                    configBundle = (ConfigBundle) (result != null ? result : defaultBundle);
                } else {
                    configBundle = configHolder.cachedConfig;
                }
                ExperimentConfig flagMap = configBundle.flagMap;
                // A bundle without a flag map is read as the default instance, so a missing flag
                // then behaves exactly like an absent key.
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagMap.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45427814L);
                // valueCase 1 holds a Boolean here. Compression is turned off unless the entry
                // exists, has that case and is true; for example a long-valued entry (case 2) for
                // this key turns it off.
                if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                    compEnabled = false;
                }
            } else {
                compEnabled = false;
            }
        }
        this.compressionEnabled = compEnabled;
        long threshold;
        // When flag 1073808352 is on, the threshold comes straight from getLong(2103744).
        // Otherwise it comes from config flag 45412999, read the same blocking way as above.
        if (experimentFlags.isEnabled(1073808352)) {
            threshold = experimentFlags.getLong(2103744);
        } else {
            if (experimentConfig.secondaryCounter + 7 >= 0) {
                boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
            }
            boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
            ConfigHolder configHolder = experimentConfig.configHolder;
            // Default threshold when there is no config holder or no long value, so every body
            // length qualifies for a gzip attempt.
            threshold = 0L;
            if (configHolder != null) {
                ConfigBundle configBundle;
                if (configHolder.cachedConfig == null) {
                    ConfigStream configStream = configHolder.configStream;
                    Object defaultBundle = ConfigBundle.DEFAULT;
                    BlockingResultSubscriber subscriber = new BlockingFirstSubscriber();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.awaitResult();
                    configBundle = (ConfigBundle) (result != null ? result : defaultBundle);
                } else {
                    configBundle = configHolder.cachedConfig;
                }
                ExperimentConfig flagMap = configBundle.flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagMap.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45412999L);
                // Only a long-valued entry (valueCase 2) sets the threshold; an entry of any other
                // type keeps 0.
                if (flagValue != null && flagValue.valueCase == 2) {
                    threshold = (Long) flagValue.value;
                }
            }
        }
        this.compressionThreshold = threshold;
        this.compressionSettings = compressionSettings;
        this.tokenProvider = tokenProvider;
        this.interceptorProvider = interceptorProvider;
        this.accountProvider = accountProvider;
        this.rolloutStoreProvider = rolloutStoreProvider;
        this.accountHashProvider = accountHashProvider;
        // Closes over this object, so the supplier always reads the same request settings.
        this.uriSupplier = SupplierWrappers.wrap(
                new RequestGenerator$$ExternalSyntheticLambda0(this,settings));
    }

    /**
     * Resolves the base URI by blocking on a future chain, then appends the fixed "youtubei/v1"
     * prefix, the request path and the query parameters. Each call rebuilds everything, including
     * the decorator pass.
     */
    private final Uri.Builder buildUri() {
        boolean vixBacked = this.vixBacked;
        ApiaryEnvironment environment = this.environment;
        Uri uri;
        // vixBacked: asks the registration client for its environment future and maps it to a Uri
        // with EnvironmentUriFunction. The mapping runs on the direct executor, so it executes on
        // whichever thread completes the future.
        if (vixBacked) {
            VixApiaryEnvironment vixEnvironment = (VixApiaryEnvironment) environment;
            ListenableFuture future = ((ConfigSnapshot) vixEnvironment.registrationClientProvider.get()).getEnvironment();
            EnvironmentUriFunction uriFunction = new EnvironmentUriFunction(vixEnvironment);
            Executor executor = MoreExecutors.directExecutor();
            long traceEpoch = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentSpan = traceState.currentSpan;
            // The mapping function is wrapped with the thread's current trace span. If there is
            // none, or only the no-op span, a new root span is created for it.
            TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(traceState) : currentSpan;
            ContextCallable3 tracedFunction = new ContextCallable3(span, uriFunction);
            ListenableFuture transformFuture = Futures.transformAsync(future, tracedFunction, executor);
            // Blocks the caller until the URI is available. A failed future surfaces here through
            // FutureResults.get.
            uri = (Uri) FutureResults.get(transformFuture);
        } else {
            VixApiaryEnvironment vixEnvironment = (VixApiaryEnvironment) environment;
            // Otherwise, starts from the snapshot key stored in net settings and wraps it in a
            // PropagatingFuture unless it already is one.
            ListenableFuture vixSnapshotKey = ((NetSettingsStore) vixEnvironment.netSettingsStoreProvider.get()).getVixSnapshotKey();
            ListenableFutureAdapter snapshotFuture = vixSnapshotKey instanceof PropagatingFuture
                    ? (PropagatingFuture) vixSnapshotKey : new PropagatingFuture(vixSnapshotKey);
            VixSnapshotFunction snapshotFunction = new VixSnapshotFunction();
            Executor executor = MoreExecutors.directExecutor();
            long traceEpoch = TaskWrapper.baseTime;
            ThreadLocal threadState = TraceRegistry.current;
            TraceState snapshotState = (TraceState) threadState.get();
            TraceSpan snapshotSpan = snapshotState.currentSpan;
            TraceSpan snapshotTrace = snapshotSpan == null || snapshotSpan == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(snapshotState) : snapshotSpan;
            ListenableFuture snapshotSource = snapshotFuture.delegate;
            ContextPropagatingCallback tracedSnapshotFunction = new ContextPropagatingCallback(snapshotTrace, snapshotFunction);
            // Step one maps the snapshot key through VixSnapshotFunction, traced with the current
            // or a new root span.
            ListenableFuture snapshotTransform = Futures.transform(snapshotSource, tracedSnapshotFunction, executor);
            ListenableFutureAdapter transformedFuture = new PropagatingFuture(snapshotTransform);
            VixSnapshotErrorHandler errorHandler = new VixSnapshotErrorHandler();
            ListenableFuture transformedSource = transformedFuture.delegate;
            TraceState errorState = (TraceState) threadState.get();
            TraceSpan errorSpan = errorState.currentSpan;
            TraceSpan errorTrace = errorSpan == null || errorSpan == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(errorState) : errorSpan;
            ContextPropagatingCallback tracedErrorHandler = new ContextPropagatingCallback(errorTrace, errorHandler);
            // Step two: an Exception from step one is passed to VixSnapshotErrorHandler rather
            // than failing the chain. The catching future is added as a listener on the source, so
            // it runs when the source completes, on the direct executor.
            CatchingTransformFuture catchingFuture = new CatchingTransformFuture(transformedSource, Exception.class, tracedErrorHandler);
            transformedSource.addListener(catchingFuture, executor);
            ListenableFutureAdapter recoveredFuture = new PropagatingFuture(catchingFuture);
            EnvironmentSwitchFunction switchFunction = new EnvironmentSwitchFunction(vixEnvironment);
            TraceState switchState = (TraceState) threadState.get();
            TraceSpan switchSpan = switchState.currentSpan;
            TraceSpan switchTrace = switchSpan == null || switchSpan == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(switchState) : switchSpan;
            ListenableFuture recoveredSource = recoveredFuture.delegate;
            ContextCallable3 tracedSwitchFunction = new ContextCallable3(switchTrace, switchFunction);
            // Step three asynchronously turns the recovered value into a Uri with
            // EnvironmentSwitchFunction; the get below blocks until it is done.
            ListenableFuture switchFuture = Futures.transformAsync(recoveredSource, tracedSwitchFunction, executor);
            uri = (Uri) FutureResults.get(new PropagatingFuture(switchFuture));
        }
        RequestData requestData = requestParams;
        // appendEncodedPath adds text without escaping it, so path must already be URL-encoded.
        // With path "a/b", the URI gains the segments "youtubei/v1/a/b" after whatever path the
        // base URI had.
        Uri.Builder builder = uri.buildUpon().appendEncodedPath("youtubei/v1")
                .appendEncodedPath(requestData.path);
        FlagSource flagSource = this.experimentHolder;
        if (flagSource.primaryCounter + 10 >= 0) {
            boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
        }
        boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
        // The same cached-or-blocking bundle read as in the constructor, here from
        // experimentHolder.
        ConfigHolder configHolder = flagSource.configHolder;
        // The API key is left out only when flag 45616823 is set to true.
        if (configHolder != null) {
            ConfigBundle configBundle;
            if (configHolder.cachedConfig == null) {
                ConfigStream configStream = configHolder.configStream;
                Object defaultBundle = ConfigBundle.DEFAULT;
                BlockingResultSubscriber subscriber = new BlockingFirstSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                    configStream.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = subscriber.awaitResult();
                configBundle = (ConfigBundle) (result != null ? result : defaultBundle);
            } else {
                configBundle = configHolder.cachedConfig;
            }
            ExperimentConfig flagMap = configBundle.flagMap;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagMap.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45616823L);
            // The key is appended unless flag 45616823 is a boolean true; a missing holder, a
            // missing entry or an entry of another type keeps it.
            if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                builder.appendQueryParameter("key", this.apiKey);
            }
        } else {
            builder.appendQueryParameter("key", this.apiKey);
        }
        String token = this.attestationToken;
        // TextUtils.isEmpty is true for both null and "", so the constructor's "" default never
        // adds asig.
        if (!TextUtils.isEmpty(token)) {
            builder.appendQueryParameter("asig", token);
        }
        // Decorators run before the copy loop, so whatever they put into the map from
        // getExtraParams is read by that loop. They run again each time buildUri is called.
        for (final QueryParamDecorator decorator : (Set<QueryParamDecorator>) queryDecorators) {
            decorator.addParams(requestData.getExtraParams());
        }
        // Each entry becomes one query parameter, appended after key and asig.
        for (Map.Entry entry : (Set<Map.Entry>) requestData.getExtraParams().entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder;
    }

    /**
     * Builds the header map once and then returns the cached one. Any throwable, checked ones
     * included, is rethrown unchanged through sneakyThrow.
     */
    private final synchronized Map buildHeaders() {
        try {
            Map map;
            // The body must be compressed before the map is built, because the Content-Encoding
            // check below reads bodyGzipped, which compressBody sets.
            if (shouldCompress()) {
                compressBody();
            }
            map = this.headerCache;
            if (map == null) {
                HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
                // The fixed content headers go in first, so the decorators at the end see them and
                // can change them.
                hashMap.put("Content-Type", "application/x-protobuf");
                hashMap.put("X-GOOG-API-FORMAT-VERSION", "2");
                RequestData requestData = requestParams;
                // Visitor-id decoration happens only without userInfo. It may trigger the first
                // getUrl build. It uses authIdentity, or identity when authIdentity is null.
                if (requestData.userInfo == null) {
                    BlockingVisitorIdDecorator decorator = this.visitorIdDecorator;
                    String url = getUrl();
                    Identity authIdentity = requestData.authIdentity;
                    if (authIdentity == null) {
                        authIdentity = requestData.identity;
                    }
                    decorator.decorate(url, authIdentity);
                }
                // gzip is declared only when compression is still on and the cached body really is
                // gzip output. A body under the threshold, or one that fell back to plain bytes,
                // gets no Content-Encoding.
                if (shouldCompress() && bodyGzipped) {
                    hashMap.put("Content-Encoding", "gzip");
                }
                if (dataHashesEnabled) {
                    // Hot hash from the loaded client config; cold hash and cold config from the
                    // client state.
                    String hotHash = ((SourceState) clientConfig.loadingFuture).hotConfig.hashData;
                    ClientState state = clientState;
                    String coldHash = state.getColdHashData();
                    String coldConfig = state.getConfig().coldConfigData;
                    FlagSource flagSource = this.experimentHolder;
                    if (flagSource.primaryCounter + 138 >= 0) {
                        boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
                    }
                    boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
                    ClientState flagState = flagSource.clientState;
                    // Whether header values must be plain printable ASCII.
                    boolean validateChars;
                    // validateChars depends on flag 45879980. With no flag state or no entry it is
                    // true, a boolean entry supplies its value, and an entry of any other type
                    // makes it false.
                    if (flagState != null) {
                        ExperimentConfig flagMap = flagState.getConfig().flagMap;
                        if (flagMap == null) {
                            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        flagMap.getClass();
                        ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45879980L);
                        if (flagValue != null) {
                            if (flagValue.valueCase == 1) {
                                validateChars = (Boolean) flagValue.value;
                            } else {
                                validateChars = false;
                            }
                        } else {
                            validateChars = true;
                        }
                    } else {
                        validateChars = true;
                    }
                    // Each value is sent only if it is non-null and passes isHeaderSafe. For
                    // example, "a b" is dropped when validateChars is true (space is char 32) but
                    // kept when it is false.
                    if (coldConfig != null && isHeaderSafe(coldConfig, validateChars)) {
                        hashMap.put("X-Youtube-Cold-Config-Data", coldConfig);
                    }
                    if (coldHash != null && isHeaderSafe(coldHash, validateChars)) {
                        hashMap.put("X-Youtube-Cold-Hash-Data", coldHash);
                    }
                    if (hotHash != null && isHeaderSafe(hotHash, validateChars)) {
                        hashMap.put("X-Youtube-Hot-Hash-Data", hotHash);
                    }
                    // Account hashes are looked up by the request identity in the restorer's
                    // in-memory map.
                    AccountConfigRestorer restorer = (AccountConfigRestorer) accountHashProvider.get();
                    Identity identity = requestData.identity;

                    AccountHashData accountHashData = (AccountHashData) restorer.accountHashes.get(identity);
                    if (accountHashData == null) {
                        // Nothing cached for this account yet: restore it in the background.
                        LaunchScope scope = restorer.scope;
                        RestoreAccountConfigBlock restoreBlock = new RestoreAccountConfigBlock(restorer, identity, null);
                        BlankContext blankContext = BlankContext.INSTANCE;
                        TraceElementKey traceKey = TraceElementKeys.KEY;
                        // With no trace element in the scope context, this builds an
                        // IllegalStateException. It is skipped when the scope is the one class
                        // named here and its context folds to true. The exception is thrown on the
                        // fingerprints and hardware checked below, or when TraceManager.strictMode
                        // is set; otherwise it is logged as a warning and the launch goes ahead.
                        if (scope.getScopeContext().get(traceKey) == null) {
                            String name = scope.getClass().getName();
                            if (name == null || !name.equals("androidx.compose.runtime.RememberedCoroutineScope")
                                    || !(Boolean) scope.getScopeContext().fold(Boolean.FALSE, new TraceElementFolder())) {
                                IllegalStateException e = new IllegalStateException("TikTok coroutine tracing methods should only be called in a TikTok CoroutineContext: https://docs.example/coroutine-tracing#trace-propagation");
                                String fingerprint = Build.FINGERPRINT;
                                if (fingerprint != null && fingerprint.equals("robolectric")) {
                                    throw e;
                                }
                                String hardware = Build.HARDWARE;
                                if (hardware != null && hardware.equals("ranchu")) {
                                    String emulatorFingerprint = Build.FINGERPRINT;
                                    emulatorFingerprint.getClass();
                                    if (emulatorFingerprint.endsWith("test-keys")) {
                                        throw e;
                                    }
                                }
                                if (TraceManager.strictMode) {
                                    throw e;
                                }
                                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.warning()).withThrowable(e)
                                        .withSite("com/google/apps/tiktok/tracing/TraceThreadContextElementKt",
                                        "checkHasTraceElement", 62, "TraceThreadContextElement.kt"))
                                        .write("Missing trace context element");
                            }
                        }
                        TraceThreadLocal threadState = TraceManager.threadState;
                        TraceState traceState = (TraceState) threadState.get();
                        // Tracing is active: the current span is saved in traceState.saved for the
                        // launch and restored in finally. The thread then switches to the no-op
                        // trace, with mode 2 if a span is pending and 4 otherwise.
                        if (!TraceManager.tracingDisabled && traceState.current != null
                                && !traceState.current.equals(NoopTrace.INSTANCE)) {
                            TraceSpan savedSpan = traceState.saved;
                            traceState.saved = traceState.current;
                            try {
                                TraceSpan current = ((TraceState) threadState.get()).current;
                                NoopTrace emptyTrace = NoopTrace.INSTANCE;
                                TraceState switchState = (TraceState) threadState.get();
                                if (switchState.pendingSpan != null) {
                                    TraceManager.switchTrace(switchState, emptyTrace, 2);
                                } else {
                                    TraceManager.switchTrace(switchState, emptyTrace, 4);
                                }
                                // Closing the TraceRestorer puts the thread back on the span that
                                // was current before the switch. If the launch throws, a failure
                                // while closing is attached to the original throwable as
                                // suppressed, and the original is rethrown.
                                Closeable closeable = new TraceRestorer(current);
                                try {
                                    TracedBlock tracedBlock = new TracedBlock(restoreBlock, null);
                                    ScopeContext launchContext = ScopeContexts.combine(scope, blankContext);
                                    LaunchedJob job = new LaunchedJob(launchContext, true, 0);
                                    // Starts the restore block as a job in the restorer's scope
                                    // combined with the blank context. buildHeaders does not wait
                                    // for it.
                                    JobStarter.start(1, tracedBlock, job, job);
                                } catch (Throwable t) {
                                    try {
                                        closeable.close();
                                    } catch (Throwable closeError) {
                                        if (t != closeError) {
                                            SuppressionSupport.instance.addSuppressed(t, closeError);
                                        }
                                    }
                                    throw t;
                                }
                                closeable.close();
                            } finally {
                                traceState.saved = savedSpan;
                            }
                        } else {
                            // Tracing is off or no real span is current: the same switch, launch
                            // and restore happen without saving a span.
                            TraceSpan current = ((TraceState) threadState.get()).current;
                            NoopTrace emptyTrace = NoopTrace.INSTANCE;
                            TraceState switchState = (TraceState) threadState.get();
                            if (switchState.pendingSpan != null) {
                                TraceManager.switchTrace(switchState, emptyTrace, 2);
                            } else {
                                TraceManager.switchTrace(switchState, emptyTrace, 4);
                            }
                            Closeable closeable = new TraceRestorer(current);
                            try {
                                TracedBlock tracedBlock = new TracedBlock(restoreBlock, null);
                                ScopeContext launchContext = ScopeContexts.combine(scope, blankContext);
                                LaunchedJob job = new LaunchedJob(launchContext, true, 0);
                                JobStarter.start(1, tracedBlock, job, job);
                            } catch (Throwable t) {
                                try {
                                    closeable.close();
                                } catch (Throwable closeError) {
                                    if (t != closeError) {
                                        SuppressionSupport.instance.addSuppressed(t, closeError);
                                    }
                                }
                                throw t;
                            }
                            closeable.close();
                        }
                    }

                    // Present only if an earlier restore filled the map. The job launched above
                    // cannot affect this request's headers, because the map is cached below.
                    if (accountHashData != null) {
                        String staticHash = accountHashData.staticHash;
                        // Each of the three account values is checked separately, so one value
                        // that fails the check does not block the others.
                        if (isHeaderSafe(staticHash, validateChars)) {
                            hashMap.put("X-Youtube-Account-Static-Hash-Data", staticHash);
                        }
                        String dynamicHash = accountHashData.dynamicHash;
                        if (isHeaderSafe(dynamicHash, validateChars)) {
                            hashMap.put("X-Youtube-Account-Dynamic-Hash-Data",
                                    dynamicHash);
                        }
                        String staticConfig = accountHashData.staticConfig;
                        if (isHeaderSafe(staticConfig, validateChars)) hashMap.put("X-Youtube-Account-Static-Config-Data", staticConfig);
                    }
                }

                // Decorators run after every built-in header, so they see the complete map and any
                // put they make replaces an earlier entry.
                for (HeaderMapDecorator decorator : (Set<HeaderMapDecorator>) headerDecorators)
                {
                    decorator.addHeader(hashMap,this);
                }

                // Later calls return this same map until reset or getHeaders clears it. Hash data
                // that changes after this point is not picked up.
                // A changed compression decision clears it too.
                headerCache = hashMap;
                map = hashMap;
            }
            return map;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Recomputes the compression decision, using the same rule and flag 45427814 as the
     * constructor, but only when flagsEnabled. Holding the lock keeps the decision and the cache
     * clearing below together.
     */
    private final void updateCompressionFlag() {
        synchronized (this)
        {
            if (flagsEnabled)
            {
                boolean forceGzip = this.requestParams.forceGzip;
                boolean compEnabled = true;
                if (!forceGzip)
                {
                    // This reads experimentConfig, the same source the constructor used for this
                    // flag, and it can block on the config stream in the same way.
                    FlagSource flagSource = this.experimentConfig;
                    if (flagSource.primaryCounter + 73 >= 0) {
                        boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
                    }
                    boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
                    ConfigHolder configHolder = flagSource.configHolder;
                    if (configHolder != null) {
                        ConfigBundle configBundle;
                        if (configHolder.cachedConfig == null) {
                            ConfigStream configStream = configHolder.configStream;
                            Object defaultBundle = ConfigBundle.DEFAULT;
                            BlockingResultSubscriber subscriber = new BlockingFirstSubscriber();
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                configStream.subscribe(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = subscriber.awaitResult();
                            configBundle = (ConfigBundle) (result != null ? result : defaultBundle);
                        } else {
                            configBundle = configHolder.cachedConfig;
                        }
                        ExperimentConfig flagMap = configBundle.flagMap;
                        if (flagMap == null) {
                            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        flagMap.getClass();
                        ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45427814L);
                        if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                            compEnabled = false;
                        }
                    } else {
                        compEnabled = false;
                    }
                }

                // A changed compression decision drops the cached body, so the next compressBody
                // builds it in the new form. An unchanged decision keeps the body.
                // The cached headers go with it, as their Content-Encoding follows the body.
                if (compressionEnabled != compEnabled) {
                    compressionEnabled = compEnabled;
                    bodyCache = null;
                    headerCache = null;
                }
            }
        }
    }

    /**
     * Both switches are read at call time. Changing compressionSettings.enabled does not clear
     * bodyCache, so a body that is already cached keeps its form until a cache reset.
     */
    private final boolean shouldCompress() {
        synchronized (this) {
            boolean z = compressionEnabled && compressionSettings.enabled;
            return z;
        }
    }

    /**
     * Returns false for an empty string. With z true, it also returns false when any character is
     * at or below 32 or at or above 127, which leaves only printable ASCII without spaces. For
     * example, "abc" passes, while "a\tb" and "é" fail. With z false, any non-empty string passes.
     */
    private static boolean isHeaderSafe(String s, boolean z) {
        int l;
        boolean z2 = !s.isEmpty();
        if (z2) {
            if (z) {
                for (l = 0; l<s.length();++l)
                {
                    if (s.charAt(l) <= 32 || s.charAt(l) >= 127)
                    {
                        z2 = false;
                        break;
                    }
                }
            }
        }
        return z2;
    }

    /**
     * Builds the body once and caches it. The plain serialized bytes are replaced by gzip output
     * only when compression is on, the body reaches the threshold, and the gzip result is strictly
     * smaller.
     */
    private final synchronized byte[] compressBody() {
        byte[] body = this.bodyCache;
        if (body == null) {
            InnerTubeRequestSettings settings = this.requestParams;
            // prepareRequest runs before the clickTrackingParams check. A missing value throws
            // here, outside the compression try, so it reaches the caller.
            settings.prepareRequest();
            if (settings.clickTrackingParams == null)
            {
                throw new IllegalArgumentException("Must set clickTrackingParams.");
            }
            // buildMessage fills the request context, so this step can block on account resolution
            // and read token caches.
            body = buildMessage(settings.newMessageBuilder()).toByteArray();

            if (shouldCompress()) {
                // Reset before any attempt, so a skipped or failed attempt never leaves a stale
                // true from an earlier body.
                this.bodyGzipped = false;
                int length = body.length;
                // Example: with a threshold of 100, a 100-byte body is tried and a 99-byte body is
                // sent plain.
                if (length >= compressionThreshold)
                {
                    try {
                        ImmutableBytes emptyBytes = ImmutableBytes.EMPTY;
                        ByteOutput output = new ByteOutput(length);
                        byte[] compressed;
                        try {
                            FlagSource flagSource = this.experimentConfig;
                            if (flagSource.secondaryCounter + 12 >= 0) {
                                boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
                            }
                            boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
                            ConfigHolder configHolder = flagSource.configHolder;
                            // The gzip level comes from flag 45478148 when it holds a long
                            // (valueCase 2). Otherwise it is 0, which selects the default
                            // GZIPOutputStream.
                            long level = 0L;
                            if (configHolder != null) {
                                ConfigBundle configBundle;
                                if (configHolder.cachedConfig == null) {
                                    ConfigStream configStream = configHolder.configStream;
                                    Object defaultBundle = ConfigBundle.DEFAULT;
                                    BlockingResultSubscriber subscriber = new BlockingFirstSubscriber();
                                    try {
                                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                        configStream.subscribe(subscriber);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object result = subscriber.awaitResult();
                                    configBundle = (ConfigBundle) (result != null ? result : defaultBundle);
                                } else {
                                    configBundle = configHolder.cachedConfig;
                                }
                                ExperimentConfig flagMap = configBundle.flagMap;
                                if (flagMap == null) {
                                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                flagMap.getClass();
                                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45478148L);
                                if (flagValue != null && flagValue.valueCase == 2) {
                                    level = (Long) flagValue.value;
                                }
                            }
                            int compressionLevel = (int) level;

                            GZIPOutputStream gZIPOutputStream;
                            if (compressionLevel != 0) {
                                // Only -1 through 9 are accepted as a custom level. Any other
                                // value throws IllegalArgumentException, which the outer catch
                                // turns into a plain-body fallback.
                                if (compressionLevel < -1 || compressionLevel > 9)
                                {
                                    throw new IllegalArgumentException();
                                }
                                gZIPOutputStream = new CompressionLevelGzipStream(output,compressionLevel);
                            } else {
                                gZIPOutputStream = new GZIPOutputStream(output);
                            }
                            try {
                                gZIPOutputStream.write(body);
                                // finish writes the gzip trailer, so the buffer holds a complete
                                // stream before it is copied out.
                                gZIPOutputStream.finish();
                                ImmutableBytes bytes = output.toImmutableBytes();

                                // The output is copied into a fresh array of exactly its size; an
                                // empty output becomes the shared empty array.
                                int size = bytes.size();
                                if (size == 0) {
                                    compressed = ByteUtils.EMPTY;
                                }else {
                                    compressed = new byte[size];
                                    bytes.copyInto(compressed, 0,0,size);
                                }

                                // gzip adds a 10-byte header and an 8-byte trailer, so small or
                                // already dense bodies can grow. A 20-byte body, for example,
                                // comes out larger. That case throws, the plain body is kept and
                                // bodyGzipped stays false.
                                if (length<=compressed.length) throw new IllegalArgumentException(
                                        "Compressed request body size is larger than uncompressed request");
                                this.bodyGzipped = true;
                            } catch (Throwable th) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable th3) {
                            try {
                                output.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                            throw th3;
                        }
                        output.close();
                        body = compressed;
                    } catch (IOException | IllegalArgumentException e) {
                        Log.w(LogTags.defaultTag, "Failed to compress request using Gzip, falling back to uncompressed.", null);
                        ECatcherLog.logToError204Only(ECatcherLog$Level.WARNING,
                                ECatcherLog$Category.innertube,
                                "Failed to compress request using Gzip", e);
                    }
                }
            }
            // Whatever form the body has now is cached, so later calls return it until a reset or
            // a changed compression decision clears it.
            this.bodyCache = body;
        }
        return body;
    }

    /**
     * Fills the request context in order: client hashes when data hashes are off, unexpired cached
     * tokens, the interceptor's changes, the account pair list, and the rollout token. It then
     * hands the builder and context to requestProcessor. Protobuf-lite builders are edited in
     * place after copyOnWrite, and each field write is paired with OR-ing a presence bit.
     */
    public final synchronized MessageLite buildMessage(ProtoBuilder messageBuilder) {
        RequestData requestData = requestParams;
        InnerTubeContextBuilder context = requestData.getContextBuilder();
        InnerTubeContextBuilder accountContext = null;
        // The header path in buildHeaders is skipped in this mode, so the hashes travel in the
        // client's config data instead. Each one is checked with isHeaderSafe under the same
        // flag-45879980 rule.
        if (!(this.dataHashesEnabled)) {
            String hotHash = ((SourceState) clientConfig.loadingFuture).hotConfig.hashData;
            ClientState state = clientState;
            String coldHash = state.getColdHashData();
            String coldConfig = state.getConfig().coldConfigData;
            FlagSource flagSource = this.experimentHolder;
            if (flagSource.primaryCounter + 138 >= 0) {
                boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
            }
            boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
            ClientState flagState = flagSource.clientState;
            boolean z;
            if (flagState != null) {
                ExperimentConfig flagMap = flagState.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagMap.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45879980L);
                if (flagValue != null) {
                    if (flagValue.valueCase == 1) {
                        z = (Boolean) flagValue.value;
                    } else {
                        z = false;
                    }
                } else {
                    z = true;
                }
            } else {
                z = true;
            }
            InnertubeContext$ClientInfo clientInfo = ((InnertubeContext$InnerTubeContext) context.instance).client;
            GeneratedMessageLite configData = (clientInfo == null ? InnertubeContext$ClientInfo.getDefaultInstance() : clientInfo).configData;
            // Starts from the existing config data, or the default instance, so fields already set
            // in the context are kept.
            ClientDetailsBuilder detailsBuilder = (ClientDetailsBuilder) (configData == null ? ClientDetails.DEFAULT : configData).toBuilder();

            if (isHeaderSafe(coldConfig, z))
            {
                detailsBuilder.copyOnWrite();
                ClientDetails details = (ClientDetails) detailsBuilder.instance;
                coldConfig.getClass();
                details.presenceBits |= 1;
                details.coldConfigData = coldConfig;
            }
            if (coldHash != null && isHeaderSafe(coldHash, z))
            {
                detailsBuilder.copyOnWrite();
                ClientDetails details = (ClientDetails) detailsBuilder.instance;
                details.presenceBits |= 16;
                details.coldHashData = coldHash;
            }
            if (hotHash != null)
            {
                if (isHeaderSafe(hotHash, z))
                {
                    detailsBuilder.copyOnWrite();
                    ClientDetails details = (ClientDetails) detailsBuilder.instance;
                    details.presenceBits |=32;
                    details.hotHashData = hotHash;
                }
            }

            // The nested messages are immutable once built, so the client info is rebuilt with the
            // new config data and then set back on the context.
            GeneratedMessageLite client = ((InnertubeContext$InnerTubeContext) context.instance).client;
            ClientInfoBuilder clientBuilder = (ClientInfoBuilder) (client == null ? InnertubeContext$ClientInfo.getDefaultInstance() : client).toBuilder();
            clientBuilder.copyOnWrite();
            InnertubeContext$ClientInfo innertubeContext$ClientInfo = (InnertubeContext$ClientInfo) clientBuilder.instance;
            ClientDetails builtDetails = (ClientDetails) detailsBuilder.build();
            builtDetails.getClass();
            innertubeContext$ClientInfo.configData = builtDetails;
            innertubeContext$ClientInfo.secondaryPresenceBits |= 32768;
            context.copyOnWrite();
            InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext2= (InnertubeContext$InnerTubeContext) context.instance;
            InnertubeContext$ClientInfo builtInfo = (InnertubeContext$ClientInfo) clientBuilder.build();
            builtInfo.getClass();
            innertubeContext$InnerTubeContext2.client = builtInfo;
            innertubeContext$InnerTubeContext2.presenceBits |= 1;
        }

        // Runs only for a non-empty token cache and a non-null context. The token list in extras
        // is cleared first, so it ends up holding exactly the tokens that are still valid.
        TimedCache timedCache = (TimedCache) tokenProvider.get();
        Map expirations = timedCache.expirations;
        if (!expirations.isEmpty() && context != null)
        {
            GeneratedMessageLite extras = ((InnertubeContext$InnerTubeContext) context.instance).extras;
            ClientExtrasBuilder extrasBuilder = (ClientExtrasBuilder) (extras == null ? ClientExtras.DEFAULT : extras).toBuilder();
            extrasBuilder.copyOnWrite();
            ((ClientExtras) extrasBuilder.instance).cachedTokens = ClientExtras.emptyProtobufList();
            Iterator iterator = expirations.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Expired tokens are dropped from the cache instead of being sent.
                if ((Long) entry.getValue() <= timedCache.clock.now()) {
                    iterator.remove();
                    continue;
                }
                CachedToken token = (CachedToken) entry.getKey();
                extrasBuilder.copyOnWrite();
                ClientExtras extrasInstance = (ClientExtras) extrasBuilder.instance;
                token.getClass();
                ProtobufList tokens = extrasInstance.cachedTokens;
                // The cleared list is the shared empty list, which cannot be modified, so it is
                // replaced by a mutable copy before the first add.
                if (!tokens.isModifiable()) {
                    extrasInstance.cachedTokens = GeneratedMessageLite.mutableCopy(tokens);
                }
                extrasInstance.cachedTokens.add(token);
            }
            context.copyOnWrite();
            InnertubeContext$InnerTubeContext contextInstance = (InnertubeContext$InnerTubeContext) context.instance;
            ClientExtras builtExtras = (ClientExtras) extrasBuilder.build();
            builtExtras.getClass();
            contextInstance.extras = builtExtras;
            contextInstance.presenceBits |= 0x10;
        }
        // The interceptor may return a replacement builder; a null return keeps the current one.
        InnerTubeContextBuilder decoratedContext = ((RequestContextDecorator) this.interceptorProvider.get()).decorateRequest(
                context);
        if (decoratedContext != null)
        {
            context = decoratedContext;
        }
        IdentityContext identityContext = (IdentityContext) accountProvider.get();
        Identity r = requestData.identity;
        accountScope: {
            incognitoFallback: {
                // The pair list is added only when the identity context is ready. If it is not,
                // the block ends and accountContext is set to the current context.
                if (identityContext.ready) {
                    FlagSource flagSource = identityContext.startOffsetHolder;
                    if (flagSource.primaryCounter + 67 >= 0) {
                        boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
                    }
                    boolean diagnosticsEnabled = FlagDiagnostics.instance.enabled;
                    ClientState flagState = flagSource.clientState;
                    AccountId accountId;
                    if (flagState != null) {
                        ExperimentConfig flagMap = flagState.getConfig().flagMap;
                        if (flagMap == null) {
                            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        flagMap.getClass();
                        ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45845664L);
                        // With flag 45845664 true, an IllegalStateException from account
                        // resolution is tolerated for an incognito identity. The pair-list step is
                        // skipped, and accountContext is still set. Other identities rethrow it,
                        // and without the flag any exception propagates.
                        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                            try
                            {
                                accountId = identityContext.resolver.getBlocking(r);
                            }
                            catch (IllegalStateException illegalStateException)
                            {
                                if (!r.isIncognito()) throw illegalStateException;
                                break incognitoFallback;
                            }
                        } else {
                            accountId = identityContext.resolver.getBlocking(r);
                        }
                    }
                    else
                    {
                        accountId = identityContext.resolver.getBlocking(r);
                    }
                    // Account resolution and the pair snapshot happen before the null-context
                    // check, so they run even when there is no context to write into.
                    PairSnapshot pairSnapshot = ((TimedCacheProvider) ContextResolver.resolve(identityContext.context, TimedCacheProvider.class, accountId)).getPairSnapshot();
                    if (context == null) {
                        // A null context leaves accountContext null, and the rollout step below
                        // then sees no context.
                        break accountScope;
                    }
                    ClientExtras currentExtras = ((InnertubeContext$InnerTubeContext) context.instance).extras;
                    GeneratedMessageLite pairList = (currentExtras == null ? ClientExtras.DEFAULT : currentExtras).pairList;
                    PairListMessageBuilder pairBuilder = (PairListMessageBuilder) (pairList == null ? PairListMessage.DEFAULT : pairList).toBuilder();
                    pairBuilder.copyOnWrite();
                    ((PairListMessage) pairBuilder.instance).entries = PairListMessage.emptyProtobufList();
                    List pairs = PairLists.toPairs(pairSnapshot.source, pairSnapshot.entries);
                    pairBuilder.copyOnWrite();
                    PairListMessage pairInstance = (PairListMessage) pairBuilder.instance;
                    ProtobufList entries = pairInstance.entries;
                    if (!entries.isModifiable()) {
                        pairInstance.entries = GeneratedMessageLite.mutableCopy(entries);
                    }
                    ProtoListUtils.addAll(pairs, pairInstance.entries);
                    GeneratedMessageLite extras = ((InnertubeContext$InnerTubeContext) context.instance).extras;
                    ClientExtrasBuilder extrasBuilder = (ClientExtrasBuilder) (extras == null ? ClientExtras.DEFAULT : extras).toBuilder();
                    extrasBuilder.copyOnWrite();
                    ClientExtras extrasInstance = (ClientExtras) extrasBuilder.instance;
                    PairListMessage builtPairs = (PairListMessage) pairBuilder.build();
                    builtPairs.getClass();
                    extrasInstance.pairList = builtPairs;
                    extrasInstance.presenceBits |= 0x100000;
                    context.copyOnWrite();
                    InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext2 = (InnertubeContext$InnerTubeContext) context.instance;
                    ClientExtras builtExtras = (ClientExtras) extrasBuilder.build();
                    builtExtras.getClass();
                    innertubeContext$InnerTubeContext2.extras = builtExtras;
                    innertubeContext$InnerTubeContext2.presenceBits |= 0x10;
                }
            }
            accountContext = context;
        }
        // The rollout token is written into the client info only when the context exists and the
        // token is neither null nor empty.
        RolloutTokenStore store = (RolloutTokenStore) ((RolloutTokenStoreProvider) this.rolloutStoreProvider).storeProvider.get();
        RolloutTokenStore tokenStore = new RolloutTokenHolder(store).store;
        if (accountContext != null) {
            context = accountContext;
        }
        String rolloutToken = tokenStore.getRolloutToken();
        if (context != null && rolloutToken != null && !rolloutToken.isEmpty()) {
            GeneratedMessageLite client = ((InnertubeContext$InnerTubeContext) context.instance).client;
            ClientInfoBuilder clientBuilder = (ClientInfoBuilder) (client == null ? InnertubeContext$ClientInfo.getDefaultInstance() : client).toBuilder();
            clientBuilder.copyOnWrite();
            InnertubeContext$ClientInfo clientInstance = (InnertubeContext$ClientInfo) clientBuilder.instance;
            clientInstance.presenceBits |= 0x20000;
            clientInstance.rolloutToken = rolloutToken;
            context.copyOnWrite();
            InnertubeContext$InnerTubeContext contextInstance = (InnertubeContext$InnerTubeContext) context.instance;
            InnertubeContext$ClientInfo builtInfo = (InnertubeContext$ClientInfo) clientBuilder.build();
            builtInfo.getClass();
            contextInstance.client = builtInfo;
            contextInstance.presenceBits |= 1;
        }

        // requestProcessor receives the caller's builder and the final context. Its returned
        // builder is built, so this message is what compressBody serializes.
        return ((ProtoBuilder) this.requestProcessor.apply(messageBuilder, context)).build();
    }

    /**
     * Builds the URL on first call and returns the cached string after that. Building blocks on
     * the environment futures in buildUri.
     */
    public final synchronized String getUrl() {
        String builder;
        builder = this.cachedUrl;

        if (builder == null) {
            builder = buildUri().build().toString();
            this.cachedUrl = builder;
        }
        return builder;
    }

    /**
     * Returns the cached header map, or builds one after refreshing the compression decision.
     */
    public final synchronized Map getHeaders() {
        // When flags are active, header-based hashes are switched back on and the header map is
        // dropped so it is rebuilt with them.
        if (this.flagsEnabled && !this.dataHashesEnabled) {
            this.dataHashesEnabled = true;
            this.headerCache = null;
        }
        // Must run before buildHeaders: a changed decision clears both caches, so the body and
        // Content-Encoding are rebuilt together.
        updateCompressionFlag();

        return buildHeaders();
    }
    @Override
    public final boolean containsUserInfo() {
        // True when the settings carry user info; the same condition makes buildHeaders skip
        // visitor-id decoration.
        return this.requestParams.userInfo != null;
    }

    /**
     * Rebuilds the URI from scratch, which blocks again on the environment futures and reruns the
     * query decorators. It applies the retry parameters when the controller's consumer is set and
     * replaces cachedUrl. The header cache is left as it is.
     */
    public final synchronized void applyUrlModifier(UriModifier modifier) {
        Uri.Builder builder = buildUri();
        UriController controller = ((DelegatingUriConsumer) modifier).controller;
        if (builder != null) {
            UriModifier consumer = ((ConsumerHolder) controller.retryPolicy).consumer;
            if (consumer != null) {
                RetryPolicy.applyParams(((RetryParamUriConsumer) consumer).settings,
                        builder);
            }
        }
        this.cachedUrl = builder.build().toString();
    }

    @Deprecated
    public final synchronized void disableCompression() {
        // Allowed only when flagsEnabled is false. bodyCache is not cleared, so only a body built
        // after this call comes out uncompressed.
        if (this.flagsEnabled) {
            throw new IllegalArgumentException();
        }
        this.compressionEnabled = false;
    }

    @Deprecated
    public final synchronized void disableDataHashes() {
        // Allowed only when flagsEnabled is false. No cache is cleared, so calling before the
        // first getHeaders or getBody makes hashes go into the message instead of the headers.
        if (this.flagsEnabled) {
            throw new IllegalArgumentException();
        }
        this.dataHashesEnabled = false;
    }
    public final synchronized void clearBodyCache() {
        // Only the body is dropped. The cached headers keep the Content-Encoding chosen for the
        // old body, even though the next compressBody may produce a different form.
        this.bodyCache =null;
    }
    @Override
    public final Identity getAuthIdentity() {
        // The explicit auth identity takes precedence; without one, the request identity is used,
        // as in the visitor-id step of buildHeaders.
        RequestData requestData = this.requestParams;
        Identity authIdentity = requestData.authIdentity;
        if (authIdentity != null)
        {
            return authIdentity;
        }
        return requestData.identity;
    }
    @Override
    public final Identity getIdentity() {
        return this.requestParams.identity;
    }
    @Override
    public final String getRequestUrl() {
        return getUrl();
    }
    @Override
    public final String getVisitorId() {
        return this.requestParams.visitorId;
    }
    /**
     * Clears all three caches, so the next calls rebuild the URL (rerunning decorators), the
     * headers and the body.
     */
    public final synchronized void reset() {
        this.cachedUrl = null;
        this.headerCache = null;
        this.bodyCache = null;
    }
    public final synchronized byte[] getBody() {

         // Refreshing first means a changed compression flag drops the stale body before
         // compressBody decides whether to reuse it.
         updateCompressionFlag();

         return compressBody();

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

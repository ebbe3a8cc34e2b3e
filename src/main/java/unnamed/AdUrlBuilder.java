/*
 * Adds ad measurement query parameters to a request URI and, when it can, hands a tagged copy to
 * the request client in the background. appendAdParams first resolves the server config from the
 * loading config source, blocking on its stream when nothing is cached. If that config enables it,
 * the method blocks on the client's status future after checking that the current thread may
 * block. A missing client or a negative or failed status stops early with nis=10. Otherwise a
 * timestamp is added and the handoff is started, its result going to an AdRequestCallback on the
 * executor, and nis=12, or nis=9 on a runtime error, is appended. Outcomes are reported through
 * statusReporter.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AdUrlBuilder {
    private final efd requestClient;
    private final Executor executor;
    private final TimeSource clock;
    private final LoadingConfigSource adSettings;
    public final AdsClientEventReporter statusReporter;

    public AdUrlBuilder(efd requestClient, Executor executor, TimeSource clock, LoadingConfigSource adSettings, AdsClientEventReporter statusReporter) {
        this.requestClient = requestClient;
        this.executor = executor;
        this.clock = clock;
        this.adSettings = adSettings;
        this.statusReporter = statusReporter;
    }

    /**
     * Returns a new URI; the input is only read through buildUpon. Parameters already added to
     * builder stay in the result on each returning path, so an early stop yields the input plus
     * nis=10 and no timestamp.
     */
    public final Uri appendAdParams(Uri uri) {
        Uri.Builder builder;
        ListenableFuture future;
        efd client = this.requestClient;
        builder = uri.buildUpon();
        // Without a request client nothing can be handed off: the URI gets nis=10 and state 8 is
        // reported, skipping the config and status steps.
        if (client == null) {
            builder.appendQueryParameter("nis", "10");
            statusReporter.reportStateChange(8);
            return builder.build();
        }
        // A missing settings source, cached config or nested serverConfig each fall back to
        // ServerConfig.defaultInstance.
        LoadingConfigSource settings = this.adSettings;
        ServerConfig serverConfig;
        if (settings != null) {
            ClientConfig configSnapshot;
            if (settings.config == null) {
                // Blocks until the config stream emits, falling back to the default instance.
                bvkf configSource = settings.configFuture;
                Object defaultValue = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    bvlt onSubscribeHook = ErrorReporter6.t;
                    configSource.e(resultHolder);
                }
                catch (NullPointerException e) {
                    throw e;
                }
                catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object result = resultHolder.blockingGet();
                if (result == null) {
                    result = defaultValue;
                }
                configSnapshot = (ClientConfig) result;
            } else {
                configSnapshot = settings.config;
            }
            if (configSnapshot != null) {
                ClientConfig configSnapshot2;
                // Resolves the config again in the same way to read its serverConfig; when nothing
                // is cached, this subscribes and blocks a second time.
                if (settings.config == null) {
                    bvkf configSource = settings.configFuture;
                    Object defaultValue = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        bvlt onSubscribeHook = ErrorReporter6.t;
                        configSource.e(resultHolder);
                    }
                    catch (NullPointerException e) {
                        throw e;
                    }
                    catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object result = resultHolder.blockingGet();
                    if (result == null) {
                        result = defaultValue;
                    }
                    configSnapshot2 = (ClientConfig) result;
                } else {
                    configSnapshot2 = settings.config;
                }
                serverConfig = (configSnapshot2.serverConfig != null) ? configSnapshot2.serverConfig : ServerConfig.defaultInstance;
            } else {
                serverConfig = ServerConfig.defaultInstance;
            }
        } else {
            serverConfig = ServerConfig.defaultInstance;
        }
        // The status check runs only when the server config enables it; otherwise the flow goes
        // straight to the handoff.
        if (serverConfig.measurementStatusCheckEnabled) {
            future = client.a();
            try {
                // Blocking is only allowed on exempt or binder threads; otherwise the violation is reported.
                ThreadLocal exemptThread = ExemptThreadHolder.exemptThread;
                // Threads already marked in this ThreadLocal skip the whole check.
                if (!(Boolean) exemptThread.get()) {
                    boolean binderThread = false;
                    // A thread counts as a binder thread only while serving a call from another
                    // process, when its name starts with "Binder:" or its stack holds
                    // Binder.execTransact. A same-process call always ends in a violation.
                    if (Binder.getCallingPid() != android.os.Process.myPid()) {
                        Thread thread = Thread.currentThread();
                        if (thread.getName().startsWith("Binder:")) {
                            binderThread = true;
                        } else {
                            StackTraceElement[] stackTrace = thread.getStackTrace();
                            // Walks from the outermost frame inward and stops at the first match.
                            for (int i = stackTrace.length - 1; i >= 0; i--) {
                                StackTraceElement element = stackTrace[i];
                                if (Binder.class.getName().equals(element.getClassName())
                                        && "execTransact".equals(element.getMethodName())) {
                                    binderThread = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (binderThread) {
                        // Marks the thread so later calls on it skip the stack scan.
                        exemptThread.set(Boolean.TRUE);
                    } else {
                        IllegalStateException violation = new IllegalStateException("Cannot block on non-blocking thread: "
                                .concat(String.valueOf(Thread.currentThread().getName())));
                        // The mode decides what a violation does: 0 logs it, 1 notes a slow call
                        // to StrictMode, and 2 posts a RethrowRunnable holding it to the main
                        // handler and also throws it here. Any other mode lets the blocking wait
                        // go ahead.
                        int ordinal = BlockingPolicy.mode.ordinal();
                        if (ordinal == 0) {
                            FloggerHelper.logAtSite(PrimesLoggerHolder.singletonLogger.d(), "Cannot block on non-blocking thread",
                                    "com/google/android/libraries/concurrent/blockable/BlockableFutures",
                                    "validateThreadIsBlockable", '\u008b', "BlockableFutures.java", violation);
                        } else if (ordinal == 1) {
                            StrictMode.noteSlowCall(violation.getMessage());
                        } else if (ordinal == 2) {
                            RethrowRunnable rethrow = new RethrowRunnable(violation);
                            MainHandler.get().post(rethrow);
                            // The catch below does not cover IllegalStateException, so it leaves
                            // appendAdParams with no URI returned and no state reported.
                            throw violation;
                        }
                    }
                }
                // Blocks until the status future completes. Only a status of 1 continues; for
                // example, a status of 0 returns with nis=10 and state 5.
                Object resultValue = ((aji)future).b.get();
                if (((Integer)resultValue).intValue() != 1) {
                    builder.appendQueryParameter("nis", "10");
                    statusReporter.reportStateChange(5);
                    return builder.build();
                }
            } catch (InterruptedException | ExecutionException e) {
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.ad, "The execution of status api throws exception: ".concat(String.valueOf(e.getMessage())));
                builder.appendQueryParameter("nis", "10");
                statusReporter.reportStateChange(5);
                return builder.build();
            }
        }
        try {
            // The timestamp is added before the copy below is built, so both the returned URI and
            // the copy carry it.
            builder.appendQueryParameter("uk", String.valueOf(clock.now().toEpochMilli()));
            Uri finalUri = builder.build();
            // The copy sent to the client also gets nis=12 and asr=1, while the returned URI only
            // gets nis appended later.
            Uri.Builder bb = finalUri.buildUpon();
            bb.appendQueryParameter("nis", "12");
            bb.appendQueryParameter("asr", "1");
            Uri modifiedUri = bb.build();
            AdRequestCallback requestCallback = new AdRequestCallback(this);
            // Runs the callback under the current trace, or a replacement when none is active.
            long traceToken = TracePropagation.token;
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentTrace = threadState.currentSpan;
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentTrace;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, requestCallback);
            // The handoff is not awaited: Futures.addCallback delivers its outcome to the wrapped
            // callback on the executor, possibly after appendAdParams has returned.
            ListenableFuture rawFuture = this.requestClient.b(modifiedUri, null);
            Executor executor = this.executor;
            Futures.addCallback(rawFuture, tracedCallback, executor);
            // nis=12 is appended only after the callback is registered, so a RuntimeException in
            // any earlier step of this block leads to nis=9 instead.
            builder.appendQueryParameter("nis", "12");
        } catch (RuntimeException e) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "The handoff to the measurement api throws exception: ".concat(String.valueOf(e.getMessage())));
            statusReporter.reportStateChange(4);
            builder.appendQueryParameter("nis", "9");
        }
        return builder.build();
    }
}

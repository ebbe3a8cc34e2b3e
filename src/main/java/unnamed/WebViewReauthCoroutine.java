/*
 * Runs a resumable sequence that checks the current page's host against the client's allowed set.
 * If the host is allowed, it loads a data store manager for the identity, derives a profile from
 * it, loads account cookies for the page URL, and hands the cookies and profile to
 * AuthRefreshSuccessContinuation on the client's coroutine context. It then releases the cookies
 * and, only behind a config flag, awaits revokeForAccount. invokeSuspend is a state machine:
 * before each await it stores the next step in state and any local it still needs in savedResult,
 * and on resumption the switch jumps back to that step. Failures on the main path are logged as a
 * webview warning and end with a runOnScope call, failures of the flagged call are logged under
 * their own message, and cancellation is rethrown rather than logged.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlinx.coroutines.guava.ListenableFutureKt;

import com.google.common.collect.ImmutableSet;
import android.net.Uri;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import dagger.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.common.util.concurrent.MoreExecutors;

// Suspend lambda that reauthenticates the WebView with account cookies and reloads it.
final class WebViewReauthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries a local across a suspension. It holds the profile while the cookie load is awaited
     * (restored in case 5) and the cookies while withContext runs (restored in case 6). It is set
     * to null before states 7 and 8, where nothing needs restoring.
     */
    Object savedResult;
    /**
     * Zero means a fresh run; 1 to 8 name the step to resume at. States 1, 4 and 8 follow a
     * runOnScope call, and 2, 3, 5, 6 and 7 follow an await or withContext. Any value not listed
     * as a case, which here means 8, falls to default.
     */
    int state;
    /**
     * Source of the page URL, allowed hosts, identity, providers, event sink and logger; each step
     * reads what it needs from here again rather than caching it across suspensions.
     */
    final AdCenterWebViewClient host;
    /**
     * Only forwarded to AuthRefreshSuccessContinuation once the cookies have been loaded; no other
     * step uses it.
     */
    final CookieSyncer cookieSyncer;

    public WebViewReauthCoroutine(AdCenterWebViewClient host, CookieSyncer cookieSyncer, Continuation continuation) {
        // Arity 2 matches Function2's invoke(scope, continuation); the continuation passed here is
        // the one resumed when the whole run returns Unit or throws.
        super(2, continuation);
        this.host = host;
        this.cookieSyncer = cookieSyncer;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation builds a fresh instance and starts it with Unit.INSTANCE, so state and
        // savedResult are never shared between runs.
        return new WebViewReauthCoroutine(host, cookieSyncer, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * result is Unit on the first entry and, on a resumption, the awaited value or a
     * Result.Failure. Control moves between steps by breaking out of labeled blocks: each break
     * lands just after the named block, so break reloadFailed reaches the failure logging, break
     * saveFailed reaches the save-failure logging and break finished returns Unit. Whenever a step
     * suspends, the method returns COROUTINE_SUSPENDED and is later called again with that step's
     * result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Each await and runOnScope result is compared with this sentinel; equality means the
            // step has not finished and will resume this object later, so the method must return
            // the sentinel unchanged.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            finished: {
                Exception reloadError;
                reloadFailed: {
                    hostNotAllowed: {
                        profileMissing: {
                            Exception saveError;
                            saveFailed: {
                                cookiesSaved: {
                                    AccountCookies cookies;
                                    cookiesApplied: {
                                        evj profile;
                                        cookiesLoaded: {
                                            // The blocks nest so that breaking out of one lands on
                                            // the next step in order: the switch exit leads to the
                                            // manager step, profileLoaded to the cookie load,
                                            // cookiesLoaded to withContext, cookiesApplied to
                                            // release and the flagged call, and cookiesSaved to
                                            // break finished.
                                            profileLoaded: {
                                                // Resume at the step recorded in state.
                                                switch (state) {
                                                    case 0:
                                                        // A resumed result of type Result.Failure carries a throwable
                                                        // in field exception. It is rethrown here so that it reaches
                                                        // the same catch the step would have used had it
                                                        // failed synchronously. Every case repeats this
                                                        // check before using result.
                                                        if (result instanceof Result.Failure) {
                                                            throw ((Result.Failure) result).exception;
                                                        }
                                                        try {
                                                            AdCenterWebViewClient client = host;
                                                            String url = (String) client.pageUrl.a();
                                                            Set allowed = (ImmutableSet) client.allowedHosts.a();
                                                            ImmutableSet knownHosts = WebViewAuthHosts.hosts;
                                                            // A host that is not in the allowed set stops the
                                                            // run before anything is loaded. Example: for a page
                                                            // URL whose host is example.com and an allowed set
                                                            // without it, state becomes 1, runOnScope is awaited
                                                            // and the run returns Unit with no cookies touched.
                                                            if (!allowed.contains(Uri.parse(url).getHost())) {
                                                                state = 1;
                                                                // A value other than the sentinel means runOnScope
                                                                // completed at once, so the run jumps straight to
                                                                // its Unit return. Otherwise case 1 reaches the same
                                                                // return after checking for failure.
                                                                if (client.runOnScope(this) != suspended) {
                                                                    break hostNotAllowed;
                                                                }
                                                                return suspended;
                                                            }
                                                            DataStoreLoader loader = (DataStoreLoader) client.dataStoreProvider.get();
                                                            Identity identity = client.identity;
                                                            // The future is looked up for the client's identity;
                                                            // the mapper below turns its value into the
                                                            // WebViewDataStoreManager the next step casts result
                                                            // to.
                                                            ListenableFuture future = loader.managers.get(identity);
                                                            DataStoreResultMapper mapper = new DataStoreResultMapper(loader);
                                                            Executor executor = loader.executor;
                                                            long traceToken = TaskWrapper.baseTime;
                                                            TraceState trace = (TraceState) TraceRegistry.current.get();
                                                            TraceSpan span = trace.currentSpan;
                                                            // The current span is captured now and attached to
                                                            // the mapper, which runs later on the loader's
                                                            // executor. When there is no usable span (null or
                                                            // NoopTrace.INSTANCE), RootTrace.createRoot(trace) supplies one.
                                                            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(trace) : span;
                                                            ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(activeSpan, mapper);
                                                            int transformMarker = 0;
                                                            // A failure of either the manager future or the
                                                            // mapper completes the transformed future
                                                            // exceptionally. The await then throws it, directly
                                                            // or as a Result.Failure in case 2, and the step's
                                                            // catch turns it into reloadError.
                                                            ListenableFuture transformed = Futures.transform(future, tracedMapper, executor);
                                                            // The transformed future is what the run awaits. The
                                                            // mapper runs on the loader's executor once the
                                                            // manager future completes.
                                                            // State is set before awaiting so a later resumption
                                                            // lands in case 2. The same ordering holds for every
                                                            // state assignment followed by an await.
                                                            state = 2;
                                                            result = ListenableFutureKt.await(transformed, this);
                                                            if (result != suspended) {
                                                                // Leaving the switch here, with result holding the
                                                                // mapped manager, reaches the same point that case 2
                                                                // reaches after a resumption.
                                                                break;
                                                            }
                                                            return suspended;
                                                        } catch (Exception e) {
                                                            reloadError = e;
                                                            break reloadFailed;
                                                        }
                                                    // Resumed after the disallowed-host runOnScope; the
                                                    // run ends with Unit.
                                                    case 1:
                                                        try {
                                                            if (result instanceof Result.Failure) {
                                                                throw ((Result.Failure) result).exception;
                                                            }
                                                            break hostNotAllowed;
                                                        } catch (Exception e) {
                                                            reloadError = e;
                                                            break reloadFailed;
                                                        }
                                                    // Resumed with the mapped manager; breaking out of
                                                    // the switch continues with the manager step.
                                                    case 2:
                                                        try {
                                                            if (result instanceof Result.Failure) {
                                                                throw ((Result.Failure) result).exception;
                                                            }
                                                            break;
                                                        } catch (Exception e) {
                                                            reloadError = e;
                                                            break reloadFailed;
                                                        }
                                                    // Resumed with the profile future's value; continues
                                                    // at the profile null check.
                                                    case 3:
                                                        try {
                                                            if (result instanceof Result.Failure) {
                                                                throw ((Result.Failure) result).exception;
                                                            }
                                                            break profileLoaded;
                                                        } catch (Exception e) {
                                                            reloadError = e;
                                                            break reloadFailed;
                                                        }
                                                    // Resumed after the runOnScope for a null profile;
                                                    // the run ends with Unit.
                                                    case 4:
                                                        try {
                                                            if (result instanceof Result.Failure) {
                                                                throw ((Result.Failure) result).exception;
                                                            }
                                                            break profileMissing;
                                                        } catch (Exception e) {
                                                            reloadError = e;
                                                            break reloadFailed;
                                                        }
                                                    // The profile is restored before the failure check
                                                    // because the local did not survive the suspension,
                                                    // and the withContext step needs it.
                                                    case 5:
                                                        profile = (evj) savedResult;
                                                        try {
                                                            if (result instanceof Result.Failure) {
                                                                throw ((Result.Failure) result).exception;
                                                            }
                                                            break cookiesLoaded;
                                                        } catch (Exception e) {
                                                            reloadError = e;
                                                            break reloadFailed;
                                                        }
                                                    // Only the cookies are restored; the release and
                                                    // flagged steps use them, while the profile is no
                                                    // longer needed.
                                                    case 6:
                                                        cookies = (AccountCookies) savedResult;
                                                        try {
                                                            if (result instanceof Result.Failure) {
                                                                throw ((Result.Failure) result).exception;
                                                            }
                                                            break cookiesApplied;
                                                        } catch (Exception e) {
                                                            reloadError = e;
                                                            break reloadFailed;
                                                        }
                                                    // A failure here becomes saveError, not reloadError,
                                                    // so it is logged with the save message and the run
                                                    // still ends normally.
                                                    case 7:
                                                        try {
                                                            if (result instanceof Result.Failure) {
                                                                throw ((Result.Failure) result).exception;
                                                            }
                                                            break cookiesSaved;
                                                        } catch (Exception e) {
                                                            saveError = e;
                                                            break saveFailed;
                                                        }
                                                    // Reached when resuming from state 8 after a failure
                                                    // was logged; a failure from that runOnScope is
                                                    // rethrown out of the method instead of being logged
                                                    // a second time.
                                                    default:
                                                        if (result instanceof Result.Failure) {
                                                            throw ((Result.Failure) result).exception;
                                                        }
                                                        break finished;
                                                }
                                                try {
                                                    // result holds the mapped manager here, whether the
                                                    // await returned it directly or case 2 resumed with
                                                    // it.
                                                    WebViewDataStoreManager phenotypeMetadata = (WebViewDataStoreManager) result;
                                                    Optional latencyLogger = phenotypeMetadata.loggingState.latencyLogger;
                                                    ScreenEvent tick = new ScreenEvent("ds_mls");
                                                    // The ds_mls tick is recorded only when the
                                                    // manager's logging state has a latency logger; an
                                                    // empty Optional skips it without error.
                                                    if (latencyLogger.isPresent()) {
                                                        ((LatencyActionLogger) latencyLogger.get()).logTick(tick.tickName);
                                                    }
                                                    ListenableFuture future = phenotypeMetadata.operation.a();
                                                    WebViewProfileSetter profileSetter = new WebViewProfileSetter(phenotypeMetadata);
                                                    Executor executor = phenotypeMetadata.backgroundExecutor;
                                                    long traceToken = TaskWrapper.baseTime;
                                                    TraceState trace = (TraceState) TraceRegistry.current.get();
                                                    TraceSpan span = trace.currentSpan;
                                                    TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(trace) : span;
                                                    ContextCallable3 tracedSetter = new ContextCallable3(activeSpan, profileSetter);
                                                    // transformAsync is used because the setter returns
                                                    // a future, so the awaited value is that inner
                                                    // future's result rather than a nested future.
                                                    ListenableFuture transformed = Futures.transformAsync(future, tracedSetter, executor);
                                                    state = 3;
                                                    result = ListenableFutureKt.await(transformed, this);
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (Exception e) {
                                                    reloadError = e;
                                                    break reloadFailed;
                                                }
                                            }
                                            try {
                                                // result holds the profile here, from the direct
                                                // await or from case 3.
                                                profile = (evj) result;
                                                AdCenterWebViewClient client = host;
                                                // With no profile, the cookie load, withContext,
                                                // release and flagged steps are all skipped; only
                                                // runOnScope runs before Unit is returned.
                                                if (profile == null) {
                                                    state = 4;
                                                    if (client.runOnScope(this) != suspended) {
                                                        break profileMissing;
                                                    }
                                                    return suspended;
                                                }
                                                WebViewCookieStore cookieStore = (WebViewCookieStore) client.clockProvider.get();
                                                // Cookies are loaded for exactly one URL, the page
                                                // URL read again from pageUrl, so the set passed on
                                                // has a single element.
                                                Set urls = Collections.singleton((String) client.pageUrl.a());
                                                ImmutableSet urlSet = ImmutableSet.copyOf(urls);
                                                ListenableFuture future = cookieStore.loadCookies(urlSet, client.identity, client.cookieOptions);
                                                // Stored before the await because the local profile
                                                // is lost if the await suspends.
                                                savedResult = profile;
                                                state = 5;
                                                result = ListenableFutureKt.await(future, this);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                            } catch (Exception e) {
                                                reloadError = e;
                                                break reloadFailed;
                                            }
                                        }
                                        try {
                                            cookies = (AccountCookies) result;
                                            AdCenterWebViewClient client = host;
                                            CoroutineContext coroutineContext = (CoroutineContext) client.stateProvider.get();
                                            AuthRefreshSuccessContinuation authRefreshSuccessContinuation = new AuthRefreshSuccessContinuation(client, cookies, profile, cookieSyncer, null);
                                            savedResult = cookies;
                                            state = 6;
                                            // The value returned by withContext is not kept; only
                                            // whether it suspended matters, and a resumption goes
                                            // through case 6 into the release step.
                                            if (BuildersKt.withContext(coroutineContext, authRefreshSuccessContinuation, this) == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception e) {
                                            reloadError = e;
                                            break reloadFailed;
                                        }
                                    }
                                    try {
                                        AdCenterWebViewClient client = host;
                                        Lazy cookieStoreProvider = client.clockProvider;
                                        WebViewCookieStore cookieStore = (WebViewCookieStore) cookieStoreProvider.get();
                                        Identity identity = client.identity;
                                        // The release runs as soon as withContext has finished,
                                        // before the config lookup, so it happens whether or not
                                        // the flag below is on.
                                        cookieStore.releaseForAccount(cookies, identity);
                                        WebviewClient todo2Request = client.eventSink;
                                        if (todo2Request.version + 13 >= 0) {
                                            boolean enabled = ConfigFlags.instance.enabled;
                                        }
                                        boolean enabled = ConfigFlags.instance.enabled;
                                        ConfigHolder configHolder = todo2Request.configHolder;
                                        // Without a config holder the flag cannot be read, and the
                                        // run ends with Unit without the flagged call.
                                        if (configHolder == null) {
                                            break finished;
                                        }
                                        ClientConfig todo2Result;
                                        // If no config has been emitted yet, the subscriber's
                                        // first value is used. When that value is null,
                                        // ClientConfig.DEFAULT_INSTANCE is used instead.
                                        if (configHolder.current == null) {
                                            // Block for the first emitted config.
                                            bvkf updates = configHolder.updates;
                                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                            BlockingObserver subscriber = new FirstValueObserver();
                                            try {
                                                bvlt subscribeHook = ErrorReporter6.t;
                                                // A NullPointerException is rethrown as is. Any
                                                // other Throwable goes through
                                                // Exceptions.throwIfFatal and ErrorReporter6.onError
                                                // and is then thrown as a NullPointerException
                                                // carrying it as the cause. Either way the outer
                                                // catch records it as reloadError.
                                                updates.e(subscriber);
                                            } catch (NullPointerException npe) {
                                                throw npe;
                                            } catch (Throwable t) {
                                                Exceptions.throwIfFatal(t);
                                                ErrorReporter6.onError(t);
                                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                wrapped.initCause(t);
                                                throw wrapped;
                                            }
                                            Object first = subscriber.blockingGet();
                                            todo2Result = (ClientConfig) (first != null ? first : fallback);
                                        } else {
                                            todo2Result = configHolder.current;
                                        }
                                        // A config without a flag group is read through
                                        // FlagGroup.defaultInstance, so the flags lookup below
                                        // does not run on null.
                                        FlagGroup phenotypeConfig = todo2Result.flagGroup;
                                        if (phenotypeConfig == null) {
                                            phenotypeConfig = FlagGroup.defaultInstance;
                                        }
                                        ExperimentFlag flag = (ExperimentFlag) phenotypeConfig.flags.get(45838837L);
                                        if (flag == null) {
                                            flag = null;
                                        }
                                        // Saving cookies to disk is gated by a boolean flag.
                                        if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                                            // The flagged call runs only when the flag exists, its
                                            // valueCase is 1 and its value is true. For example, a
                                            // flag holding another value case counts as off, and
                                            // the run ends here with Unit.
                                            break finished;
                                        }
                                        try {
                                            ListenableFuture future = ((WebViewCookieStore) cookieStoreProvider.get()).revokeForAccount(cookies, identity);
                                            // Cleared because resuming in case 7 needs no saved
                                            // local.
                                            savedResult = null;
                                            state = 7;
                                            result = ListenableFutureKt.await(future, this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception e) {
                                            // Failures of the flagged call alone are kept apart as
                                            // saveError; an exception from the config lookup above
                                            // still counts as reloadError.
                                            saveError = e;
                                            break saveFailed;
                                        }
                                    } catch (Exception e) {
                                        reloadError = e;
                                        break reloadFailed;
                                    }
                                }
                                // Reached once the flagged call has completed, directly or through
                                // case 7.
                                break finished;
                            }
                            try {
                                if (saveError instanceof CancellationException) {
                                    // This throw is caught just below as reloadError, and the
                                    // reloadFailed path throws it again, so cancellation leaves
                                    // the method rather than being logged.
                                    throw saveError;
                                }
                                // Any other save failure is logged once as a webview warning and
                                // the run finishes with Unit, without the runOnScope call of the
                                // reloadFailed path.
                                ClientErrorLogger logger = (ClientErrorLogger) host.loggerProvider.get();
                                ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
                                builder.setLevel(ClientErrorLevel.ERROR_LEVEL_WARNING);
                                builder.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_WEBVIEW);
                                builder.setMessage("Failed to save cookies to disk");
                                builder.setThrowableException(saveError);
                                logger.captureClientErrorLoggable(builder.build());
                                break finished;
                            } catch (Exception e) {
                                reloadError = e;
                                break reloadFailed;
                            }
                        }
                        // Reached from break profileMissing, either directly or from case 4.
                        return Unit.INSTANCE;
                    }
                    // Reached from break hostNotAllowed, either directly or from case 1.
                    return Unit.INSTANCE;
                }
                // Cancellation from any step is rethrown as is, so it ends the run without a
                // client error report.
                if (reloadError instanceof CancellationException) {
                    throw reloadError;
                }
                AdCenterWebViewClient client = host;
                ClientErrorLogger logger = (ClientErrorLogger) client.loggerProvider.get();
                ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
                builder.setLevel(ClientErrorLevel.ERROR_LEVEL_WARNING);
                builder.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_WEBVIEW);
                builder.setMessage("WebView reauthentication and reload failed");
                builder.setThrowableException(reloadError);
                logger.captureClientErrorLoggable(builder.build());
                // State 8 sends the resumption after runOnScope to default, which returns Unit or
                // rethrows a failure; savedResult is cleared because nothing needs restoring
                // there.
                savedResult = null;
                state = 8;
                if (client.runOnScope(this) == suspended) {
                    return suspended;
                }
            }
            // Reached by break finished, or when runOnScope after a logged failure completes at
            // once.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every escaping Throwable, including a CancellationException or a failure rethrown in
            // default, leaves through sneakyThrow; it never returns, and the throw keyword only
            // gives the statement an ending.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // Builds a new instance that starts at state 0 with no saved result, sharing only host and
        // cookieSyncer with this one; invoke creates instances the same way.
        return new WebViewReauthCoroutine(host, cookieSyncer, continuation);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so thrown is rethrown with its own type;
        // the RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Given an Account, starts loading the web view in the auth state's coroutine scope and then maps
 * the load result to the account's tokens. The load runs as a coroutine future built from
 * WebViewLoadBlock. When it completes, CookieFlushFunction, wrapped with the current trace span,
 * runs on an executor picked from the controller's experiment config. The returned future holds
 * the token set: it is empty when the load yields null and fails without any fetch when the load
 * fails.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableSet;
import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import dagger.Lazy;
import com.google.common.util.concurrent.AsyncFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;
import com.google.common.util.concurrent.MoreExecutors;

public final class WebViewAccountLoader implements AsyncFunction {
    public final WebViewAuthControllerImpl owner;
    public final evj webView;
    public final ImmutableSet scopes;

    public WebViewAccountLoader(WebViewAuthControllerImpl owner, evj webView, ImmutableSet scopes) {
        this.owner = owner;
        this.webView = webView;
        this.scopes = scopes;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        WebViewAuthControllerImpl owner = this.owner;
        Lazy authStateProvider = owner.authStateProvider;
        Account account = (Account) o;

        // authStateProvider is a dagger Lazy, so the first get() creates the AuthState and later
        // calls return the same instance.
        AuthState authState = (AuthState) authStateProvider.get();
        CoroutineScope scope = authState.scope;
        evj webView = this.webView;
        ExperimentFlag experimentFlag = null;

        WebViewLoadBlock loadBlock = new WebViewLoadBlock(authState, webView, null);
        // CoroutineStart.DEFAULT schedules the block at once in the scope, so loading starts
        // before the executor is chosen.
        ListenableFuture loadFuture = ListenableFutureKt.future(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadBlock);

        CookieFlushFunction cookieFlush = new CookieFlushFunction(owner, account, this.scopes, webView);

        FlagValues flagValues = owner.flagValues;
        if (flagValues.startOffset + 7 >= 0) {
            boolean flagEnabled = Flags.state.enabled;
        }
        boolean flagEnabled = Flags.state.enabled;

        ConfigState configState = flagValues.configSource;
        Executor executor;

        if (configState != null) {
            ClientConfig appConfig;
            // With no cached config, subscribe the holder to the config future, read its first
            // value, and fall back to ClientConfig.DEFAULT_INSTANCE on null. Subscription
            // throwables other than NullPointerException are reported and rethrown as
            // NullPointerException with the original as cause.
            if (configState.config == null) {
                bvkf configFuture = configState.configFuture;
                Object defaultValue = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();

                try {
                    bvlt hook = ErrorReporter6.t;
                    configFuture.e(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(error);
                    throw npe;
                }

                Object value = holder.blockingGet();
                appConfig = (ClientConfig) (value != null ? value : defaultValue);
            } else {
                appConfig = configState.config;
            }

            ExperimentConfig experimentConfig = appConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            // Experiment flag chooses between the two executors.
            ExperimentFlag storedFlag = (ExperimentFlag) experimentConfig.flags.get(45798903L);
            if (storedFlag != null) {
                experimentFlag = storedFlag;
            }

            // experimentFlag stays null unless the config holds the flag, so a missing flag, a
            // valueCase other than 1, or false all choose defaultExecutor.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                executor = owner.experimentExecutor;
            } else {
                executor = owner.defaultExecutor;
            }
        } else {
            executor = owner.defaultExecutor;
        }

        long timeout = TaskWrapper.DEFAULT_TIMEOUT;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // Use the current span, or a new root when it is null or the no-op span, so the cookie
        // flush runs under this call's trace.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;

        ContextPropagatingCallback contextAwareCallback = new ContextPropagatingCallback(span, cookieFlush);
        int transformFlags = 0;
        // Futures.transform calls the function only when loadFuture succeeds; a failed or
        // cancelled load reaches the returned future without taking the lock.
        ListenableFuture transform = Futures.transform(loadFuture, contextAwareCallback, executor);
        executor.getClass();


        return transform;
    }
}

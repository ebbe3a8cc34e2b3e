/*
 * Turns an Account into a future for a token fetch. It builds a TokenCallable from the owning
 * controller, the fixed credentials and the scopes, and wraps it twice in trace-carrying
 * CallableFuture layers. It then picks an executor from the controller's experiment config and
 * submits the task there. The returned ListenableFutureTask is the same object handed to the
 * executor, so the caller observes that exact run. Choosing the executor may subscribe to the
 * controller's config future when no config is cached yet.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.collect.ImmutableSet;
import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;

public final class AccountTokenFetcher implements AsyncFunction {
    public final WebViewAuthControllerImpl owner;
    public final CredentialsKey credentials;
    public final ImmutableSet scopes;

    public AccountTokenFetcher(WebViewAuthControllerImpl owner, CredentialsKey credentials, ImmutableSet scopes) {
        this.owner = owner;
        this.credentials = credentials;
        this.scopes = scopes;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        WebViewAuthControllerImpl owner = this.owner;
        CredentialsKey credentials = this.credentials;
        // The incoming value must be an Account; anything else fails here with ClassCastException
        // before any work is queued.
        Account account = (Account) o;
        TokenCallable tokenCallable = new TokenCallable(owner, credentials, account, this.scopes);
        long timeout = TaskWrapper.baseTime;
        ThreadLocal traceKey = TraceRegistry.current;
        TraceState traceState = (TraceState) traceKey.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // Reuse the thread's current trace span, or create a root from the trace state when the
        // current span is null or is the no-op span.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        CallableFuture tracedCallable = new CallableFuture(span, tokenCallable);
        FlagValues flagValues = owner.flagValues;
        if (flagValues.startOffset + 7 >= 0) {
            boolean flagEnabled = Flags.state.enabled;
        }
        boolean flagEnabled = Flags.state.enabled;
        LoadingConfigSource configState = flagValues.configSource;
        Executor executor;
        // Without a config source the default executor is used and no config is read.
        if (configState != null) {
            ClientConfig appConfig;
            // Config not loaded yet: read it from the config future through a holder, and use
            // ClientConfig.DEFAULT_INSTANCE when that yields null.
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
                Object result = holder.blockingGet();
                appConfig = (ClientConfig) (result != null ? result : defaultValue);
            } else {
                appConfig = configState.config;
            }

            ExperimentConfig experimentConfig = appConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            // Experiment flag chooses between the two executors.
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45798903L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // A missing flag, a flag whose valueCase is not 1, or a value of false all give
            // defaultExecutor; only valueCase 1 with value true picks experimentExecutor. The
            // valueCase test comes first, so the Boolean cast is reached only in that case.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                executor = owner.experimentExecutor;
            } else {
                executor = owner.defaultExecutor;
            }
        } else {
            executor = owner.defaultExecutor;
        }

        // The trace state is read again so that the outer CallableFuture wraps the already traced
        // callable with the span that is current at submission.
        TraceState taskTraceState = (TraceState) traceKey.get();
        TraceSpan taskCurrentSpan = taskTraceState.currentSpan;
        TraceSpan taskSpan = taskCurrentSpan == null || taskCurrentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(taskTraceState) : taskCurrentSpan;
        CallableFuture taskCallable = new CallableFuture(taskSpan, tracedCallable);
        ListenableFutureTask task = ListenableFutureTask.create(taskCallable);
        executor.execute(task);
        return task;
    }
}

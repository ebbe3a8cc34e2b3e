/*
 * Receives the chosen Account and starts the account-token flow for it. An AccountTokenTask is
 * wrapped with trace spans, submitted to an executor chosen from the controller's experiment
 * config, and given a success handler and a failure handler. On success, AuthCompletionConsumer
 * may log an event and then passes the key on. On failure, KeyedErrorConsumer logs a warning and
 * passes the same key. The handlers run on the executor given to the constructor, not on the one
 * that runs the task.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.Futures;
import android.accounts.Account;

import java.util.concurrent.Executor;

/**
 * Runs the account task on the selected executor and reports its outcome to the callback.
 */
public final class AuthFlowConsumer implements ResultConsumer {
    public final WebViewAuthControllerImpl owner;
    public final String key;
    public final WebViewUseCase useCase;
    public final LatencyActionLogger logger;
    public final InteractionLogger eventLogger;
    public final WebViewRequest request;
    public final MessageConsumer callback;
    /**
     * Executor for the result handlers only; the task itself runs on the controller's default or
     * experiment executor.
     */
    public final Executor executor;

    public AuthFlowConsumer(WebViewAuthControllerImpl owner, String key, WebViewUseCase useCase,
            LatencyActionLogger logger, InteractionLogger eventLogger, WebViewRequest request,
            MessageConsumer callback, Executor executor) {
        this.owner = owner;
        this.key = key;
        this.useCase = useCase;
        this.logger = logger;
        this.eventLogger = eventLogger;
        this.request = request;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void accept(Object o) {
        Account account = (Account) o;
        WebViewAuthControllerImpl owner = this.owner;
        WebViewUseCase useCase = this.useCase;
        String key = this.key;
        LatencyActionLogger logger = this.logger;
        // The task captures the key, the account, the use case and the latency logger; an incoming
        // value that is not an Account fails at the cast above.
        AccountTokenTask accountTokenTask = new AccountTokenTask(owner, key, account, useCase, logger);
        long timeout = TaskWrapper.baseTime;
        ThreadLocal traceKey = TraceRegistry.current;
        TraceState traceState = (TraceState) traceKey.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        TracedCallable tracedCallable = new TracedCallable(span, accountTokenTask);
        FlagValues flagValues = owner.flagValues;
        if (flagValues.startOffset + 7 >= 0) {
            boolean flagEnabled = Flags.state.enabled;
        }
        boolean flagEnabled = Flags.state.enabled;
        ConfigState configState = flagValues.configSource;
        Executor executor;

        if (configState != null) {
            ClientConfig appConfig;
            // With no cached config, subscribe to the config future with configFuture.i and read
            // the first value from the holder, using ClientConfig.DEFAULT_INSTANCE when it is
            // null. Nothing here catches throwables from the subscription, so they reach the
            // caller of accept.
            if (configState.config == null) {
                bvkf configFuture = configState.configFuture;
                Object defaultValue = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                configFuture.i(holder);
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
            // Only a flag with valueCase 1 and value true selects experimentExecutor; a missing
            // flag, another case or false all fall back to defaultExecutor.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                executor = owner.experimentExecutor;
            } else {
                executor = owner.defaultExecutor;
            }
        } else {
            executor = owner.defaultExecutor;
        }

        TraceState taskTraceState = (TraceState) traceKey.get();
        TraceSpan taskCurrentSpan = taskTraceState.currentSpan;
        TraceSpan taskSpan = taskCurrentSpan == null || taskCurrentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(taskTraceState) : taskCurrentSpan;
        MessageConsumer callback = this.callback;
        WebViewRequest request = this.request;
        InteractionLogger eventLogger = this.eventLogger;
        // The traced callable is wrapped once more with the span current at submission, then the
        // task is built and executed.
        CallableFuture taskCallable = new CallableFuture(taskSpan, tracedCallable);
        ListenableFutureTask task = ListenableFutureTask.create(taskCallable);
        executor.execute(task);

        // With the task launched, attach the callback.
        KeyedErrorConsumer onFailure = new KeyedErrorConsumer(key, callback);
        AuthCompletionConsumer onSuccess =
                new AuthCompletionConsumer(
                        owner,
                        logger,
                        eventLogger,
                        request,
                        key,
                        callback);

        Executor executor2 = ExecutorConstants.foregroundNotificationProvider;
        // The success and failure handlers are combined with null in the middle slot, then wrapped
        // in a TracedFutureCallback under the current span.
        FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(onSuccess, null, onFailure);
        CallbackPolicyPair policies = CallbackPolicy.DEFAULT_PAIR;
        CallbackPolicy firstPolicy = policies.first;
        CallbackPolicy secondPolicy = policies.second;
        TraceState callbackTraceState = (TraceState) traceKey.get();
        TraceSpan callbackCurrentSpan = callbackTraceState.currentSpan;
        TraceSpan callbackSpan = callbackCurrentSpan == null || callbackCurrentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackTraceState) : callbackCurrentSpan;
        Executor callbackExecutor = this.executor;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackSpan, callbackAdapter);
        // Guava's addCallback runs the callback even if the task has already finished, so
        // attaching it after execute loses no result.
        Futures.addCallback(task, tracedCallback, callbackExecutor);
    }
}

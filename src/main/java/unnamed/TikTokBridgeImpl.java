/*
 * Implements the bridge by chaining Guava futures. Both identity methods first run a requirement
 * check through the requirement store's sequencer and attach a requirement callback to it. They
 * then look up the identity's account with SwitchIdentityFunction and load it with
 * SwitchAccountFunction, returning a future of the account id. setIdentity runs these steps on the
 * injected scheduler and rethrows failures on the injected executor. switchIdentity runs them on
 * the caller's executor and leaves failures to the returned future. Each stage is wrapped with the
 * trace found on the calling thread while the chain is assembled.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.common.util.concurrent.MoreExecutors;

final class TikTokBridgeImpl implements TikTokBridge {
    /**
     * Used only by setIdentity, as the executor for the failure callback.
     */
    private final Executor executor;
    /**
     * Runs the identity lookup and the account-load mapping in setIdentity; switchIdentity uses
     * the caller's executor instead.
     */
    private final ListeningExecutorService scheduler;
    /**
     * Read directly by SwitchIdentityFunction and SwitchAccountFunction through their bridge
     * reference.
     */
    public final AccountStore accountStore;
    private final ClientService service;
    private final RequirementStore requirementStore;

    public TikTokBridgeImpl(ClientService service, AccountStore accountStore, RequirementStore requirementStore, ListeningExecutorService scheduler, Executor executor) {
        this.service = service;
        this.accountStore = accountStore;
        this.requirementStore = requirementStore;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture notifyAccountChanged(AccountId accountId) {
        // A non-null id triggers a service refresh, and its value is not used in any other way.
        if (accountId != null) {
            return this.service.refresh();
        }
        // A null id is logged as an error and reported through the returned future, which is built
        // around an IllegalStateException, instead of being thrown to the caller.
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.main, "[Clockwork][DefaultTikTokBridge] notifyRequirementStateChanged: AccountId was null");
        return new bbhw(new IllegalStateException("AccountId was null"));
    }

    @Override
    public final ListenableFuture setIdentity(Identity identity) {
        // Runs the requirement check, then looks up the identity's account and loads it.
        RequirementStore requirementStore = this.requirementStore;
        // The check is stamped with the store clock's current time in epoch milliseconds, read
        // once when the chain is built.
        long nowMillis = requirementStore.clock.now().toEpochMilli();
        RequirementCheckCallable checkCallable = new RequirementCheckCallable(requirementStore, nowMillis);
        long traceToken = TraceStatics.initToken;
        ThreadLocal threadState = TraceRegistry.current;
        TraceState checkState = (TraceState) threadState.get();
        TraceSpan checkCurrent = checkState.currentSpan;
        // Takes the thread's current span, or a fresh root when the span is absent or is the no-op
        // trace. Each later stage repeats this read on the calling thread while the chain is
        // assembled.
        Trace checkTrace = checkCurrent == null || checkCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(checkState) : checkCurrent;
        bbgu sequencer = requirementStore.sequencer;
        TracedAsyncCallable tracedCheck = new TracedAsyncCallable(checkTrace, checkCallable);
        Executor taskExecutor = requirementStore.taskExecutor;
        // The sequencer runs the traced check on the store's task executor. The check's future
        // gates every later step, because transformAsync skips the lookup when the check fails.
        ListenableFuture checkFuture = sequencer.a(tracedCheck, taskExecutor);
        RequirementCallback requirementCallback = new RequirementCallback(requirementStore);
        TraceState callbackState = (TraceState) threadState.get();
        TraceSpan callbackCurrent = callbackState.currentSpan;
        Trace callbackTrace = callbackCurrent == null || callbackCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackState) : callbackCurrent;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, requirementCallback);
        // The requirement callback only observes the check's outcome on the task executor; it does
        // not hold back the identity lookup chained below.
        Futures.addCallback(checkFuture, tracedCallback, taskExecutor);
        ListenableFutureAdapter checkedFuture = new ListenableFutureAdapter(checkFuture);
        SwitchIdentityFunction switchIdentityFunction = new SwitchIdentityFunction(this, identity);
        TraceState identityState = (TraceState) threadState.get();
        TraceSpan identityCurrent = identityState.currentSpan;
        Trace identityTrace = identityCurrent == null || identityCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(identityState) : identityCurrent;
        ListenableFuture checkedDelegate = checkedFuture.delegate;
        Executor scheduler = this.scheduler;
        ContextCallable3 tracedIdentity = new ContextCallable3(identityTrace, switchIdentityFunction);
        int transformToken = 0;
        // SwitchIdentityFunction ignores the check's result and starts the account-store lookup on
        // the scheduler.
        ListenableFuture identityFuture = Futures.transformAsync(checkedDelegate, tracedIdentity, scheduler);
        scheduler.getClass();
        Executor directExecutor = MoreExecutors.directExecutor();
        ListenableFutureAdapter identitySetFuture = new ListenableFutureAdapter(identityFuture);
        // SwitchAccountFunction also gets the scheduler, so the final mapping to the account id
        // runs there too.
        SwitchAccountFunction switchAccountFunction = new SwitchAccountFunction(this, scheduler);
        ListenableFuture identitySetDelegate = identitySetFuture.delegate;
        TraceState accountState = (TraceState) threadState.get();
        TraceSpan accountCurrent = accountState.currentSpan;
        Trace accountTrace = accountCurrent == null || accountCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(accountState) : accountCurrent;
        ContextCallable3 tracedAccount = new ContextCallable3(accountTrace, switchAccountFunction);
        // directExecutor starts the account load on whichever thread completes the lookup future,
        // without handing it to another executor.
        ListenableFuture accountFuture = Futures.transformAsync(identitySetDelegate, tracedAccount, directExecutor);
        ListenableFutureAdapter switchedFuture = new ListenableFutureAdapter(accountFuture);
        // A failed switch is rethrown on the bridge's executor.
        Executor errorExecutor = this.executor;
        SwitchAccountErrorHandler errorHandler = new SwitchAccountErrorHandler();
        ResultConsumer successConsumer = ResultConsumers.noOp;
        // Successes go to a no-op consumer, and failures go to SwitchAccountErrorHandler, which
        // wraps them in IllegalStateException.
        ConsumerFutureCallback errorCallback = new ConsumerFutureCallback(successConsumer, null, errorHandler);
        CallbackLevels callbackLevels = CallbackLevel.levels;
        CallbackLevel primaryLevel = callbackLevels.primary;
        CallbackLevel secondaryLevel = callbackLevels.secondary;
        TraceState errorState = (TraceState) threadState.get();
        TraceSpan errorCurrent = errorState.currentSpan;
        Trace errorTrace = errorCurrent == null || errorCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(errorState) : errorCurrent;
        TracedFutureCallback tracedErrorCallback = new TracedFutureCallback(errorTrace, errorCallback);
        // The failure callback is only a side listener: the caller still receives switchedFuture
        // and can see the same failure on it.
        Futures.addCallback(switchedFuture, tracedErrorCallback, errorExecutor);
        return switchedFuture;
    }

    /**
     * Builds the same chain as setIdentity, with three differences: the lookup and the account
     * mapping run on the given executor, the trace is read from currentTrace rather than
     * currentSpan, and no failure callback is attached.
     */
    @Override
    public final ListenableFuture switchIdentity(Identity identity, Executor executor) {
        // Runs the requirement check, then looks up the identity's account and loads it.
        RequirementStore requirementStore = this.requirementStore;
        // As in setIdentity, the time is read once while the chain is assembled, not when the
        // check runs.
        long nowMillis = requirementStore.clock.now().toEpochMilli();
        RequirementCheckCallable checkCallable = new RequirementCheckCallable(requirementStore, nowMillis);
        long traceToken = TraceStatics.initToken;
        ThreadLocal threadState = TraceRegistry.current;
        TraceState checkState = (TraceState) threadState.get();
        Trace checkCurrent = checkState.currentTrace;
        Trace checkTrace = checkCurrent == null || checkCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(checkState) : checkCurrent;
        bbgu sequencer = requirementStore.sequencer;
        TracedAsyncCallable tracedCheck = new TracedAsyncCallable(checkTrace, checkCallable);
        Executor taskExecutor = requirementStore.taskExecutor;
        ListenableFuture checkFuture = sequencer.a(tracedCheck, taskExecutor);
        RequirementCallback requirementCallback = new RequirementCallback(requirementStore);
        TraceState callbackState = (TraceState) threadState.get();
        Trace callbackCurrent = callbackState.currentTrace;
        Trace callbackTrace = callbackCurrent == null || callbackCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackState) : callbackCurrent;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, requirementCallback);
        Futures.addCallback(checkFuture, tracedCallback, taskExecutor);
        ListenableFutureAdapter checkedFuture = new ListenableFutureAdapter(checkFuture);
        SwitchIdentityFunction switchIdentityFunction = new SwitchIdentityFunction(this, identity);
        TraceState identityState = (TraceState) threadState.get();
        Trace identityCurrent = identityState.currentTrace;
        Trace identityTrace = identityCurrent == null || identityCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(identityState) : identityCurrent;
        ListenableFuture checkedDelegate = checkedFuture.delegate;
        ContextCallable3 tracedIdentity = new ContextCallable3(identityTrace, switchIdentityFunction);
        int transformToken = 0;
        ListenableFuture identityFuture = Futures.transformAsync(checkedDelegate, tracedIdentity, executor);
        executor.getClass();
        Executor directExecutor = MoreExecutors.directExecutor();
        ListenableFutureAdapter identitySetFuture = new ListenableFutureAdapter(identityFuture);
        SwitchAccountFunction switchAccountFunction = new SwitchAccountFunction(this, executor);
        ListenableFuture identitySetDelegate = identitySetFuture.delegate;
        TraceState accountState = (TraceState) threadState.get();
        Trace accountCurrent = accountState.currentTrace;
        Trace accountTrace = accountCurrent == null || accountCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(accountState) : accountCurrent;
        ContextCallable3 tracedAccount = new ContextCallable3(accountTrace, switchAccountFunction);
        ListenableFuture accountFuture = Futures.transformAsync(identitySetDelegate, tracedAccount, directExecutor);
        // No failure listener is attached, so an error in the check, the lookup or the load is
        // seen only by whoever consumes this future.
        return new ListenableFutureAdapter(accountFuture);
    }
}

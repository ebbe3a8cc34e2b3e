/*
 * Implements the account operations as futures over the account store. Most methods first read the
 * store's data, wrapping a read that is still pending in AccountStoreFuture. They then chain an
 * operation-specific task onto that read under the caller's trace span, or a new root span if the
 * thread has none. Some tasks run on config.executor and the rest on the direct executor.
 * syncAccounts instead chains a store update, a bridge sync and a final step, and ends its trace
 * span only when the last stage completes.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

final class AccountManagerImpl extends AccountManagerBase {

  /**
   * Supplies the store and executor for most operations; fetchAccount and syncAccounts take the
   * store from the bridge instead.
   */
  private final AccountManagerConfig config;
  /**
   * fetchAccount and syncAccounts cast this to AccountBridgeImpl, so any other implementation
   * makes those calls throw ClassCastException.
   */
  private final AccountManagerBridge bridge;

  public AccountManagerImpl(AccountManagerConfig config, AccountManagerBridge bridge) {
    this.config = config;
    this.bridge = bridge;
  }

  /**
   * Waits for the store data, then runs FetchAccountTask with the bridge. transformAsync lets the
   * task return its own future, which becomes this call's result.
   */
  @Override
  public final ListenableFuture fetchAccount(AccountId accountId) {
    AccountBridgeImpl bridge = (AccountBridgeImpl) this.bridge;
    AccountStore store = bridge.stateHolder;
    // Only a pending read is wrapped in AccountStoreFuture along with its store; an already
    // completed read is chained directly.
    ListenableFuture future = store.dataStore.read(null);
    if (!future.isDone()) {
      future = new AccountStoreFuture(store, future);
    }
    FetchAccountTask task = new FetchAccountTask(bridge, accountId);
    long origin = TaskWrapper.baseTime;
    // Use the trace context of the current thread, or create one if there is none
    TraceState state = (TraceState) TraceRegistry.current.get();
    TraceSpan current = state.currentSpan;
    SpanPropagationContext context =
        current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
    ContextCallable3 function = new ContextCallable3(context, task);
    Executor directExecutor = MoreExecutors.directExecutor();
    // The direct executor runs the task on the thread that completes the read, or on the caller's
    // thread if the read is already done.
    ListenableFuture transformed = Futures.transformAsync(future, function, directExecutor);
    return transformed;
  }

  /**
   * Applies AddAccountTask to the store data on config.executor and returns the TransformingFuture
   * that carries its result.
   */
  @Override
  public final ListenableFuture addAccount(String accountName, String gaiaId) {
    AccountStore store = config.stateHolder;
    ListenableFuture future = store.dataStore.read(null);
    if (!future.isDone()) {
      future = new AccountStoreFuture(store, future);
    }
    AddAccountTask task = new AddAccountTask(accountName, gaiaId);
    Executor executor = config.executor;
    long origin = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    TraceSpan current = state.currentSpan;
    // When the thread has no real span (null or the no-op trace), a root span is created from the
    // thread's TraceState, so the task still runs traced; otherwise the current one is reused.
    SpanPropagationContext context =
        current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
    ContextFunction function = new ContextFunction(context, task);
    int mode = TransformingFutureBase.mode;
    // The transformed future is created first and then registered below as the read's listener, so
    // it fires once the read completes.
    TransformingFuture transformed = new TransformingFuture(future, function);
    BaseFuture target = transformed;
    // Throws NullPointerException if config has no executor, before any listener is registered.
    Objects.requireNonNull(executor);
    // A non-direct executor is wrapped so each command goes through
    // ExecutorRejections.executeOrFail with the transformed future as target; the direct executor
    // is passed unwrapped.
    future.addListener(transformed, executor != MoreExecutors.directExecutor()
        ? (command -> ExecutorRejections.executeOrFail(executor, target, command))
        : executor);
    return transformed;
  }

  /**
   * Runs RemoveAccountTask on the direct executor after the read. Like the methods below, it takes
   * the trace from state.context rather than state.currentSpan.
   */
  @Override
  public final ListenableFuture removeAccount(AccountId accountId) {
    AccountStore store = config.stateHolder;
    ListenableFuture future = store.dataStore.read(null);
    if (!future.isDone()) {
      future = new AccountStoreFuture(store, future);
    }
    RemoveAccountTask task = new RemoveAccountTask(accountId);
    Executor directExecutor = MoreExecutors.directExecutor();
    long origin = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    SpanPropagationContext current = state.context;
    SpanPropagationContext context =
        current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
    ContextFunction function = new ContextFunction(context, task);
    int mode = TransformingFutureBase.mode;
    TransformingFuture transformed = new TransformingFuture(future, function);
    // With the direct executor no rejection wrapper is needed, so the listener is added as is.
    future.addListener(transformed, directExecutor);
    return transformed;
  }

  /**
   * Same pattern as addAccount: ClearAccountsTask runs on config.executor through the
   * rejection-aware wrapper.
   */
  @Override
  public final ListenableFuture clearAccounts() {
    AccountStore store = config.stateHolder;
    ListenableFuture future = store.dataStore.read(null);
    if (!future.isDone()) {
      future = new AccountStoreFuture(store, future);
    }
    ClearAccountsTask task = new ClearAccountsTask();
    Executor executor = config.executor;
    long origin = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    SpanPropagationContext current = state.context;
    SpanPropagationContext context =
        current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
    ContextFunction function = new ContextFunction(context, task);
    int mode = TransformingFutureBase.mode;
    TransformingFuture transformed = new TransformingFuture(future, function);
    BaseFuture target = transformed;
    Objects.requireNonNull(executor);
    future.addListener(transformed, executor != MoreExecutors.directExecutor()
        ? (command -> ExecutorRejections.executeOrFail(executor, target, command))
        : executor);
    return transformed;
  }

  /**
   * Returns the future of GetAccountsTask applied to the store data, running on config.executor.
   */
  @Override
  public final ListenableFuture getAccounts() {
    AccountStore store = config.stateHolder;
    ListenableFuture future = store.dataStore.read(null);
    if (!future.isDone()) {
      future = new AccountStoreFuture(store, future);
    }
    GetAccountsTask task = new GetAccountsTask();
    Executor executor = config.executor;
    long origin = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    SpanPropagationContext current = state.context;
    SpanPropagationContext context =
        current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
    ContextFunction function = new ContextFunction(context, task);
    int mode = TransformingFutureBase.mode;
    TransformingFuture transformed = new TransformingFuture(future, function);
    BaseFuture target = transformed;
    Objects.requireNonNull(executor);
    future.addListener(transformed, executor != MoreExecutors.directExecutor()
        ? (command -> ExecutorRejections.executeOrFail(executor, target, command))
        : executor);
    return transformed;
  }

  /**
   * Runs ClearAllTask, a separate task from ClearAccountsTask, on config.executor after the store
   * read completes.
   */
  @Override
  public final ListenableFuture clearAll() {
    AccountStore store = config.stateHolder;
    ListenableFuture future = store.dataStore.read(null);
    if (!future.isDone()) {
      future = new AccountStoreFuture(store, future);
    }
    ClearAllTask task = new ClearAllTask();
    Executor executor = config.executor;
    long origin = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    SpanPropagationContext current = state.context;
    SpanPropagationContext context =
        current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
    ContextFunction function = new ContextFunction(context, task);
    int mode = TransformingFutureBase.mode;
    TransformingFuture transformed = new TransformingFuture(future, function);
    BaseFuture target = transformed;
    Objects.requireNonNull(executor);
    future.addListener(transformed, executor != MoreExecutors.directExecutor()
        ? (command -> ExecutorRejections.executeOrFail(executor, target, command))
        : executor);
    return transformed;
  }

  /**
   * Runs UpdateAccountTask for the given id on the direct executor once the store data has been
   * read.
   */
  @Override
  public final ListenableFuture updateAccount(AccountId accountId) {
    AccountStore store = config.stateHolder;
    ListenableFuture future = store.dataStore.read(null);
    if (!future.isDone()) {
      future = new AccountStoreFuture(store, future);
    }
    UpdateAccountTask task = new UpdateAccountTask(accountId);
    Executor directExecutor = MoreExecutors.directExecutor();
    long origin = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    SpanPropagationContext current = state.context;
    SpanPropagationContext context =
        current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
    ContextFunction function = new ContextFunction(context, task);
    int mode = TransformingFutureBase.mode;
    TransformingFuture transformed = new TransformingFuture(future, function);
    future.addListener(transformed, directExecutor);
    return transformed;
  }

  /**
   * Runs GetActiveAccountTask on the direct executor after the store read and returns its result
   * future.
   */
  @Override
  public final ListenableFuture getActiveAccount() {
    AccountStore store = config.stateHolder;
    ListenableFuture future = store.dataStore.read(null);
    if (!future.isDone()) {
      future = new AccountStoreFuture(store, future);
    }
    GetActiveAccountTask task = new GetActiveAccountTask();
    Executor directExecutor = MoreExecutors.directExecutor();
    long origin = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    SpanPropagationContext current = state.context;
    SpanPropagationContext context =
        current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
    ContextFunction function = new ContextFunction(context, task);
    int mode = TransformingFutureBase.mode;
    TransformingFuture transformed = new TransformingFuture(future, function);
    future.addListener(transformed, directExecutor);
    return transformed;
  }

  /**
   * Chains three stages under a "Sync Accounts" span. First the store's data store is updated
   * through SyncAccountsTask. Next BridgeSyncCallable runs on the bridge's executor. Last,
   * SyncDoneCallable maps the bridge's result. Each stage looks up the thread's current span again
   * when it is built.
   */
  @Override
  public final ListenableFuture syncAccounts(Collection accounts) {
    try (SpanEndSignal span = TraceHelpers.startSpan(92, "Sync Accounts", TraceContext2.EMPTY, true)) {
      AccountManagerBridge bridge = this.bridge;
      AccountStore store = ((AccountBridgeImpl) bridge).stateHolder;
      SyncAccountsTask syncTask = new SyncAccountsTask(accounts);
      // CapturingSyncFunction records the task's output here during the update;
      // CapturedResultFunction reads it back after the save completes, carrying the sync result
      // past the store update.
      AtomicReference reference = new AtomicReference<>();
      CapturingSyncFunction capture = new CapturingSyncFunction(syncTask, reference);
      long origin = TaskWrapper.baseTime;
      ThreadLocal threadState = TraceRegistry.current;
      TraceState state = (TraceState) threadState.get();
      SpanPropagationContext current = state.context;
      SpanPropagationContext context =
          current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
      ContextFunction captureFunction = new ContextFunction(context, capture);
      ServiceExecutor syncSupplier = ((AccountBridgeImpl) bridge).syncSupplier;
      ProtoDataStore dataStore = store.dataStore;
      // The update runs on a StoreExecutor made from the store and the bridge's syncSupplier, not
      // on a plain executor.
      StoreExecutor storeExecutor = new StoreExecutor(store, syncSupplier);
      TaskAdapter adapter = new TaskAdapter(captureFunction);
      TraceState updateState = (TraceState) threadState.get();
      TraceSpan updateCurrent = updateState.currentSpan;
      TraceSpan updateContext = updateCurrent == null || updateCurrent == NoopTrace.INSTANCE
          ? RootTrace.createRoot(updateState) : updateCurrent;
      ListenableFuture updated = dataStore.update(new ContextCallable3(updateContext, adapter), storeExecutor);
      // Wrapped without checking completion, unlike the reads in the other methods.
      ListenableFuture saved = new AccountStoreFuture(store, updated);

      // Hand back the result captured while updating the store
      CapturedResultFunction resultFunction = new CapturedResultFunction(reference);
      TraceState resultState = (TraceState) threadState.get();
      TraceSpan resultCurrent = resultState.currentSpan;
      TraceSpan resultContext = resultCurrent == null || resultCurrent == NoopTrace.INSTANCE
          ? RootTrace.createRoot(resultState) : resultCurrent;
      ContextFunction tracedResult = new ContextFunction(resultContext, resultFunction);
      Executor directExecutor = MoreExecutors.directExecutor();
      // Runs directly on the thread that completes the save, so the reference is read only after
      // the update that fills it has finished.
      TransformingFuture savedResult = new TransformingFuture(saved, tracedResult);
      saved.addListener(savedResult, directExecutor);
      ListenableFutureAdapter saveAccounts = new ListenableFutureAdapter(savedResult);

      AccountBridgeImpl bridgeImpl = (AccountBridgeImpl) bridge;
      BridgeSyncCallable bridgeSync = new BridgeSyncCallable(bridgeImpl);
      Executor executor = ((AccountBridgeImpl) bridge).executor;
      ListenableFuture saveFuture = saveAccounts.delegate;
      TraceState bridgeState = (TraceState) threadState.get();
      TraceSpan bridgeCurrent = bridgeState.currentSpan;
      TraceSpan bridgeContext = bridgeCurrent == null || bridgeCurrent == NoopTrace.INSTANCE
          ? RootTrace.createRoot(bridgeState) : bridgeCurrent;
      ContextCallable3 tracedBridgeSync = new ContextCallable3(bridgeContext, bridgeSync);
      // transformAsync on the bridge's executor lets BridgeSyncCallable return its own future; it
      // starts only once the saved result is available.
      ListenableFuture bridgeUpdated = Futures.transformAsync(saveFuture, tracedBridgeSync, executor);
      ListenableFutureAdapter updateBridge = new ListenableFutureAdapter(bridgeUpdated);

      SyncDoneCallable syncDone = new SyncDoneCallable();
      ListenableFuture bridgeFuture = updateBridge.delegate;
      TraceState doneState = (TraceState) threadState.get();
      TraceSpan doneCurrent = doneState.currentSpan;
      TraceSpan doneContext = doneCurrent == null || doneCurrent == NoopTrace.INSTANCE
          ? RootTrace.createRoot(doneState) : doneCurrent;
      ContextFunction tracedDone = new ContextFunction(doneContext, syncDone);
      // The final stage maps the bridge's result through SyncDoneCallable; its adapted future is
      // what callers receive.
      TransformingFuture finished = new TransformingFuture(bridgeFuture, tracedDone);
      bridgeFuture.addListener(finished, directExecutor);
      ListenableFutureAdapter result = new ListenableFutureAdapter(finished);
      // Hands the final future to the span before the try block closes it, so the span's end is
      // tied to the last asynchronous stage.
      span.endWhenDone(result);
      return result;
    }
  }

}

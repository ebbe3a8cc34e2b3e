/*
 * Handles the Boolean outcome of a sign-in step for the inline password presenter. When the
 * remember-login flag is set and the result is true, it only clears the presenter's in-flight
 * flag. Otherwise, if the presenter's wrapper message carries a "user_auth_first_time" command, it
 * runs that command and starts an asynchronous account-store update keyed by the identity's
 * identifier. Without that command it uses an already-completed future instead. Either way, a
 * traced callback on the presenter's background executor then clears the in-flight flag on success
 * or reports the error to the presenter.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.account.identity.$AutoValue_AccountIdentity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.common.util.concurrent.MoreExecutors;

public final class AuthResultConsumer  implements ResultConsumer {
   public final UnicornPasswordInlineAuthPresenter presenter;
   public final boolean rememberLogin;

   public AuthResultConsumer(UnicornPasswordInlineAuthPresenter presenter, boolean rememberLogin) {
      this.presenter = presenter;
      this.rememberLogin = rememberLogin;
   }

   @Override
   public final void accept(Object t) {
      // A null result counts as a failure, because the check below takes the longer path for null
      // as well as for false.
      Boolean success = (Boolean) t;
      boolean rememberLogin = this.rememberLogin;
      UnicornPasswordInlineAuthPresenter presenter = this.presenter;
      // The early exit needs both conditions. For example, rememberLogin false with success true
      // still goes down the first-time command path.
      if (rememberLogin && success != null && success) {
         presenter.inFlight.set(false);
         return;
      }
      AuthFlowPresenter callbacks = presenter.presenterCallbacks;
      String expandedIdentifier = (($AutoValue_AccountIdentity) presenter.accountIdentity).a;
      AccountDataStore store = presenter.accountStore;
      WrapperMessage wrapper = callbacks.wrapper;
      ListenableFuture future;
      if (wrapper != null && wrapper.commands.containsKey("user_auth_first_time")) {
         CommandHandler handler = callbacks.commandHandler;
         Command command = (Command) callbacks.wrapper.commands.get("user_auth_first_time");
         // containsKey has passed, but a key mapped to null is rejected here instead of reaching
         // the handler.
         if (command == null) {
            throw new IllegalArgumentException();
         }
         handler.handle(command);
         // The identifier must be non-empty because it keys the store update. An empty one throws
         // only after the command above has already been handled.
         boolean empty = expandedIdentifier.isEmpty();
         int unset = ArgumentChecks.UNSET;
         if (empty) {
            throw new IllegalArgumentException();
         }
         Function updateFunction = new AccountIdUpdateFunction(expandedIdentifier);
         AccountSession dataStore = store.dataStore;
         // Adapts the java.util.function.Function to the store's transform type so the update can
         // apply it to the stored value.
         auv transform = value -> updateFunction.apply(value);
         bgj update = new bgj(dataStore, transform);
         bbgu updateExecutor = dataStore.c;
         Executor directExecutor = MoreExecutors.directExecutor();
         // The update is submitted with a direct executor, so the mapping below runs on whichever
         // thread completes it.
         ListenableFuture updateFuture = updateExecutor.a(update, directExecutor);
         UpdateResultMapper mapper = new UpdateResultMapper();
         long traceMarker = TaskWrapper.baseTime;
         TraceState traceState = (TraceState) TraceRegistry.current.get();
         TraceSpan currentTrace = traceState.currentSpan;
         // Reuses the active trace span. If there is none, or only the no-op span is active, a new
         // root span is created so the mapping runs under a real trace.
         TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
         ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(trace, mapper);
         int transformMarker = 0;
         ListenableFuture transformFuture = Futures.transform(updateFuture, tracedMapper, directExecutor);
         future = transformFuture;
      } else {
         // With no first-time command there is no store update. An immediate null future still
         // drives the same success callback below.
         future = Futures.immediateFuture(null);
      }
      Executor executor = presenter.backgroundExecutor;
      ErrorHandlerConsumer onError = new ErrorHandlerConsumer(presenter);
      LoadingFlagResetConsumer onSuccess = new LoadingFlagResetConsumer(presenter);
      Executor defaultExecutor = CallbackExecutors.defaultExecutor;
      // Success resets the in-flight flag and failure goes to the presenter's error handler. The
      // middle slot is left null.
      FutureCallbackAdapter callback = new FutureCallbackAdapter(onSuccess, null, onError);
      SeverityPair severities = Severity.defaults;
      Severity first = severities.first;
      Severity second = severities.second;
      long callbackMarker = TaskWrapper.baseTime;
      TraceState callbackTraceState = (TraceState) TraceRegistry.current.get();
      TraceSpan callbackCurrentTrace = callbackTraceState.currentSpan;
      TraceSpan callbackTrace = callbackCurrentTrace == null || callbackCurrentTrace == NoopTrace.INSTANCE
            ? RootTrace.createRoot(callbackTraceState) : callbackCurrentTrace;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, callback);
      // The callback runs on the presenter's background executor and keeps the trace span chosen
      // just above.
      Futures.addCallback(future, tracedCallback, executor);
   }
}

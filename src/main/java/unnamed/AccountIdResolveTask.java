/*
 * Resolves the current identity to an AccountId and passes the result to AccountSelectionListener.
 * run reads the IdentityProvider and the AccountIdResolver through the application's
 * DelegatingProvider fields and throws IllegalStateException if either delegate is null. It then
 * attaches a traced callback to the resolver's future, reusing the active trace span or starting a
 * root span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;
import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class AccountIdResolveTask implements Runnable {
   public final UnpluggedApplicationImpl application;

   public AccountIdResolveTask(UnpluggedApplicationImpl application) {
      this.application = application;
   }

   @Override
   public final void run() {
      UnpluggedApplicationImpl application = this.application;
      IdentityProviderSupplier supplier = (IdentityProviderSupplier) application.identityProviderSupplier;
      InjectProvider identityProviderSource = ((DelegatingProvider) supplier.wrapperProvider).delegate;
      if (identityProviderSource == null) {
         throw new IllegalStateException();
      } else {
         IdentityProvider identityProvider = (IdentityProvider) identityProviderSource.get();
         // getClass() acts as a null check on the provided IdentityProvider.
         identityProvider.getClass();
         Identity identity = identityProvider.getIdentity();
         InjectProvider resolverSource = ((DelegatingProvider) application.accountIdResolver).delegate;
         if (resolverSource == null) {
            throw new IllegalStateException();
         } else {
            AccountIdResolver resolver = (AccountIdResolver) resolverSource.get();
            ListenableFuture future = resolver.get(identity);
            Executor directExecutor = MoreExecutors.directExecutor();
            AccountSelectionListener listener = new AccountSelectionListener(application);
            ErrorAwareConsumer errorHandler = CallbackDefaults.defaultFailureConsumer;
            FutureCallbackAdapter callback = new FutureCallbackAdapter(listener, null, errorHandler);
            ThreadStateHolder policies = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot first = policies.first;
            ThreadStateSlot second = policies.second;
            long defaultValue = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentSpan = traceState.currentSpan;
            // Reuse the active trace span, or start a root span when none is active.
            TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
            TracedFutureCallback task = new TracedFutureCallback(span, callback);
            // With directExecutor the callback runs on the thread that completes the future, or at
            // once on this thread if the future has already completed.
            Futures.addCallback(future, task, directExecutor);
         }
      }
   }
}

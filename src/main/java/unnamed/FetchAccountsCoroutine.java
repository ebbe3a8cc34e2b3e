/*
 * Suspending block that fetches the stored form of one account and then runs an AccountTaskBlock
 * over a list of accounts for it. The label field records where execution resumes: 0 starts the
 * fetch, 1 resumes after fetchAccount suspended, and 2 resumes after withContext suspended. The
 * collaborator is parked in savedCollaborator across the first suspension and cleared before the
 * second. The block runs in either the collaborator's experiment context or its default context.
 */
package unnamed;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gnp_android.features.Infrastructure;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

final class FetchAccountsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the collaborator only while fetchAccount may be suspended; it is nulled afterwards so
    * the frame does not keep it.
    */
   Object savedCollaborator;
   int label;
   final NotificationCollaborator this$0;
   final AccountRepresentation account;
   final List accounts;

   public FetchAccountsCoroutine(NotificationCollaborator collaborator, AccountRepresentation account, List accounts, Continuation continuation) {
      super(2, continuation);
      this.this$0 = collaborator;
      this.account = account;
      this.accounts = accounts;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each invoke builds a fresh instance starting at label 0, then drives it with Unit as the
      // first result.
      return new FetchAccountsCoroutine(this.this$0, this.account, this.accounts,
          (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.label;
         Object collaborator;
         if (label != 0) {
            if (label != 1) {
               // Resumed after withContext: the block's own return value is dropped and Unit is
               // returned.
               if (result instanceof Result.Failure) {
                  throw ((Result.Failure) result).exception;
               }
               return Unit.INSTANCE;
            }
            collaborator = this.savedCollaborator;
            if (result instanceof Result.Failure) {
               throw ((Result.Failure) result).exception;
            }
         } else {
            if (result instanceof Result.Failure) {
               throw ((Result.Failure) result).exception;
            }

            NotificationCollaborator owner = this.this$0;
            collaborator = owner;
            AccountRepresentation account = this.account;
            // The collaborator is saved and the label set before the call, so a suspended fetch
            // resumes in the label 1 branch with the collaborator restored.
            this.savedCollaborator = collaborator;
            this.label = 1;
            result = owner.fetchAccount(account, this);
            if (result == suspended) {
               return suspended;
            }
         }

         List accounts = this.accounts;
         // Whichever branch got here, result now holds the fetchAccount value, cast to
         // StoredAccount.
         StoredAccount storedAccount = (StoredAccount) result;
         this.savedCollaborator = null;
         this.label = 2;
         NotificationCollaborator target = (NotificationCollaborator) collaborator;
         AccountTaskBlock block = new AccountTaskBlock(accounts, target, storedAccount, null);
         // Phenotype flag 45886604 selects the context the block runs in.
         InfrastructureFlags flags = Infrastructure.a.b;
         Object cached = InfrastructureFlags.flagCache.get(10);
         DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (cached == null
               ? InfrastructureFlags.flagFactory.createBooleanFlag(10, "45886604", false) : cached);
         int cacheState = flag.c;
         boolean enabled;
         // The stored b is used only when c is not -1 and at least d.b; otherwise ef is called and
         // must return a non-null Boolean, or a NullPointerException is thrown.
         if (cacheState != -1 && cacheState >= flag.d.b) {
            enabled = flag.b;
         } else {
            Object value = flag.ef(flag, null);
            Objects.requireNonNull(value);
            enabled = (Boolean) value;
         }
         CoroutineContext defaultContext = target.defaultContext;
         CoroutineContext experimentContext = target.experimentContext;
         // True picks experimentContext and false picks defaultContext; if withContext suspends,
         // resumption enters the label 2 branch.
         Object outcome = BuildersKt.withContext(enabled ? experimentContext : defaultContext,
               new BlockInvoker(block, null), this);
         if (outcome == suspended) {
            return suspended;
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves unwrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FetchAccountsCoroutine(this.this$0, this.account, this.accounts, continuation);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Suspending block that, for one StatusBarNotification, resolves the stored account it belongs to
 * and runs an AccountTaskBlock on its thread id. It returns Boolean.TRUE when that block completes
 * and Boolean.FALSE when it stops early. The thread id and account hash come from NotificationIds,
 * and the account comes from the collaborator's channelStore. The thread id and hash are kept in
 * fields across the storage suspension. Label 1 resumes after getAllAccounts and label 2 resumes
 * after withContext.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import android.service.notification.StatusBarNotification;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gnp_android.features.Infrastructure;

import java.util.Iterator;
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

final class RemoveChimeNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Kept across the getAllAccounts suspension together with accountHash, then cleared before the
    * block runs.
    */
   Object threadId;
   int accountHash;
   int label;
   final StatusBarNotification notification;
   final NotificationCollaborator this$0;

   public RemoveChimeNotificationCoroutine(StatusBarNotification notification, NotificationCollaborator collaborator, Continuation continuation) {
      super(2, continuation);
      this.notification = notification;
      this.this$0 = collaborator;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return new RemoveChimeNotificationCoroutine(this.notification, this.this$0,
          (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.label;
         Object threadId;
         StoredAccount account;
         accountLookup: {
            int accountHash;
            if (label != 0) {
               if (label != 1) {
                  if (result instanceof Result.Failure) {
                     throw ((Result.Failure) result).exception;
                  }
                  // Resumed after withContext: any failure is rethrown; otherwise the outcome is
                  // TRUE whatever the block returned.
                  return Boolean.TRUE;
               }
               accountHash = this.accountHash;
               threadId = this.threadId;
               if (result instanceof Result.Failure) {
                  throw ((Result.Failure) result).exception;
               }
            } else {
               if (result instanceof Result.Failure) {
                  throw ((Result.Failure) result).exception;
               }

               StatusBarNotification notification = this.notification;
               String id = NotificationIds.getThreadId(notification);
               threadId = id;
               // A missing or empty thread id gives FALSE with no further work.
               if (threadId == null || id.length() == 0) {
                  LoggerFacade logger = NotificationCollaborator.LOGGER;
                  return Boolean.FALSE;
               }

               accountHash = NotificationIds.getAccountHash(notification);
               // A hash of 0 stops with FALSE before any storage access.
               if (accountHash == 0) {
                  LoggerFacade logger = NotificationCollaborator.LOGGER;
                  return Boolean.FALSE;
               }

               // -1 means the notification is not tied to an account.
               if (accountHash == -1) {
                  // The null account flows on to the AccountTaskBlock, skipping the storage lookup
                  // and its suspension.
                  account = null;
                  break accountLookup;
               }

               NotificationCollaborator collaborator = this.this$0;
               // Fields are written before the call because locals do not survive suspension; the
               // label 1 branch restores them.
               this.threadId = threadId;
               this.accountHash = accountHash;
               this.label = 1;
               result = collaborator.channelStore.getAllAccounts(this);
               if (result == suspended) {
                  return suspended;
               }
            }

            AuthTokenResult storageResult = (AuthTokenResult) result;
            // A null result, or a type other than found or error, falls through to
            // IllegalStateMachine.
            if (storageResult != null) {
               if (storageResult instanceof StorageResultFound) {
                  Iterator iterator = ((List) ((StorageResultFound) storageResult).value).iterator();

                  // Scans the accounts in list order and takes the first whose account ID hashCode
                  // equals the notification's hash; for example, a hash of 42 matches only an
                  // account whose ID hashes to 42. A null element fails requireNonNull, and an
                  // empty list yields no match.
                  do {
                     if (!iterator.hasNext()) {
                        account = null;
                        break;
                     }

                     account = (StoredAccount) iterator.next();
                     Objects.requireNonNull(account);
                  } while (new AccountHolder(account).account.getAccountId().hashCode() != accountHash);

                  // Null here only when the list was exhausted without a match.
                  if (account == null) {
                     ((basz) NotificationCollaborator.LOGGER.atSevere())
                           .log("No matching account found for Chime notification with the account hash %s.", accountHash);
                     return Boolean.FALSE;
                  }
                  break accountLookup;
               }

               if (storageResult instanceof StorageResultError) {
                  StorageResultError error = (StorageResultError) storageResult;
                  // A storage error is logged with its exception and stops with FALSE.
                  StringConcat.logWithCauseAlt(NotificationCollaborator.LOGGER.atSevere(),
                        "Failed to fetch accounts from storage, not removing provided notification.", error.getException());
                  return Boolean.FALSE;
               }
            }

            throw new IllegalStateMachine();
         }

         NotificationCollaborator collaborator = this.this$0;
         Object[] keys = new Object[]{threadId};

         // Rejects a null thread id with a NullPointerException whose message is built from the
         // index; with one key the loop runs once, for index 0.
         for (int i = 0; i <= 0; ++i) {
            if (keys[i] == null) {
               throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
         }

         // Wraps the thread id in a one-item ImmutableList, the same list argument that
         // FetchAccountsCoroutine fills with accounts.
         ImmutableList keyList = ImmutableList.copyOf(Arrays.copyOf(keys, 1));
         // The id is cleared so the suspended frame does not retain it, and label 2 marks that
         // only the outcome remains.
         this.threadId = null;
         this.label = 2;
         CoroutineContext experimentContext = collaborator.experimentContext;
         CoroutineContext defaultContext = collaborator.defaultContext;
         AccountTaskBlock block = new AccountTaskBlock(keyList, collaborator, account, null);
         // Phenotype flag 45886604 selects the context the block runs in.
         InfrastructureFlags flags = Infrastructure.a.b;
         Object cached = InfrastructureFlags.flagCache.get(10);
         DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (cached == null
               ? InfrastructureFlags.flagFactory.createBooleanFlag(10, "45886604", false) : cached);
         int cacheState = flag.c;
         boolean enabled;
         if (cacheState != -1 && cacheState >= flag.d.b) {
            enabled = flag.b;
         } else {
            Object value = flag.ef(flag, null);
            Objects.requireNonNull(value);
            enabled = (Boolean) value;
         }
         // Same context choice as the sibling coroutines, written with the condition inverted:
         // false picks defaultContext.
         Object outcome = BuildersKt.withContext(!enabled ? defaultContext : experimentContext,
               new BlockInvoker(block, null), this);
         if (outcome == suspended) {
            return suspended;
         } else {
            return Boolean.TRUE;
         }
      } catch (Throwable thrown) {
         // Failures leave as thrown, without wrapping.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RemoveChimeNotificationCoroutine(this.notification, this.this$0, continuation);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

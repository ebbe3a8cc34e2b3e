/*
 * Suspending wrapper that runs RemoveChimeNotificationCoroutine for one notification inside a
 * flag-chosen collaborator context and passes that inner block's result straight back. Label 0
 * starts the work. Label 1 means withContext suspended, and the value delivered on resumption is
 * the inner result.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gnp_android.features.Infrastructure;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

final class NotificationRemovalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   int label;
   final NotificationCollaborator this$0;
   final StatusBarNotification notification;

   public NotificationRemovalCoroutine(NotificationCollaborator collaborator, StatusBarNotification notification, Continuation continuation) {
      super(2, continuation);
      this.this$0 = collaborator;
      this.notification = notification;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Creates a fresh instance per call, then starts it with Unit as the initial result.
      return new NotificationRemovalCoroutine(this.this$0, this.notification,
          (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if (this.label != 0) {
            // Resumed after withContext: a non-failure value is the inner coroutine's Boolean and
            // is returned unchanged.
            if (!(result instanceof Result.Failure)) {
               return result;
            }
         } else if (!(result instanceof Result.Failure)) {
            NotificationCollaborator collaborator = this.this$0;
            StatusBarNotification notification = this.notification;
            // The label is set before the block is built and launched, so a suspension resumes in
            // the branch above.
            this.label = 1;
            RemoveChimeNotificationCoroutine block = new RemoveChimeNotificationCoroutine(notification, collaborator, null);
            // Phenotype flag 45886604 selects the context the block runs in.
            InfrastructureFlags flags = Infrastructure.a.b;
            Object cached = InfrastructureFlags.flagCache.get(10);
            DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (cached == null
                  ? InfrastructureFlags.flagFactory.createBooleanFlag(10, "45886604", false) : cached);
            int cacheState = flag.c;
            boolean enabled;
            // The stored b is used only when c is not -1 and reaches d.b; otherwise ef must yield
            // a non-null Boolean.
            if (cacheState != -1 && cacheState >= flag.d.b) {
               enabled = flag.b;
            } else {
               Object value = flag.ef(flag, null);
               Objects.requireNonNull(value);
               enabled = (Boolean) value;
            }
            CoroutineContext defaultContext = collaborator.defaultContext;
            CoroutineContext experimentContext = collaborator.experimentContext;
            // Unlike FetchAccountsCoroutine, the withContext result is returned rather than
            // replaced by Unit.
            result = BuildersKt.withContext(enabled ? experimentContext : defaultContext,
                  new BlockInvoker(block, null), this);
            if (result == suspended) {
               return suspended;
            }

            return result;
         }

         // Reached for a failure in either state; its exception is thrown unwrapped.
         throw ((Result.Failure) result).exception;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new NotificationRemovalCoroutine(this.this$0, this.notification, continuation);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

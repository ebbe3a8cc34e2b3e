/*
 * Wraps a Kotlin Deferred as a one-argument function: invoking it with a Continuation calls await
 * on the bound Deferred and returns either the awaited value or the coroutine suspension marker.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class AwaitAdapter extends FunctionReference implements Function1 {
   public AwaitAdapter(Object receiver) {
      super(1, receiver, Deferred.class, "await", "await(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
   }

   @Override
   public final Object invoke(Object argument) {
      Object target = this.receiver;
      Continuation continuation = (Continuation)argument;
      return ((Deferred)target).await(continuation);
   }
}

package unnamed;

import kotlin.jvm.internal.FunctionReference;

/**
 * Function reference to Deferred.await. invoke calls await on the bound receiver, using the
 * argument as its continuation.
 */
public final class AwaitAdapter extends FunctionReference implements SingleArgFunction {
   public AwaitAdapter(Object receiver) {
      super(1, receiver, Deferred.class, "await", "await(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
   }

   @Override
   public final Object invoke(Object argument) {
      Object target = this.receiver;
      Continuation2 continuation = (Continuation2)argument;
      return ((Deferred)target).await(continuation);
   }
}

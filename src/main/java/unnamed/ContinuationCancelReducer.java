package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ContinuationCancelReducer implements BiFunction {

   public ContinuationCancelReducer() {
   }

   public final BiFunction andThen(Function function) {
      return BiFunction$_CC.$default$andThen(this, function);
   }

   @Override
   public final Object apply(Object timeoutMillis, Object continuation) {
      Long timeValue = (Long) timeoutMillis;
      PendingCommand pendingCommand = (PendingCommand) continuation;
      // Marks the command paused even when there is no subscription. A live one is disposed and
      // set to null, which lets the retry reducer dispatch again.
      pendingCommand.paused = true;
      if (pendingCommand.subscription != null && ((CallbackObserver)pendingCommand.subscription).get() != DisposableHelper.DISPOSED) {
         DisposableHelper.dispose((AtomicReference) pendingCommand.subscription);
         pendingCommand.subscription = null;
      }
      return pendingCommand;
   }


}

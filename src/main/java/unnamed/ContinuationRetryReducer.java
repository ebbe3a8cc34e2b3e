/*
 * Reducer that resumes a PendingCommand and returns the same instance it was given.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class ContinuationRetryReducer implements BiFunction {

   public ContinuationRetryReducer() {
   }

   public final BiFunction andThen(Function function) {
      return BiFunction$_CC.$default$andThen(this, function);
   }

   @Override
   public final Object apply(Object time, Object continuation) {
      Long timeValue = (Long) time;
      PendingCommand pendingCommand = (PendingCommand) continuation;
      pendingCommand.paused = false;
      // Dispatches only when there is no subscription or it has been disposed, so a live
      // subscription is left running. ContinuationCancelReducer nulls the subscription, which is
      // what lets this branch run.
      if (pendingCommand.subscription == null || ((CallbackObserver)pendingCommand.subscription).get() == DisposableHelper.DISPOSED) {
         pendingCommand.dispatchCommand(pendingCommand.command);
      }
      return pendingCommand;
   }

}

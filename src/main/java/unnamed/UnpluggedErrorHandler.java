/*
 * Rethrows any error from the player-time subscription wrapped in an RxRuntimeException.
 */
package unnamed;

public final class UnpluggedErrorHandler implements ValueConsumer {
   @Override
   public final void accept(Object error) {
      LiveTimelineController.DEFAULT_TIMEOUT.getClass();
      error = (Throwable)error;
      throw new RxRuntimeException((Throwable)error);
   }
}

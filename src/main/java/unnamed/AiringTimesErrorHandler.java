/*
 * Rethrows any error from the airing-times subscription wrapped in an RxRuntimeException.
 */
package unnamed;

public final class AiringTimesErrorHandler implements ValueConsumer {
   @Override
   public final void accept(Object error) {
      LiveTimelineController.DEFAULT_TIMEOUT.getClass();
      throw new RxRuntimeException((Throwable)error);
   }
}

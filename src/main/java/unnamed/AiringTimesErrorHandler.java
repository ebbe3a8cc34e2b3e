package unnamed;

public final class AiringTimesErrorHandler implements Consumer2 {
   @Override
   public final void accept(Object error) {
      LiveTimelineController.DEFAULT_TIMEOUT.getClass();
      throw new RxRuntimeException((Throwable)error);
   }
}

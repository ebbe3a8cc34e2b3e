package unnamed;

public final class ErrorRethrowConsumer implements bvlw {
   @Override
   public final void accept(Object ex) {
      Throwable throwable = (Throwable)ex;
      // Wraps every error in RxRuntimeException and throws, so this never returns normally.
      throw new RxRuntimeException(throwable);
   }
}

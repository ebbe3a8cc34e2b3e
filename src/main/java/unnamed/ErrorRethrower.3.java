package unnamed;

public final class ErrorRethrower implements Consumer2 {
   /**
    * Turns any failure from the config stream into an unchecked RxRuntimeException that carries
    * the original cause.
    */
   @Override
   public final void accept(Object error) {
      throw new RxRuntimeException((Throwable)error);
   }
}

/*
 * Error callback that rethrows any received Throwable wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrowConsumer8 implements ValueConsumer {
   @Override
   public final void accept(Object value) {
      Throwable error = (Throwable)value;
      throw new RxRuntimeException(error);
   }
}

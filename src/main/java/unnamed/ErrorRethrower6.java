/*
 * Wraps each Throwable it receives in RxRuntimeException and throws it; any other object fails the
 * cast.
 */
package unnamed;

public final class ErrorRethrower6 implements ValueConsumer {
   @Override
   public final void accept(Object obj) {
      Throwable throwable = (Throwable)obj;
      throw new RxRuntimeException(throwable);
   }
}

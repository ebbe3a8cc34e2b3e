package unnamed;

/**
 * Logs failures to save session data.
 */
public final class SessionErrorHandler implements ErrorAwareConsumer {
   /**
    * Both overloads log through MdxDeviceStore.access$200. The Object form casts its argument to
    * Throwable.
    */
   @Override
   public final void accept(Object o) {
      MdxDeviceStore.access$200((Throwable) o);
   }

   /**
    * Logs failures to save session data.
    *
    * @param throwable the failure
    */
   @Override
   public final void accept(Throwable throwable) {
      MdxDeviceStore.access$200(throwable);
   }
}

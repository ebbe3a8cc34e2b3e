/*
 * Sends a failure from an asynchronous step to the logger for failed registration-timestamp
 * invalidation; both overloads log the same throwable.
 */
package unnamed;

public final class InvalidateRegistrationConsumer implements ErrorAwareConsumer {

  @Override
  public final void accept(Object obj) {
    // A value that is not a Throwable fails here with ClassCastException.
    NotificationErrorLogger.logInvalidateRegistrationFailure((Throwable) obj);
  }

  @Override
  public final void accept(Throwable th) {
    NotificationErrorLogger.logInvalidateRegistrationFailure(th);
  }
}

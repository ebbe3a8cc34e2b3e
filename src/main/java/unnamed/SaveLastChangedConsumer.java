package unnamed;

/**
 * Sends a failure from an asynchronous step to the logger for failed enabledness-timestamp saves;
 * both overloads log the same throwable.
 */
public final class SaveLastChangedConsumer implements ErrorAwareConsumer {

  @Override
  public final void accept(Object obj) {
    // A value that is not a Throwable fails here with ClassCastException.
    NotificationErrorLogger.logSaveLastChangedTimeFailure((Throwable) obj);
  }

  @Override
  public final void accept(Throwable th) {
    NotificationErrorLogger.logSaveLastChangedTimeFailure(th);
  }
}

/*
 * Unchecked exception that carries a message and cause together with a retryable flag, a media
 * status and a failure reason, all set once in the constructor.
 */
package unnamed;

/** Details about a failure in the offline transfer pipeline. */
public final class TransferFailure extends RuntimeException {

  public final boolean retryable;
  public final MediaStatus mediaStatus;
  public final FailureReason failureReason;

  public TransferFailure(
      boolean retryable,
      String message,
      Exception cause,
      final MediaStatus mediaStatus,
      final FailureReason failureReason) {
    super(message, cause);
    this.retryable = retryable;
    this.mediaStatus = mediaStatus;
    this.failureReason = failureReason;
  }
}

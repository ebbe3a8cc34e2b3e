package unnamed;

/**
 * Error consumer for use in executors. In case a non-no-op ErrorSink is available, it is directly
 * used. In case only ClientLogger is available, it creates a WARNING level "client error" and sends
 * it.
 */
public final class ErrorTagConsumer implements ErrorAwareConsumer {

  public final ErrorSink errorSink;

  /**
   * Sent as the error message to the sink, or as the client error's tag.
   */
  public final String errorTag;
  public final ClientLogger errorCallback;


  public ErrorTagConsumer(ErrorSink errorSink, String errorTag, ClientLogger errorLogger) {
    this.errorSink = errorSink;
    this.errorTag = errorTag;
    this.errorCallback = errorLogger;
  }

  /**
   * The argument is cast to Throwable, so any other type throws ClassCastException and nothing is
   * reported.
   */
  @Override
  public void accept(Object errorCandidate) {
    ErrorDispatch.dispatch(errorSink, errorTag, errorCallback, (Throwable) errorCandidate);
  }

  /** @see ErrorTagConsumer#accept(Object) */
  @Override
  public void accept(Throwable throwable) {
    ErrorDispatch.dispatch(errorSink, errorTag, errorCallback, throwable);
  }
}

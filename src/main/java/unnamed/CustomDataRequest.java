package unnamed;

/**
 * A custom-data request on the cast channel: its time limit and method name, and the id of the
 * request awaiting a reply with the status and reply it ends with.
 */
public final class CustomDataRequest {
  public final long timeoutMillis;
  public final String method;
  /** Id of the request awaiting a reply, or -1 when none is pending. */
  public long pendingRequestId = -1L;
  public int statusCode;
  public Object result;

  public CustomDataRequest(long timeoutMillis, String method) {
    this.timeoutMillis = timeoutMillis;
    this.method = method;
  }

  /** Ends the request with the given error code; a pending request stops waiting for its reply. */
  public final synchronized void setErrorCode(int errorCode) {
    this.statusCode = errorCode;
    this.result = null;
    this.pendingRequestId = -1L;
  }

  /**
   * Another name of setErrorCode(int), the one CallbackRegistry calls on each tracked request when
   * it ends them all (with 2002).
   */
  public final void complete(int errorCode) {
    setErrorCode(errorCode);
  }

  /** Completes the pending request when requestId is its id; a reply for any other id is dropped. */
  public final synchronized void completeRequest(long requestId, int status, Object result) {
    if (this.pendingRequestId == -1L || this.pendingRequestId != requestId) {
      return;
    }
    this.statusCode = status;
    this.result = result;
    this.pendingRequestId = -1L;
  }
}

/*
 * Builds a HeaderInfo from the request id and an error detail and stores it in a PendingResult,
 * moving it from state 2 to 3. This runs under the PendingResult's monitor, the lock
 * HeartbeatRequestListener takes before reading the result.
 */
package unnamed;

import j$.util.Optional;

public final class ErrorStatusListener implements ErrorDetailListener {
  public final PendingResult target;
  public final RequestInfo request;

  public ErrorStatusListener(PendingResult target, RequestInfo request) {
    this.target = target;
    this.request = request;
  }

  @Override
  public final void onErrorDetail(String detail) {
    PendingResult pendingResult = target;
    RequestInfo requestInfo = request;
    synchronized (pendingResult) {
      int state = pendingResult.state;
      // Any other state leaves the result untouched, so only the first detail after state 2 is
      // recorded.
      if (state == 2) {
        String requestId = requestInfo.requestId;
        HeaderInfoBuilder builder = (HeaderInfoBuilder) HeaderInfo.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        HeaderInfo headerInfo = (HeaderInfo) builder.instance;
        // A null request id throws inside the lock, leaving the state at 2 with no result stored.
        if (requestId == null) {
          throw new NullPointerException();
        }
        headerInfo.bitField0 |= 0x00000001;
        headerInfo.requestId = requestId;
        // A null or empty detail yields a header holding only the request id.
        if (detail != null && !detail.isEmpty()) {
          builder.copyOnWrite();
          HeaderInfo headerInfo2 = (HeaderInfo) builder.instance;
          headerInfo2.kind = 3;
          headerInfo2.detail = detail;
        }
        Optional optional = Optional.of((HeaderInfo) builder.build());
        pendingResult.result = optional;
        pendingResult.state = 3;
      }
    }
  }
}

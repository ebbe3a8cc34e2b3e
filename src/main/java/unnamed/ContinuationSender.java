/*
 * Transformer that starts a request when it is given a FutureCompleter. It wraps the completer in
 * a ContinuationListener, sends the stored settings with the stored ResponseConsumer2 through the
 * RequestSender2, and returns a fixed label string.
 */
package unnamed;

public final class ContinuationSender implements Transformer {
  public final RequestSender2 sender;
  public final InnerTubeRequestSettings request;
  public final ResponseConsumer2 listener;

  public ContinuationSender(
          RequestSender2 sender,
          InnerTubeRequestSettings request,
          ResponseConsumer2 listener) {
    this.sender = sender;
    this.request = request;
    this.listener = listener;
  }

  @Override
  public final Object transform(FutureCompleter completer) {
    // This local shadows the field. The field, a ResponseConsumer2, goes in as this.listener, and
    // the new ContinuationListener goes in as the ServiceListener.
    ContinuationListener listener = new ContinuationListener(completer);

    sender.sendRequest(request, this.listener, listener);

    return "ContinuationService.sendContinuation";
  }
}

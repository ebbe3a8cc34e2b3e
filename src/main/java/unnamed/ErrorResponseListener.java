/*
 * Failure listener for one delayed ping request: each error is handed, together with the request
 * builder, to a RetryUpdateRunnable on the service's executor.
 */
package unnamed;

public final class ErrorResponseListener implements ErrorListener {

  public final DelayedPingService service;
  public final OfflineHttpRequestBuilder builder;

  public ErrorResponseListener(
      final DelayedPingService service,
      final OfflineHttpRequestBuilder builder) {
    this.service = service;
    this.builder = builder;
  }

  /**
   * Returns at once, and the retry decision and persistence run later on the executor.
   */
  @Override
  public void onErrorResponse(TrafficException volleyError) {
    this.service.executor.execute(
        TaskWrapper.wrap(
            new RetryUpdateRunnable(this.service, this.builder, volleyError)));
  }
}

package unnamed;

public final class ErrorResponseListener implements agdt {

  public final DelayedPingService service;
  public final PingRequestProtoBuilder builder;

  public ErrorResponseListener(
      final DelayedPingService service,
      final PingRequestProtoBuilder builder) {
    this.service = service;
    this.builder = builder;
  }

  @Override
  public void onErrorResponse(ages volleyError) {
    // Retry bookkeeping moves to the service executor, the same one that persists the updated
    // request.
    this.service.executor.execute(
        TaskWrapper.wrap(
            new RetryUpdateRunnable(this.service, this.builder, volleyError)));
  }
}

/*
 * Runnable that saves one request builder's built proto back into the service's store through
 * storeRequest. dispatch queues it for requests still waiting on a retry delay, and
 * RetryUpdateRunnable queues it after recording a retry.
 */
package unnamed;

public final class PersistRequestRunnable implements Runnable {

  public final DelayedPingService service;
  public final PingRequestProtoBuilder builder;

  public PersistRequestRunnable(
      final DelayedPingService service,
      final PingRequestProtoBuilder builder) {
    this.service = service;
    this.builder = builder;
  }

  @Override
  public void run() {
    PingRequestProto message = (PingRequestProto) this.builder.instance;
    int retryCount = message.retryCount;
    String url = message.url;
    this.service.storeRequest((PingRequestProto) this.builder.build());
  }
}

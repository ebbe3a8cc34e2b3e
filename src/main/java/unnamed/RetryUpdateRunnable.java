/*
 * Decides, on the executor, whether a failed delayed ping gets another try. If it does, the
 * attempt is recorded and the request persisted again. If it does not, the request stays out of
 * the store, because dispatch removed it before sending.
 */
package unnamed;

import com.google.android.libraries.youtube.net.util.NetworkErrorUtil;

public final class RetryUpdateRunnable implements Runnable {

  public final DelayedPingService service;
  public final OfflineHttpRequestBuilder builder;
  public final TrafficException volleyError;

  public RetryUpdateRunnable(
      final DelayedPingService service,
      final OfflineHttpRequestBuilder builder,
      final TrafficException volleyError) {
    this.service = service;
    this.builder = builder;
    this.volleyError = volleyError;
  }

  @Override
  public void run() {
    OfflineHttpRequest message = (OfflineHttpRequest) this.builder.instance;
    // A retry needs a delay entry left over, an error that is not permanent and a nonzero retry
    // window. With 3 delays, a request at retryCount 2 moves to 3, and its next failure is dropped
    // because 3 is not below 3.
    if (message.retryCount < ((OfflineHttpRequest) this.builder.instance).retryDelaysMs.size()
        && !NetworkErrorUtil.isPermanentError(this.volleyError)
        && ((OfflineHttpRequest) this.builder.instance).retryWindowMs != 0) {
      // retryCount (bit 256) and lastRetryTimeMs (bit 512) together set how long dispatch waits
      // before sending the request again on its next pass.
      int retryAttempt = ((OfflineHttpRequest) this.builder.instance).retryCount + 1;
      this.builder.copyOnWrite();
      OfflineHttpRequest message2 = (OfflineHttpRequest) this.builder.instance;
      message2.bitField0 |= 256;
      message2.retryCount = retryAttempt;
      long currentTimeMs = this.service.clock.now().toEpochMilli();
      this.builder.copyOnWrite();
      OfflineHttpRequest message3 = (OfflineHttpRequest) this.builder.instance;
      message3.bitField0 |= 512;
      message3.lastRetryTimeMs = currentTimeMs;

      this.service.executor.execute(
          TaskWrapper.wrap(new PersistRequestRunnable(this.service, this.builder)));
    }
  }
}

package unnamed;

import com.google.android.libraries.youtube.net.util.NetworkErrorUtil;

public final class RetryUpdateRunnable implements Runnable {

  public final DelayedPingService service;
  public final PingRequestProtoBuilder builder;
  public final TrafficException volleyError;

  public RetryUpdateRunnable(
      final DelayedPingService service,
      final PingRequestProtoBuilder builder,
      final TrafficException volleyError) {
    this.service = service;
    this.builder = builder;
    this.volleyError = volleyError;
  }

  @Override
  public void run() {
    PingRequestProto message = (PingRequestProto) this.builder.instance;
    // Retries only while delays remain, the error is not permanent and a retry window is set;
    // otherwise nothing is written back. Example: with 3 delays, retryCount can reach 3.
    if (message.retryCount < ((PingRequestProto) this.builder.instance).retryDelaysMs.size()
        && !NetworkErrorUtil.isPermanentError(this.volleyError)
        && ((PingRequestProto) this.builder.instance).retryWindowMs != 0) {
      int retryAttempt = ((PingRequestProto) this.builder.instance).retryCount + 1;
      this.builder.copyOnWrite();
      PingRequestProto message2 = (PingRequestProto) this.builder.instance;
      message2.presentFields |= 256;
      message2.retryCount = retryAttempt;
      // lastRetryTimeMs is the base dispatch adds the retry delay to.
      long currentTimeMs = this.service.clock.now().toEpochMilli();
      this.builder.copyOnWrite();
      PingRequestProto message3 = (PingRequestProto) this.builder.instance;
      message3.presentFields |= 512;
      message3.lastRetryTimeMs = currentTimeMs;

      this.service.executor.execute(
          TaskWrapper.wrap(new PersistRequestRunnable(this.service, this.builder)));
    }
  }
}

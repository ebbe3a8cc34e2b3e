/*
 * FutureCallback for an Optional of EventExtras. On success with a present value, it asks its
 * ClientEventSinkImpl owner to log the stored event code and builder with the value 100. An absent
 * value logs nothing. A failure goes to RandomSource.logException with a fixed message.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import com.google.common.base.Optional;

/**
 * Logs a sampled event once its extras are available.
 */
final class SampledEventLogCallback implements FutureCallback {
  final int eventCode;
  final ClientEventBuilder logSource;
  final ClientEventSinkImpl owner;

  public SampledEventLogCallback(ClientEventSinkImpl owner, int eventCode, ClientEventBuilder logSource) {
    this.eventCode = eventCode;
    this.logSource = logSource;
    this.owner = owner;
  }

  @Override
  public final void onFailure(Throwable exception) {
    RandomSource.logException(exception, "%s: failure when sampling log!", "MddEventLogger");
  }

  @Override
  public final void onSuccess(Object result) {
    Optional extras = (Optional) result;
    // An absent result is not treated as an error; nothing is logged.
    if (extras.isPresent()) {
      owner.logEvent(eventCode, logSource, 100L, (EventExtras) extras.get());
    }
  }
}

package com.google.android.libraries.youtube.net.delayedevents;

/**
 * A message that reports an on/off status of the app (foreground, ANR, memory trim, network) to the
 * delayed event service, which folds it into the matching TimedStatus.
 */
abstract class StatusMessage extends BaseMessage {
  private final boolean status;

  StatusMessage(long consumeDelayMs, boolean status) {
    super(consumeDelayMs);
    this.status = status;
  }

  public boolean getStatus() {
    return this.status;
  }
}

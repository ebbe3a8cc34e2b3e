/*
 * When run, fetches a HandoffLifecycle from the owning logger's logSenderProvider and calls
 * perform on it.
 */
package unnamed;

public final class DeferredLogRunnable implements Runnable {
  public final GFeedbackLogger owner;

  public DeferredLogRunnable(GFeedbackLogger owner) { this.owner = owner; }

  @Override
  public void run() {
    HandoffLifecycle logSender = (HandoffLifecycle) owner.logSenderProvider.get();
    logSender.perform();
  }
}

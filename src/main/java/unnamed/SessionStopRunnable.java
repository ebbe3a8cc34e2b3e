/*
 * Stops speech on the controller's executor only if, under the controller's lock, its callback is
 * still this request's FutureCompleter, so an older request's error cannot stop a newer one.
 */
package unnamed;

public final class SessionStopRunnable implements Runnable {
  public final TextToSpeechController controller;
  public final FutureCompleter expectedSession;

  public SessionStopRunnable(TextToSpeechController controller,
      FutureCompleter expectedSession) {
    this.controller = controller;
    this.expectedSession = expectedSession;
  }

  @Override
  public final void run() {
    TextToSpeechController controller = this.controller;
    synchronized (controller) {
      if (controller.callback == this.expectedSession) {
        controller.stopSpeech();
      }
    }
  }
}

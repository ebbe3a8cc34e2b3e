/*
 * Runs on the controller's executor and, under the controller's lock, completes speech only if the
 * player is still this sink, so a replaced sink's completion is ignored.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
  public final TextToSpeechController controller;
  public final AudioSink sink;

  public CompletionRunnable(TextToSpeechController controller, AudioSink sink) {
    this.controller = controller;
    this.sink = sink;
  }

  @Override
  public final void run() {
    TextToSpeechController controller = this.controller;
    synchronized (controller) {
      if (controller.player == this.sink) {
        controller.completeSpeech();
      }
    }
  }
}

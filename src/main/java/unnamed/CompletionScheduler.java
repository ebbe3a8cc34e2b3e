/*
 * Completion handed to AudioSink.drain: when run, it posts a wrapped CompletionRunnable for the
 * same controller and sink to the controller's executor.
 */
package unnamed;

public final class CompletionScheduler implements Runnable {
  public final AudioSink sink;
  public final TextToSpeechController controller;

  public CompletionScheduler(TextToSpeechController controller, AudioSink audioSink) {
    this.controller = controller;
    this.sink = audioSink;
  }

  @Override
  public final void run() {
    TextToSpeechController controller = this.controller;
    Runnable runnable = TaskWrapper.wrap(new CompletionRunnable(controller, this.sink));
    controller.executor.execute(runnable);
  }
}

/*
 * Runnable that posts a TaskWrapper-wrapped StopTask onto the controller's executor;
 * SpeakTransformer attaches it to the completer's sentinel future.
 */
package unnamed;

public final class StopTaskRunnable implements Runnable {
    public final TextToSpeechController controller;

    public StopTaskRunnable(TextToSpeechController textToSpeechController) {
        this.controller = textToSpeechController;
    }

    @Override
    public final void run() {
        this.controller.executor.execute(TaskWrapper.wrap(new StopTask(this.controller)));
    }
}

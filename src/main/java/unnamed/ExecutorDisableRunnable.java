/*
 * Runnable that does no work itself: it posts a TaskWrapper-wrapped DisableFlagRunnable onto the
 * controller's executor, so updateFocus(false) runs there.
 */
package unnamed;

public final class ExecutorDisableRunnable implements Runnable {
    public final TextToSpeechController controller;

    public ExecutorDisableRunnable(TextToSpeechController textToSpeechController) {
        this.controller = textToSpeechController;
    }

    @Override
    public final void run() {
        this.controller.executor.execute(TaskWrapper.wrap(new DisableFlagRunnable(this.controller)));
    }
}

/*
 * Runnable that calls updateFocus(false) on its controller; ExecutorDisableRunnable posts it to
 * the controller's executor.
 */
package unnamed;

public final class DisableFlagRunnable implements Runnable {
    public final TextToSpeechController controller;

    public DisableFlagRunnable(TextToSpeechController textToSpeechController) {
        this.controller = textToSpeechController;
    }

    @Override
    public final void run() {
        this.controller.updateFocus(false);
    }
}

/*
 * Scheduled end of one silence session. It runs under the controller's lock and finishes the
 * session only if that session is still the controller's current callback.
 */
package unnamed;

public final class SessionTimeoutRunnable implements Runnable {
    public final TextToSpeechController controller;
    public final FutureCompleter session;

    public SessionTimeoutRunnable(TextToSpeechController textToSpeechController, FutureCompleter completer) {
        this.controller = textToSpeechController;
        this.session = completer;
    }

    @Override
    public final void run() {
        final TextToSpeechController textToSpeechController = this.controller;
        synchronized (textToSpeechController) {
            final FutureCompleter completer = this.session;
            // This is a reference check: if a newer session replaced callback, or callback was
            // cleared, nothing happens and this completer is left untouched.
            if (textToSpeechController.callback == completer) {
                completer.set(Boolean.TRUE);
                textToSpeechController.callback = null;
                textToSpeechController.eventBus.dispatch(new ControllerNameListenerConsumer(new ControllerNameAction()));
            }
        }
    }
}

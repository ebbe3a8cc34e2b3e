/*
 * Starts a silence session. transform makes the completer the controller's current callback and
 * tells listeners the session has started. It then schedules SessionTimeoutRunnable to complete
 * the session with TRUE after durationMs milliseconds. If the completer has a sentinel future, the
 * sentinel's completion hops through the executor twice and ends in updateFocus(false).
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class SilenceTransformer implements Transformer {
    public final TextToSpeechController controller;
    public final long durationMs;
    public final String name;

    public SilenceTransformer(TextToSpeechController textToSpeechController, long j) {
        this.controller = textToSpeechController;
        this.durationMs = j;
        this.name = "S3TextToSpeechController";
    }

    @Override
    public final Object transform(FutureCompleter completer) {
        final TextToSpeechController textToSpeechController = this.controller;
        final String str = this.name;
        ExecutorDisableRunnable disableRunnable = new ExecutorDisableRunnable(textToSpeechController);
        ListenableFuture cancellationFuture = completer.sentinel;
        if (cancellationFuture != null) {
            cancellationFuture.addListener(disableRunnable, textToSpeechController.executor);
        }
        long j;
        // Session state is changed under the controller's lock, the same lock that
        // SessionTimeoutRunnable and SpeakRunnable hold while comparing callback.
        synchronized (textToSpeechController) {
            textToSpeechController.notifyListeners(false);
            textToSpeechController.callback = completer;
            textToSpeechController.logTag = str;
            textToSpeechController.eventBus.dispatch(new ResetListenerConsumer());
            j = this.durationMs;
        }
        // Example: with durationMs 500, the timeout runs 500 ms later, and it does nothing if
        // another session has become current by then.
        textToSpeechController.scheduler.schedule(new SessionTimeoutRunnable(textToSpeechController, completer), j, TimeUnit.MILLISECONDS);
        return "S3TextToSpeechController.speakSilence";
    }
}

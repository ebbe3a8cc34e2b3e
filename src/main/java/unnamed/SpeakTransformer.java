/*
 * Starts a speech session. transform registers the completer as the controller's current callback,
 * then queues a SpeakRunnable on the controller's executor to do the speaking. The field values
 * are read under the lock and handed to SpeakRunnable, with widthDpOfView passed as its int
 * speechRate argument.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SpeakTransformer implements Transformer {
    public final TextToSpeechController controller;
    public final String name;
    public final String testCodelabId;
    public final String viewLanguage;
    public final int widthDpOfView;

    public SpeakTransformer(TextToSpeechController textToSpeechController, String str, String str2, int i) {
        this.controller = textToSpeechController;
        this.name = "S3TextToSpeechController";
        this.testCodelabId = str;
        this.viewLanguage = str2;
        this.widthDpOfView = i;
    }

    /**
     * Cancellation of completer.sentinel triggers a StopTaskRunnable on the executor. Without
     * completer.sentinel, no cancellation hook is added.
     */
    @Override
    public final Object transform(FutureCompleter completer) {
        final TextToSpeechController textToSpeechController = this.controller;
        StopTaskRunnable stopTaskRunnable = new StopTaskRunnable(textToSpeechController);
        final String str = this.name;
        ListenableFuture cancellationFuture = completer.sentinel;
        if (cancellationFuture != null) {
            cancellationFuture.addListener(stopTaskRunnable, textToSpeechController.executor);
        }
        String str2;
        String str3;
        int i;
        // Setting callback under the lock makes this completer the session that SpeakRunnable,
        // SessionTimeoutRunnable and the speak error path compare against; from here on, any
        // earlier session no longer matches.
        synchronized (textToSpeechController) {
            textToSpeechController.notifyListeners(false);
            textToSpeechController.callback = completer;
            textToSpeechController.logTag = str;
            str2 = this.testCodelabId;
            str3 = this.viewLanguage;
            i = this.widthDpOfView;
        }
        // Speaking runs later on the executor, so transform returns before speech starts, and
        // SpeakRunnable checks again that this session is still current.
        textToSpeechController.executor.execute(TaskWrapper.wrap(new SpeakRunnable(textToSpeechController, str2, str3, i, completer)));
        return "S3TextToSpeechController.speak";
    }
}

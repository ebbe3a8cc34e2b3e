/*
 * Executor task that starts speech for one session. It reads the controller's current callback
 * under the lock and calls speak only if that callback is still this session's completer, so a
 * session replaced before the task runs never speaks. If speak throws, the failure is logged and
 * speech is stopped, but again only if this session is still current.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class SpeakRunnable implements Runnable {
    public final TextToSpeechController controller;
    public final String testCodelabId;
    public final String locale;
    public final int speechRate;
    public final FutureCompleter session;

    public SpeakRunnable(TextToSpeechController textToSpeechController, String str, String str2, int i, FutureCompleter completer) {
        this.controller = textToSpeechController;
        this.testCodelabId = str;
        this.locale = str2;
        this.speechRate = i;
        this.session = completer;
    }

    @Override
    public final void run() {
        final TextToSpeechController textToSpeechController = this.controller;
        final String str = this.testCodelabId;
        final String str2 = this.locale;
        final int i = this.speechRate;
        FutureCompleter callback;
        FutureCompleter completer;
        // Only this read is locked; speak itself runs without holding the controller's lock.
        synchronized (textToSpeechController) {
            callback = textToSpeechController.callback;
            completer = this.session;
        }
        // This is a reference comparison: a different or null callback means this session was
        // superseded or ended, and the task does nothing.
        if (callback == completer) {
            try {
                textToSpeechController.speak(str, str2, i, completer);
            } catch (Exception e) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(bate.a, "S3TextToSpeechControlle")).i(e)
                        .j("com/google/android/libraries/youtube/common/tts/S3TextToSpeechController",
                        "speak$<anonymous>$<anonymous>", 271, "S3TextToSpeechController.kt"))
                        .q("Failed to start S3 TTS");
                synchronized (textToSpeechController) {
                    // The check is repeated under the lock, so a session that became current while
                    // speak was failing is not stopped by this session's error.
                    if (textToSpeechController.callback == completer) {
                        textToSpeechController.stopSpeech();
                    }
                }
            }
        }
    }
}

package unnamed;

import android.util.Log;

/**
 * Failure loggers of a text-to-speech engine's tasks, reached from the error forwarders
 * (ShutdownErrorForwarder, SpeakErrorForwarder, SpeakErrorHandlerTwo). Each logs the throwable as
 * the cause.
 */
public final class TextToSpeechEngine {
    private static final String TAG = "TextToSpeechEngine";

    private TextToSpeechEngine() {
    }

    static void onShutdownError(Throwable th) {
        Log.w(TAG, "Failed to shut down TTS", th);
    }

    static void onSpeakError(Throwable th) {
        Log.w(TAG, "Failed to speak text", th);
    }

    static void onSpeakFailure(Throwable th) {
        Log.w(TAG, "Failed to speak", th);
    }
}

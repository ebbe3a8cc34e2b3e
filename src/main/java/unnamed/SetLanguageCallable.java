/*
 * Callable that applies a locale to a TextToSpeech engine only if the engine reports that locale
 * as available, and logs an error otherwise. It holds only the engine and locale given at
 * construction and touches no shared state. call returns null in both outcomes, so a caller learns
 * nothing about success from the result.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Locale;
import java.util.concurrent.Callable;

public final class SetLanguageCallable implements Callable {
    public final TextToSpeech engine;
    public final Locale locale;

    public SetLanguageCallable(TextToSpeech tts, Locale locale) {
        this.engine = tts;
        this.locale = locale;
    }

    @Override
    public final Object call() {
        int state = TextToSpeechEngineController.STATE_IDLE;
        TextToSpeech engine = this.engine;
        Locale locale = this.locale;
        int success = engine.isLanguageAvailable(locale);
        // isLanguageAvailable returns a non-negative LANG_* code when the locale, or at least its
        // language, is supported, and a negative code such as LANG_MISSING_DATA or
        // LANG_NOT_SUPPORTED otherwise; only the non-negative case reaches setLanguage.
        if (success >= 0) {
            engine.setLanguage(locale);
            return null;
        } else {
            // On this path the engine's language is left unchanged, and only the message below is
            // recorded through the shared logger.
            bars error = (bars) PrimesLoggerHolder.singletonLogger.e();
            String className = "com/google/android/libraries/youtube/common/tts/TextToSpeechController";
            String methodName = "setLanguage";
            int line = 248;
            String fileName = "TextToSpeechController.java";
            error = (bars) error.j(className, methodName, line, fileName);
            String message = "TTS Locale is not available";
            error.q(message);
        }
        return null;
    }
}

/*
 * Callable that calls stop on the TextToSpeech engine given at construction, halting the current
 * utterance and dropping any queued ones; it always returns null.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.concurrent.Callable;

public final class StopCallable implements Callable {
    public final TextToSpeech engine;

    public StopCallable(TextToSpeech tts) {
        engine = tts;
    }

    @Override
    public final Object call() {
        int state = TextToSpeechEngineController.STATE_IDLE;
        TextToSpeech engine = this.engine;
        engine.stop();
        return null;
    }
}

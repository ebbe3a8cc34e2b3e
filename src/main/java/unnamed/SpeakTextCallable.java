/*
 * Callable that queues one utterance on a TextToSpeech engine, using the text, int and utterance
 * id given at construction, and records an error when the engine rejects it. call always returns
 * null and touches no shared state, so a rejection shows up only in the log and never reaches the
 * caller.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.Callable;

public final class SpeakTextCallable implements Callable {
    public final TextToSpeech engine;
    public final String text;
    public final int streamType;
    public final String utteranceId;

    public SpeakTextCallable(TextToSpeech tts, String string, int i, String string2) {
        engine = tts;
        text = string;
        streamType = i;
        utteranceId = string2;
    }

    @Override
    public final Object call() {
        int state = TextToSpeechEngineController.STATE_IDLE;
        TextToSpeech engine = this.engine;
        String text = this.text;
        int streamType = this.streamType;
        String utteranceId = this.utteranceId;
        // The int is passed as speak's second argument, which the platform reads as the queue
        // mode, and no parameter Bundle is given; a return of -1 is TextToSpeech.ERROR.
        if (engine.speak(text, streamType, null, utteranceId) == -1) {
            bars logger = (bars) PrimesLoggerHolder.singletonLogger.e();
            String location = "com/google/android/libraries/youtube/common/tts/TextToSpeechController";
            String method = "speakTextUseTts";
            int index = 292;
            String source = "TextToSpeechController.java";
            logger = (bars) logger.j(location, method, index, source);
            String statement = "TTS failed during speaking";
            logger.q(statement);
        }
        return null;
    }
}

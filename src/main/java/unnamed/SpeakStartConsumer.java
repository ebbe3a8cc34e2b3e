/*
 * Consumer holding an utterance id and an int, both fixed at construction; for each
 * ElementsEventListener it is applied to, it calls onSpeakStart with both values in that order,
 * and other item types throw ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class SpeakStartConsumer implements Consumer {
    public final String utteranceId;
    public final int streamType;

    public SpeakStartConsumer(String id, int type) {
        utteranceId = id;
        streamType = type;
    }

    @Override
    public final void accept(Object obj) {
        ElementsEventListener listener = (ElementsEventListener) obj;
        int state = TextToSpeechEngineController.STATE_IDLE;
        int type = streamType;
        listener.onSpeakStart(utteranceId, type);
    }
}

/*
 * Consumer holding a string fixed at construction; for each ElementsEventListener it is applied
 * to, it passes that string to onVoiceName, and items of another type throw ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class SetVoiceConsumer implements Consumer {
    public final String voiceName;

    public SetVoiceConsumer(String voice) {
        voiceName = voice;
    }

    @Override
    public final void accept(Object obj) {
        ElementsEventListener listener = (ElementsEventListener) obj;
        int state = TextToSpeechEngineController.STATE_IDLE;
        listener.onVoiceName(voiceName);
    }
}

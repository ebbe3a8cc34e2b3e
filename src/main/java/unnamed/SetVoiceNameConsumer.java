/*
 * Consumer holding one string from its constructor and handing it to onText of each
 * ElementsEventListener it is applied to; it calls onText, not onVoiceName.
 */
package unnamed;

import java.util.function.Consumer;

public final class SetVoiceNameConsumer implements Consumer {
    public final String text;

    public SetVoiceNameConsumer(String str) {
        this.text = str;
    }

    @Override
    public final void accept(Object o) {
        ElementsEventListener listener = (ElementsEventListener) o;
        int state = TextToSpeechEngineController.STATE_IDLE;
        String text = this.text;
        listener.onText(text);
    }
}

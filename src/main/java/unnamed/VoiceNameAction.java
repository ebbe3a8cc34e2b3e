/*
 * Holds one voice name and, when applied to a listener, calls onDone with it; the argument must be
 * an ElementsEventListener, otherwise the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

/**
 * Reports onDone with the stored voiceName, then returns Unit.INSTANCE.
 */
public final class VoiceNameAction implements bwqh {
    public final String voiceName;

    public VoiceNameAction(String str) {
        this.voiceName = str;
    }

    @Override
    public final Object a(Object obj) {
        ElementsEventListener listener = (ElementsEventListener) obj;
        int marker = TextToSpeechController.MARKER;
        listener.onDone(this.voiceName);
        return Unit.INSTANCE;
    }
}

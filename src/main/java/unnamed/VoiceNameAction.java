package unnamed;

/**
 * Reports onDone with the stored voiceName, then returns bwld.a.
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
        return bwld.a;
    }
}

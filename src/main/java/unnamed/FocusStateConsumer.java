/*
 * Turns each FlaggedState into one audio focus call on the shared PlaybackAudioManager: enabled
 * true abandons focus and false requests it, so every value triggers exactly one of the two calls.
 */
package unnamed;

public final class FocusStateConsumer implements ValueConsumer {
    public final PlaybackAudioManager audioManager;

    public FocusStateConsumer(PlaybackAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public final void accept(Object obj) {
        boolean storeBurstValues = ((FlaggedState) obj).enabled;
        PlaybackAudioManager audioManager = this.audioManager;
        if (storeBurstValues) {
            audioManager.abandonAudioFocus();
        } else {
            audioManager.requestAudioFocus();
        }
    }
}

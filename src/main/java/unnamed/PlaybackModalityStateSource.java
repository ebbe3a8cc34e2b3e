/*
 * Read-only view of playback modality, implemented by PlaybackModality, for snapshots, flags, mode
 * and audio-only status.
 */
package unnamed;

public interface PlaybackModalityStateSource {
    ImageSize buildState();

    ModalityFlags getModalityFlags();

    DisplayMode getDisplayMode();

    DisplayState getDisplayState();

    boolean isAudioOnlyActive();
}

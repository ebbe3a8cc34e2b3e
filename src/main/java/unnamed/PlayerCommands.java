package unnamed;

import javax.inject.Provider;

/**
 * The commands the controls overlay sends to the player: the control logger, the seek notifier, and
 * providers of the playback controls and of the error recovery, as UnpluggedPlayerControlsOverlayImpl
 * reads them.
 */
public class PlayerCommands {
    public ControlLogger uiLogger;
    public SeekNotifier seekNotifier;
    public Provider playbackControls;
    public Provider errorRecovery;

    /** Pauses playback through the playback controls. */
    public void pause() {
        ((PlaybackControls) playbackControls.get()).pause();
    }
}

package unnamed;

import j$.util.Optional;

/**
 * The player controller the player controls overlay drives: the player service and commands it seeks
 * and pauses with, the pending seek, the visibility events it publishes, its activity scope, flags
 * holder and progress listener. Written from UnpluggedPlayerControlsOverlayImpl, its one user.
 */
public class UnpluggedPlayerController {
    public final SeekRequestState seekState = new SeekRequestState();
    public PlayerService player;
    public PlayerService playerService;
    /** Commands for relative seeks. */
    public PlayerCommands relativeCommands;
    /** Commands for absolute seeks, play, pause and retry. */
    public PlayerCommands commands;
    public boolean locked;
    /** The publisher of ControlsVisibilityEvents. */
    public Object visibilityEvents;
    public Object activityScope;
    public UnpluggedTimeBarController progressListener;
    public boolean captionsEnabled;

    /** Plays through the playback controls. */
    public void play() {
        seekState.pendingSeek = Optional.empty();
        ((PlaybackControls) commands.playbackControls.get()).play();
    }

    /** Plays the current item again from its start. */
    public void replay() {
        seekState.pendingSeek = Optional.empty();
        PlaybackControls controls = (PlaybackControls) commands.playbackControls.get();
        controls.seekTo(0L, SeekSource.SEEK_SOURCE_UNKNOWN);
        controls.play();
    }

    /** Seeks live content to positionMs, moving the live progress with the seek. */
    public void seekLive(LiveProgress progress, long positionMs) {
        seekState.pendingSeek = Optional.empty();
        commands.seekNotifier.notifySeek();
        ((PlaybackControls) commands.playbackControls.get()).seekTo(positionMs, SeekSource.SEEK_SOURCE_UNKNOWN);
        long delta = positionMs - progress.playerTimeMs;
        progress.playerTimeMs = positionMs;
        progress.positionMs += delta;
        if (progressListener != null) {
            progressListener.updateTimes(progress.playerTimeMs, progress.positionMs, progress.windowStartMs, progress.windowEndMs, 0L);
        }
    }

    /** Turns captions on or off. */
    public void toggleCaptions() {
        captionsEnabled = !captionsEnabled;
    }
}

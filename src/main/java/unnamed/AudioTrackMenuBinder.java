package unnamed;

/** Binds the audio track choices of the play queue to the overflow menu and its audio dialog. */
public final class AudioTrackMenuBinder {
    public final PlaybackQueue playbackQueue;
    public final TrackSelectionController trackController;
    public OverflowMenu menu;
    public Object listener;
    public Object dialogHost = new AudioDialogHost();

    public AudioTrackMenuBinder(PlaybackQueue playbackQueue, TrackSelectionController trackController) {
        this.playbackQueue = playbackQueue;
        this.trackController = trackController;
    }
}

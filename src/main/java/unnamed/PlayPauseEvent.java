package unnamed;

/** A play/pause event published on the event bus. */
public interface PlayPauseEvent {
    boolean isPlaying();

    boolean shouldJumpToLive();
}

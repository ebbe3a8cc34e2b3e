package unnamed;

/**
 * The background player whose suppliers (BackgroundPlayer$$Lambda$2 to $4) read its current
 * player controller on every call, for the video format, the audio format and the player state.
 */
public class BackgroundPlayerImpl {
    /** The controller now playing; read afresh by each supplier call. */
    public PlayerController playbackInfo;
}

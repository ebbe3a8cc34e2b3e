package unnamed;

/**
 * Pairs a PlayerMode with a flag. Both are fixed at construction, and mode may be null.
 */
public class ModeFlagHolder {
    public final PlayerMode mode;
    public final boolean flag;

    /**
     * The display state, where the holder is made from one (PlaybackModality's modality events
     * carry the display state with the audio-only flag); null otherwise.
     */
    public DisplayState displayState;

    /** A holder for a display state and a flag; mode stays null. */
    public ModeFlagHolder(DisplayState displayState, boolean flag) {
        this((PlayerMode) null, flag);
        this.displayState = displayState;
    }

    public ModeFlagHolder(PlayerMode mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }
}

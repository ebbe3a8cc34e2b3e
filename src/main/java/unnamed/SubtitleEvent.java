package unnamed;

/** A subtitle event of playback: the cue it starts, shows or clears. */
public interface SubtitleEvent {
    Cue getCue();

    /** A subtitle cue: its text. */
    interface Cue {
        String getText();
    }
}

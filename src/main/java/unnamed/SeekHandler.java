package unnamed;

/** Seeks for double taps on the player: tapCount is the number of taps in the current run. */
public class SeekHandler {
    public int tapCount;
}

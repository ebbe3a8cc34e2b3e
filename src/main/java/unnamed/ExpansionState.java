package unnamed;

/**
 * The expansion progress of the watch player, kept as a view tag on the player view: 0 when
 * collapsed to the mini player, 1 when fully expanded. The watch screen writes progress (clamped
 * to 0..1) and siblings such as the voice FAB behavior read it to place themselves.
 */
public final class ExpansionState {
    public float progress;

    /** The argument carries nothing; progress starts at 0. */
    public ExpansionState(int unused) {
    }
}

package unnamed;

/**
 * Whether a sticky panel state lets the panel move: NONE, or DOWN_ONLY once only downward
 * movement is allowed. StickyStateCombiner keeps DOWN_ONLY once either value has it.
 */
public enum StickyState {
    NONE,
    DOWN_ONLY
}

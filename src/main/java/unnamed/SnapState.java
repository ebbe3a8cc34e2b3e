package unnamed;

/**
 * How far an engagement panel is snapped open. Only the constants the code names are here. The
 * proto numbers of these values appear nowhere in the tree, so the constants are numbered from 0 in
 * the order the tree names them (the order below): number is the constant's position.
 */
public enum SnapState {
    ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER,
    ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_MINI_PLAYER,
    ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED,
    ENGAGEMENT_PANEL_SNAP_STATE_WRAP_CONTENT;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();
}

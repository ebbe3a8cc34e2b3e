package unnamed;

/**
 * How far an engagement panel is snapped open. The wire numbers of these constants are unknown,
 * so this enum has none: it holds only the constants the code names. Users that read a number or
 * depend on the order stay out.
 */
public enum SnapState {
    ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER,
    ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_MINI_PLAYER,
    ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED,
    ENGAGEMENT_PANEL_SNAP_STATE_WRAP_CONTENT
}

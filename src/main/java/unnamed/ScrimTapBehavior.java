package unnamed;

/**
 * What a tap on the scrim outside an engagement panel does: nothing (NOOP), pop the panel, pop the
 * panel stack, or unspecified. The proto numbers of these values appear nowhere in the tree, so this
 * enum has none (no number, nothing of it on the wire); only the constants that the tree names are
 * here. Users that read a number stay out.
 */
public enum ScrimTapBehavior {
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_UNSPECIFIED,
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP,
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP,
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP_STACK
}

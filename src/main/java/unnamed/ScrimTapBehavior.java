package unnamed;

/**
 * What a tap on the scrim outside an engagement panel does: nothing (NOOP), pop the panel, pop the
 * panel stack, or unspecified. Only the constants that the tree names are here. The proto numbers
 * of these values appear nowhere in the tree, so the constants are numbered from 0 in the order the
 * tree names them (the order below): number is the constant's position; forNumber maps a number
 * back (null for a number with no constant).
 */
public enum ScrimTapBehavior {
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_UNSPECIFIED,
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP,
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP,
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP_STACK;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static ScrimTapBehavior forNumber(int number) {
        ScrimTapBehavior[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}

/*
 * Reads display text from renderers whose payload field holds different types; kind says which one
 * is stored, and anything else falls back to a default or to null.
 */
package unnamed;

public final class EngagementPanelTextUtil {
    /**
     * When kind is 18, the payload is a TextValue, and its text is returned if bit 2 of its flags
     * is set; for other kinds the same test runs on TextValue.DEFAULT_INSTANCE. Failing that, kind
     * 1 holds a plain String that is returned; every other case returns null.
     */
    public static String getPrimaryText(EngagementPanelRenderer engagementPanelRenderer) {
        if (((engagementPanelRenderer.kind == 18
                        ? (TextValue) engagementPanelRenderer.payload
                        : TextValue.DEFAULT_INSTANCE).flags & 2) != 0) {
            return (engagementPanelRenderer.kind == 18
                            ? (TextValue) engagementPanelRenderer.payload
                            : TextValue.DEFAULT_INSTANCE).text;
        }
        if (engagementPanelRenderer.kind == 1) {
            return engagementPanelRenderer.kind == 1
                            ? (String) engagementPanelRenderer.payload
                            : "";
        }
        return null;
    }

    /**
     * Same rules as getPrimaryText, except that the TextValue case is kind 10: its text is
     * returned when flags bit 2 is set, kind 1 returns the String payload, and anything else
     * returns null.
     */
    public static String getSecondaryText(PanelSecondaryRenderer panelSecondaryRenderer) {
        if (((panelSecondaryRenderer.kind == 10
                        ? (TextValue) panelSecondaryRenderer.payload
                        : TextValue.DEFAULT_INSTANCE).flags & 2) != 0) {
            return (panelSecondaryRenderer.kind == 10
                            ? (TextValue) panelSecondaryRenderer.payload
                            : TextValue.DEFAULT_INSTANCE).text;
        }
        if (panelSecondaryRenderer.kind == 1) {
            return panelSecondaryRenderer.kind == 1
                            ? (String) panelSecondaryRenderer.payload
                            : "";
        }
        return null;
    }
}

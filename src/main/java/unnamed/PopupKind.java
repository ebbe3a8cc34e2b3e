/*
 * Nine popup kind constants; PopupConstants puts four of them in a set.
 */
package unnamed;

public enum PopupKind {
    BOTTOM_SHEET,
    BUTTON,
    CHIP,
    COMPACT_VIDEO,
    CONTEXTUAL_SHEET,
    ENGAGEMENT_PANEL,
    DIALOG,
    SNACKBAR,
    TAB_BAR;
}

/*
 * Screens the app can show, each paired with a logging kind and an int resource id.
 */
package unnamed;

public enum AppScreen {

    UNKNOWN(ActionKind.UNKNOWN, 0),
    DEVELOPER_SETTINGS(ActionKind.SETTINGS_MATERIAL, 2132018194),
    SETTINGS(ActionKind.UNKNOWN, 0),
    SPLIT_SETTINGS(ActionKind.UNKNOWN, 0),
    HOME(ActionKind.UNKNOWN, 2132018195),
    EPG(ActionKind.UNKNOWN, 0),
    SEARCH(ActionKind.UNKNOWN, 2132018199),
    WATCH(ActionKind.MOVIES, 2132018196),
    BROWSE(ActionKind.UNKNOWN, 0),
    YPC_TRANSACTION(ActionKind.UNKNOWN, 0),
    FULL_SCREEN_BLOCKING(ActionKind.UNKNOWN, 0),
    WEB(ActionKind.UNKNOWN, 0),
    ONBOARDING(ActionKind.UNKNOWN, 0),
    LIBRARY_DOWNLOADS(ActionKind.UNKNOWN, 0);

    public final int resId;
    public final ActionKind loggingType;

    /**
     * Arguments arrive as logging kind first, then id. An id of 0 marks a screen with no resource.
     * Most entries use 0 and ActionKind.UNKNOWN, so only a few screens carry either value.
     */
    private AppScreen(ActionKind loggingType, int resId) {
        this.loggingType = loggingType;
        this.resId = resId;
    }
}

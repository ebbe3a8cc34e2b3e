/*
 * Lists one enabled state and four disabled reasons, each carrying a short string code.
 */
package unnamed;

public enum ToggleState {
    ENABLED("u"),
    DISABLED_FOR_PLAYBACK("f"),
    DISABLED_DUE_TO_OFFLINE("o"),
    DISABLED_BY_PLAYER_CONFIG("dp"),
    DISABLED_BY_SABR_STREAMING_URI("su");

    public final String code;

    private ToggleState(String code) {
        this.code = code;
    }
}

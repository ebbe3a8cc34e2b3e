/*
 * The kinds of user and player events a tracker can record. Each carries a short code string, and
 * toString returns that code instead of the constant's name: UNKNOWN prints as unknown, and
 * PLAYER_CONTROL_PLAY prints as pcp.
 */
package unnamed;

public enum EventType {
    UNKNOWN("unknown"),
    USER_INTERACTION("ui"),
    PLAYER_CONTROL_PLAY("pcp"),
    PLAYER_CONTROL_PAUSE("pcz"),
    PLAYER_CONTROL_SEEK_ABSOLUTE("pcsa"),
    PLAYER_CONTROL_SEEK_RELATIVE("pcsr"),
    PLAYER_CONTROL_SKIP_PREVIOUS("pcsp"),
    PLAYER_CONTROL_SKIP_NEXT("pcsn"),
    PLAYER_CONTROL_RETRY("pcr"),
    PLAYER_CONTROL_REPLAY("pcrl"),
    PLAYER_CONTROL_TOGGLE_FULLSCREEN("pcf"),
    PLAYER_CONTROL_DISMISS("pcd"),
    LIVE_CHAT_ON_USER_INTERACTION("lci"),
    LIVE_CHAT_TEXT_TYPING("lcti"),
    APP_RESUMED("ar"),
    CONFIGURATION_CHANGED("cc"),
    VOICE_SEARCH_ON_RESUME("vs"),
    VOICE_SEARCH_ON_USER_INTERACTION("vsi"),
    VOICE_SEARCH_ON_CONFIGURATION_CHANGED("vscc"),
    SETTINGS_ON_RESUME("st"),
    SETTINGS_ON_USER_INTERACTION("sti");

    public final String code;

    private EventType(String code) {
        this.code = code;
    }

    public final String toString() {
        String code = this.code;
        return code;
    }
}

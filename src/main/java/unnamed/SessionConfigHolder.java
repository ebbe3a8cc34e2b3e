/*
 * Holds a required SessionState and a SettingsMapBuilder; a null session state throws
 * NullPointerException, and the builder is stored unchecked.
 */
package unnamed;

public final class SessionConfigHolder {
    public final SessionState sessionState;
    public final SettingsMapBuilder settings;

    public SessionConfigHolder(SessionState sessionState, SettingsMapBuilder settings) {
        sessionState.getClass();
        this.sessionState = sessionState;
        this.settings = settings;
    }
}

/*
 * Pairs a required SessionState with a SettingsMapBuilder; a null session state throws
 * NullPointerException, while the builder is stored unchecked.
 */
package unnamed;

public final class SessionConfigBundle {
    public final SessionState sessionState;
    public final SettingsMapBuilder settings;

    public SessionConfigBundle(SessionState sessionState, SettingsMapBuilder settings) {
        sessionState.getClass();
        this.sessionState = sessionState;
        this.settings = settings;
    }
}

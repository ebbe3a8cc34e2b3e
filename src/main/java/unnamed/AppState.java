package unnamed;

/** States that listeners can be registered for. */
public enum AppState {

    /** The default starting state. */
    NONE,

    /**
     * Declaration order here sets the order of AppStates.ALL_EXCEPT_NONE.
     */
    FOREGROUND_MODERATE,

    FOREGROUND_CRITICAL,

    BACKGROUND_MODERATE,

    BACKGROUND_CRITICAL,

    BACKGROUND_PLAY,

    BACKGROUND_DOWNLOAD_FINISH,
}

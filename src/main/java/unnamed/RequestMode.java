package unnamed;

/**
 * The mode a request sets on itself when it is created (InnerTubeRequestSettings.requestMode).
 * Nothing in the tree reads it yet, so what each mode changes is not known; the constants are the
 * ones the requests name (SETTINGS; BATCHED for the guide and log-event requests, ALTERNATE for the
 * registration request, DEFAULT and BLOCKING for the ad-break and visitor-id fetches), with no number.
 */
public enum RequestMode {
    SETTINGS,
    BATCHED,
    ALTERNATE,
    DEFAULT,
    BLOCKING
}

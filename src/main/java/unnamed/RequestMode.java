package unnamed;

/**
 * The mode a request sets on itself when it is created (InnerTubeRequestSettings.requestMode).
 * Nothing in the tree reads it yet, so what each mode changes is not known; only SETTINGS, the
 * constant the compiling requests name, is listed.
 */
public enum RequestMode {
    SETTINGS
}

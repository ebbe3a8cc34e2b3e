package unnamed;

/**
 * A permission request attempt and its two outcomes. Reordering changes the ordinals.
 */
public enum PermissionAttemptOutcome {
    ATTEMPT,
    SUCCESS,
    FAILURE
}

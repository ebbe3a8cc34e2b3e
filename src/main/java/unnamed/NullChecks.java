package unnamed;

/**
 * Process-wide switches for optional null checks on constructor arguments and inputs. Nothing in
 * the app sets them, so they read false (their type's default) and the checks are skipped.
 */
public final class NullChecks {
    /** When set, value classes such as FormatSelectionResult reject null arrays. */
    public static volatile boolean strict;
    /** When set, callers such as ActiveSettingChangedHandler check their inputs for null. */
    public static volatile boolean enabled;

    private NullChecks() {}
}

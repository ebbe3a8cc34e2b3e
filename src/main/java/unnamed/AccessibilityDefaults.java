package unnamed;

/**
 * Holds the app's one accessibility pane tracker. The fields are the names callers read it
 * under; all are the same tracker.
 */
public final class AccessibilityDefaults {
    public static final AccessibilityCompat INSTANCE = new AccessibilityCompat();
    public static final AccessibilityCompat DEFAULT = INSTANCE;
    public static final AccessibilityCompat DEFAULT_COMPAT = INSTANCE;
    public static final AccessibilityCompat DEFAULT_INSTANCE = INSTANCE;
    public static final AccessibilityCompat instance = INSTANCE;
    public static final AccessibilityCompat paneManager = INSTANCE;
    public static final AccessibilityCompat paneTracker = INSTANCE;
    public static final AccessibilityCompat flags = INSTANCE;
    public static final AccessibilityCompat defaultFlags = INSTANCE;

    private AccessibilityDefaults() {
    }
}

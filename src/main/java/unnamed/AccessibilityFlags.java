package unnamed;

/**
 * The view-compat flags holder whose static instance callers read only to have the class set up
 * before they read a view's insets (StatusBarFrameLayout); it carries no state.
 */
public final class AccessibilityFlags {
    public static final AccessibilityConstants instance = new AccessibilityConstants();
}

package unnamed;

/**
 * The view-compat constants holder whose static DEFAULT callers read only to have the class set
 * up before they touch a view's accessibility or insets (BrowseFragment); it carries no state.
 */
public final class AccessibilityConstants {
    public static final AccessibilityFlags DEFAULT = new AccessibilityFlags();
}

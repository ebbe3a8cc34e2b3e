package unnamed;

/**
 * Per-view style state of the elements renderer (insets, contrast, accessibility). So far holds
 * only its PRIORITY constant, which the element callbacks read before they run; the value appears
 * nowhere in the tree, so it is the type's default.
 */
public final class ElementsStyleCache {
    public static int PRIORITY;
    /** Whether views ask for window insets again once a listener is set; set nowhere in the tree, so false. */
    public boolean insetsEnabled;
}

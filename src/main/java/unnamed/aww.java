package unnamed;

import android.view.View;

/**
 * Reads a view's accessibility pane title for AccessibilityDelegateAdapter,
 * which copies it into the view's node info.
 */
final class aww {
    private final Class type;

    aww(Class type) {
        this.type = type;
    }

    /** The view's current value, as the type given at construction. */
    final Object d(View view) {
        return type.cast(view.getAccessibilityPaneTitle());
    }
}

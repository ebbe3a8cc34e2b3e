package unnamed;

import android.view.View;

/**
 * Reads a view's state description for AccessibilityDelegateAdapter,
 * which copies it into the view's node info.
 */
final class awx {
    private final Class type;

    awx(Class type) {
        this.type = type;
    }

    /** The view's current value, as the type given at construction. */
    final Object d(View view) {
        return type.cast(view.getStateDescription());
    }
}

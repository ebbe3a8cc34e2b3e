package unnamed;

import android.view.View;

/**
 * Reads a view's screen-reader-focusable flag for AccessibilityDelegateAdapter,
 * which copies it into the view's node info.
 */
final class ScreenReaderFocusableReader {
    private final Class type;

    ScreenReaderFocusableReader(Class type) {
        this.type = type;
    }

    /** The view's current value, as the type given at construction. */
    final Object d(View view) {
        return type.cast(view.isScreenReaderFocusable());
    }
}

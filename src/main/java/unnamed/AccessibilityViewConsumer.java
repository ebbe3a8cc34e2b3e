/*
 * Applies a fixed accessibility setting to each ViewGroup passed to accept. The three values are
 * captured at construction. Each call sets importantForAccessibility, and sets descendant
 * focusability only when applyFocusability is true, so a false flag leaves the view's current
 * focusability as it was.
 */
package unnamed;

import android.view.ViewGroup;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AccessibilityViewConsumer implements Consumer {
    public final int importantForAccessibility;
    public final boolean applyFocusability;
    public final int descendantFocusability;

    public AccessibilityViewConsumer(int importantForAccessibility, boolean applyFocusability, int descendantFocusability) {
        this.importantForAccessibility = importantForAccessibility;
        this.applyFocusability = applyFocusability;
        this.descendantFocusability = descendantFocusability;
    }

    @Override
    public final void accept(Object value) {
        ViewGroup view = (ViewGroup) value;
        int flags = NavigationManager.SEARCH_CONTAINER_FLAG_UNSET;
        view.setImportantForAccessibility(this.importantForAccessibility);
        if (this.applyFocusability) {
            view.setDescendantFocusability(this.descendantFocusability);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // Uses the desugared default andThen, so the combined consumer runs this one first and
        // then the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

/*
 * Runs an accessibility-focus command against a view tree. It searches for the command's
 * accessibility id with TouchExplorationActionFactory.findViewByIdentifier, which also acts on the
 * match. The search starts under the view's root. If that fails, it searches the decor view of the
 * window from the factory's optional WindowProvider, or else of the Activity found by unwrapping
 * the view's context. When neither search succeeds, it throws IllegalArgumentException.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

public final class RootViewCheckRunnable implements RequestAction {
    public final TouchExplorationActionFactory actionFactory;
    public final AccessibilityFocusCommand command;
    public final View view;

    public RootViewCheckRunnable(TouchExplorationActionFactory actionFactory, AccessibilityFocusCommand command, View view) {
        this.actionFactory = actionFactory;
        this.command = command;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        String str = this.command.accessibilityId;
        View rootView = view.getRootView();
        if (rootView == null) {
            // With no root view the search cannot start, so this throws IllegalStateException.
            throw new IllegalStateException("Unable to locate the root View.");
        }
        if (!TouchExplorationActionFactory.findViewByIdentifier(str, rootView)) {
            Optional windowProvider = this.actionFactory.controller;
            Window window;
            View decorView;
            // The provider's window is used only when the Optional is present and getWindow
            // returns non-null; otherwise the Activity fallback applies.
            if (windowProvider.isPresent() && (window = ((WindowProvider) windowProvider.get()).getWindow()) != null) {
                decorView = window.getDecorView();
            } else {
                // Fall back to the window of the activity hosting the view.
                Context context = view.getContext();
                // The loop unwraps getBaseContext until it reaches an Activity. A context that is
                // not a ContextWrapper ends the loop with a null decor view.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        decorView = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        decorView = ((Activity) context).getWindow().getDecorView();
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }
            if (decorView == null || !TouchExplorationActionFactory.findViewByIdentifier(str, decorView)) {
                String valueOf = String.valueOf(str);
                // For id "abc" the message is "Unable to locate view with accessibility id: abc";
                // an empty id leaves just the prefix.
                throw new IllegalArgumentException(valueOf.length() == 0 ? new String("Unable to locate view with accessibility id: ") : "Unable to locate view with accessibility id: ".concat(valueOf));
            }
        }
    }
}

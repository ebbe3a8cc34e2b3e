package unnamed;

import android.view.View;

/**
 * The framework calls (API 28 on) behind a view's accessibility pane title, the text property that
 * TextPropertyAdapter keeps from that level on.
 */
final class ViewTextCompat {
    private ViewTextCompat() {
    }

    static CharSequence getText(View view) {
        return view.getAccessibilityPaneTitle();
    }

    static void setText(View view, CharSequence text) {
        view.setAccessibilityPaneTitle(text);
    }
}

package unnamed;

import android.view.View;

/**
 * The framework calls (API 30 on) behind a view's accessibility state description, the text
 * property that ViewTextTag keeps from that level on (its change type 64 is the state-description
 * content change).
 */
final class ViewTextAccessor {
    private ViewTextAccessor() {
    }

    static CharSequence getText(View view) {
        return view.getStateDescription();
    }

    static void setText(View view, CharSequence text) {
        view.setStateDescription(text);
    }
}

/*
 * Runs once after the label's first layout pass and then unregisters itself.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

final class LineWrapListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ToggleBarPresenter presenter;

    public LineWrapListener(ToggleBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onGlobalLayout() {
        ToggleBarPresenter toggleBarPresenter = presenter;
        // Pad the end when only the last character wrapped onto the second line.
        if (toggleBarPresenter.label.getLineCount() == 2 && toggleBarPresenter.label.getLayout().getLineStart(1) == toggleBarPresenter.label.getText().length() - 1) {
            UnpluggedTextView labelTarget = toggleBarPresenter.label;
            // For example, with a 12-character text, a second line starting at offset 11 holds one
            // character. The padding from the dimension resource narrows the text width for the
            // next layout.
            labelTarget.setPadding(0, 0, labelTarget.getResources().getDimensionPixelOffset(2131168388), 0);
        }
        toggleBarPresenter.label.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}

/*
 * Chains focus changes to the controller's savedFocusListener, then resets the selection when the
 * view loses focus.
 */
package unnamed;

import android.view.View;

public final class SelectionFocusListener implements View.OnFocusChangeListener {
    public final SelectionController editor;

    public SelectionFocusListener(SelectionController editor) {
        this.editor = editor;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SelectionController editor = this.editor;

        // Forwarding comes first, so a previously installed listener still sees every change,
        // including the one that causes the reset.
        View.OnFocusChangeListener savedListener = editor.savedFocusListener;
        if (savedListener != null) {
            savedListener.onFocusChange(view, hasFocus);
        }

        if (!hasFocus) {
            editor.reset();
        }
    }
}

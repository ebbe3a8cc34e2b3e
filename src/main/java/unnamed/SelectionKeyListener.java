/*
 * Maps key events to selection commands on the controller. Ctrl+C copies, Ctrl+A selects all text,
 * and Shift+Left/Right moves the selection. Escape or Back dismisses the selection when
 * selectionMode is 3, 4 or 5; anything else is left unconsumed.
 */
package unnamed;

import android.text.Layout;
import android.view.KeyEvent;
import android.view.View;

public final class SelectionKeyListener implements View.OnKeyListener {
    public final SelectionController editor;

    public SelectionKeyListener(SelectionController editor) {
        this.editor = editor;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SelectionController editor = this.editor;
        int action = keyEvent.getAction();
        int keyCode = keyEvent.getKeyCode();
        boolean shiftPressed = keyEvent.isShiftPressed();
        boolean ctrlPressed = keyEvent.isCtrlPressed();
        boolean handled = false;

        // Action 0 is KeyEvent.ACTION_DOWN. For any other action, only a Back (keycode 4) up event
        // (action 1) in modes 3, 4 or 5 resets the selection and is consumed.
        if (action != 0) {
            if (keyCode != 4 || keyEvent.getAction() != 1) {
                return handled;
            }

            int selectionMode = editor.selectionMode;
            if (selectionMode != 4 && selectionMode != 3 && selectionMode != 5) {
                return handled;
            }

            editor.reset();
            return true;
        }

        if (ctrlPressed) {
            // Keycodes 31 and 29 are C and A. Ctrl+A is consumed even when there is no layout text
            // to select.
            if (keyCode == 31) {
                editor.copySelection();
                return true;
            }
            if (keyCode == 29) {
                Layout layout = editor.paintUnit.layout;
                CharSequence text = layout == null ? null : layout.getText();
                if (text != null) {
                    int length = text.length();
                    editor.selectionMode = 4;
                    editor.setSelectionRange(0, length);
                }
                return true;
            }
        }

        if (shiftPressed) {
            // Keycodes 21 and 22 are the left and right D-pad keys. Ctrl+Shift+Left also reaches
            // this point, because the Ctrl branch only handles C and A. The Ctrl state is passed
            // on to moveSelectionBy.
            if (keyCode == 21 || keyCode == 22) {
                boolean backward = keyCode == 21;
                editor.moveSelectionBy(backward ? -1 : 1, ctrlPressed);
                return true;
            }
        }

        // Keycode 111 is Escape.
        if (keyCode == 111) {
            int selectionMode = editor.selectionMode;
            if (selectionMode == 4 || selectionMode == 3 || selectionMode == 5) {
                editor.reset();
                return true;
            }
        }

        if (keyCode != 4) {
            return handled;
        }

        int selectionMode = editor.selectionMode;
        // A Back down event in modes 3, 4 or 5 is consumed without resetting; the reset happens on
        // the matching up event handled above.
        if (selectionMode == 4 || selectionMode == 3 || selectionMode == 5) {
            return true;
        }

        return handled;
    }
}

/*
 * Pushes a selection listener and an option list onto a ButtonGroupSelector when bind() runs; with
 * no selector, bind() does nothing.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.gizmo.ButtonGroupSelector;

import java.util.List;

public final class ButtonGroupBinder {

    public ButtonGroupSelector selector;
    public IntCallback selectionListener;
    public List options;

    public final void bind() {
        if (selector != null) {
            // A null field is skipped, so the selector keeps whatever listener or items it already
            // had.
            if (selectionListener != null) {
                selector.optionSelectedListener = selectionListener;
            }
            if (options != null) {
                selector.setItems(options);
            }
        }
    }
}

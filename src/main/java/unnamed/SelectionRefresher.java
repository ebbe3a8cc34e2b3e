/*
 * Selects the given index on a DefaultOptionsSelector and then dismisses its dialog, so the choice
 * is applied before the dialog closes.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.gizmo.DefaultOptionsSelector;

public final class SelectionRefresher implements IntCallback {

    public final DefaultOptionsSelector selector;

    public SelectionRefresher(DefaultOptionsSelector selector) {
        this.selector = selector;
    }

    @Override
    public final void onValue(int selectedIndex) {
        selector.selectIndex(selectedIndex);
        selector.dialogController.dismiss();
    }
}

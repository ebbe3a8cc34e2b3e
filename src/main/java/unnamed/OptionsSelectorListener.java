/*
 * Adapts position callbacks to a DefaultOptionsSelector: each selected position goes straight to
 * selectIndex, and nothing else is done.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.gizmo.DefaultOptionsSelector;

public final class OptionsSelectorListener implements PositionCallback2 {

    public final DefaultOptionsSelector selector;

    public OptionsSelectorListener(DefaultOptionsSelector selector) {
        this.selector = selector;
    }

    @Override
    public final void onPositionSelected(int position) {
        selector.selectIndex(position);
    }
}

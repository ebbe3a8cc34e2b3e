/*
 * Runs each held LayoutParamsUpdate on the same params object in list order, so a later update
 * overwrites a value an earlier one set.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;

/**
 * Applies several layout param changes in order.
 */
public final class CompositeUpdate implements LayoutParamsUpdate {
    public final List<LayoutParamsUpdate> updates;

    public CompositeUpdate(List<LayoutParamsUpdate> updates) {
        this.updates = updates;
    }

    @Override
    public final void applyTo(ViewGroup.LayoutParams params) {
        // An empty list leaves params unchanged.
        for (LayoutParamsUpdate update : this.updates) {
            update.applyTo(params);
        }
    }
}

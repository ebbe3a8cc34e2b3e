/*
 * Keeps a set of ViewCallbacks and hands each bound item, with its view, to every one of them.
 */
package unnamed;

import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ViewBoundCallbackSet {
    /**
     * A raw HashSet, so callbacks run in no fixed order and duplicates are stored once; any member
     * that is not a ViewCallback fails the cast.
     */
    public final Set listeners;

    public ViewBoundCallbackSet() {
        this.listeners = new HashSet();
    }

    public final void notifyListeners(final Object item, final View view) {
        if (!this.listeners.isEmpty()) {
            final Iterator iter = this.listeners.iterator();
            while (iter.hasNext()) {
                ((ViewCallback) iter.next()).onViewBound(item, view);
            }
        }
    }
}

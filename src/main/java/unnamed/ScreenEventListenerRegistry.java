/*
 * Keeps screen event listeners as weak references in a list, so removing one listener also prunes
 * entries whose listener has been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ScreenEventListenerRegistry {

    public final List listeners = new ArrayList();

    /** Removes the given listener along with any cleared references. */
    public final void removeListener(ScreenEventListener screenEventListener) {
        List list = listeners;
        // Walks from the end so that removing at an index never shifts entries not yet visited.
        for (int index = list.size() - 1; index >= 0; index--) {
            WeakReference weakReference = (WeakReference) list.get(index);
            ScreenEventListener listener = (ScreenEventListener) weakReference.get();
            if (listener == null || listener == screenEventListener) {
                list.remove(index);
            }
        }
    }
}

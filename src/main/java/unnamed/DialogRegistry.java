/*
 * Keeps callbacks in lists by tag: register creates a tag's list the first time the tag is used
 * and adds to it, and unregister removes one entry and drops the tag once its list is empty, so
 * the map never holds an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The dialog callbacks registered while their dialogs are shown, grouped by tag ("" when none). */
public final class DialogRegistry {
    private final Map callbacksByTag = new HashMap();

    public final void register(String tag, DialogCallback callback) {
        List callbacks = (List) callbacksByTag.get(tag);
        if (callbacks == null) {
            callbacks = new ArrayList();
            callbacksByTag.put(tag, callbacks);
        }
        // Duplicates are kept, so a callback registered twice needs two unregister calls before it
        // is gone.
        callbacks.add(callback);
    }

    public final void unregister(String tag, DialogCallback callback) {
        List callbacks = (List) callbacksByTag.get(tag);
        if (callbacks != null) {
            callbacks.remove(callback);
            if (callbacks.isEmpty()) {
                callbacksByTag.remove(tag);
            }
        }
    }
}

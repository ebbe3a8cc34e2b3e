package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the dialogs, sheets, popups and tooltips that are showing. Each adds its dismiss callback
 * when it starts and removes it when it stops, on the main thread only. reset() dismisses them all,
 * as picture-in-picture does before it enters.
 */
public final class DefaultSettingsHolder {
    /** The showing overlays' dismiss callbacks (Callback7). */
    public final Set listeners = new LinkedHashSet();

    /**
     * Runs each registered callback once. It walks a copy, since a callback may remove itself while
     * it dismisses.
     */
    public final void reset() {
        for (Object callback : new ArrayList(listeners)) {
            ((Callback7) callback).execute();
        }
    }
}

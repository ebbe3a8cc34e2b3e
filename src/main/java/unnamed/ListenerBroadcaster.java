/*
 * Calls onMuteChanged with the given flag on each entry of the public list, in list order. Every
 * entry must be a MuteListener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerBroadcaster {
    public final List listeners = new ArrayList<>();

    public final void dispatchVisibility(boolean z) {
        for (MuteListener listener : (List<MuteListener>) this.listeners) {
            listener.onMuteChanged(z);
        }
    }
}

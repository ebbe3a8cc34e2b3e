/*
 * Keeps the ids of the devices now known and the listeners told about messages and removals;
 * CastDeviceEventHandler changes both. Neither collection is synchronized, and listeners are
 * called in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CastDeviceListenerRegistry
{
    public final Set connectedDeviceIds;
    public final List listeners;
    
    public CastDeviceListenerRegistry() {
        this.listeners = new ArrayList();
        this.connectedDeviceIds = new HashSet();
    }
    
    public final void notifyDeviceRemoved(final SessionInfo4 record) {
        for (final CastDeviceListener castDeviceListener : (List<CastDeviceListener>)this.listeners) {
            castDeviceListener.onDeviceRemoved(record);
        }
    }
}

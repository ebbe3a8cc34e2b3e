/*
 * Callbacks that the registry and the event handler call for device messages and device removal.
 */
package unnamed;

import org.json.JSONObject;

public interface CastDeviceListener
{
    void onDeviceMessage(final SessionInfo4 p0, final JSONObject p1);
    
    void onDeviceRemoved(final SessionInfo4 p0);
}

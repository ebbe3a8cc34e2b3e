/*
 * Callback that receives a list of remote screens through onDevicesUpdated.
 */
package unnamed;

import java.util.List;

public interface DeviceListListener {
    void onDevicesUpdated(List<MdxRemoteScreen> list);
}

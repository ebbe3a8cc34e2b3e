/*
 * Runnable queued by ECatcherParamsHandler. It turns an event's item array into a key-to-string
 * map, hands that map to the handler's HttpPingECatcherLog as service tracking params, and then
 * enables the log.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.HttpPingECatcherLog;

import java.util.HashMap;

final class ECatcherParamsApplier implements Runnable {
    final ECatcherParamsHandler handler;
    final ECatcherParamsEvent event;

    public ECatcherParamsApplier(ECatcherParamsHandler handler, ECatcherParamsEvent event) {
        this.event = event;
        this.handler = handler;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        ItemType[] itemTypes = this.event.params;
        int n = itemTypes.length;
        int n2 = 0;
        while (n2 < n) {
            ItemType itemType = itemTypes[n2];
            Object key = itemType.key;
            int n3 = itemType.valueCase;
            // Only an item whose value case is 2 contributes its value; any other case stores an
            // empty string, so every key still appears. A later item with the same key overwrites
            // an earlier one.
            String value = n3 == 2 ? (String)itemType.value : "";
            hashMap.put(key, value);
            ++n2;
        }
        HttpPingECatcherLog log = this.handler.ecatcherLog;
        log.setServiceTrackingParams(hashMap);
        log.enable();
    }
}

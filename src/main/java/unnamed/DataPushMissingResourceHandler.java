/*
 * Supplies resource entries that a loader could not find elsewhere by looking each requested name
 * up in the DataPush store. Names the store does not hold are skipped. Each found name is turned
 * into an entry inside its own latency span. The result is always a successful StatusOr holding
 * the list, which may be empty.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.MissingResourceHandler;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DataPushMissingResourceHandler extends MissingResourceHandler {
    /**
     * Asked once per found resource; each logger it yields serves one start, end and log cycle.
     */
    private final Provider latencySpanProvider;
    public final DataPushResourceStore store;

    public DataPushMissingResourceHandler(DataPushResourceStore dataPushResourceStore, Provider provider) {
        this.store = dataPushResourceStore;
        this.latencySpanProvider = provider;
    }

    @Override
    public final StatusOr getResources(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            String str = (String) arrayList.get(i);
            if (this.store.hasResource(str)) {
                DataPushBlocksLogger spanLogger = (DataPushBlocksLogger) this.latencySpanProvider.get();
                // The task only carries the handler, output list and name; its fields are read
                // inline below instead of calling its run().
                MissingResourceLookupTask lookupTask = new MissingResourceLookupTask(this, arrayList2, str);
                spanLogger.startLatencyActionSpan("DataPushMissingResourceHandling");
                try {
                    // The span is still ended and logged below even when this conversion throws.
                    lookupTask.results.add(lookupTask.handler.store.findResource(lookupTask.resourceName).toResourceEntry());
                } catch (Exception e) {
                    // Resources that cannot be loaded are left out of the results.
                }
                // The span is logged only when endLatencyActionSpan reports true.
                if (spanLogger.endLatencyActionSpan("DataPushMissingResourceHandling")) {
                    spanLogger.logLatencyActionSpan("DataPushMissingResourceHandling");
                }
            }
        }
        return StatusOr.fromValue(arrayList2);
    }
}

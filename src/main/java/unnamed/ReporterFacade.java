/*
 * Holds one shared DefaultReporter behind class-level locks. getInstance builds it from a default
 * ReporterConfig on first use. configure replaces it with one built from the given config, filling
 * in a default sender, clamping the batch size and copying extra params.
 */
package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.Set;

public final class ReporterFacade {

    public static DefaultReporter instance;

    public static synchronized Reporter getInstance() {
        if (instance == null) {
            configure(new ReporterConfig());
        }
        return instance;
    }

    public static synchronized void configure(ReporterConfig config) {
        String endpointUrl = config.endpointUrl;
        String sessionSuffix = config.sessionSuffix;
        if (config.sender == null) {
            config.sender = new DefaultReportSender(config.appName, config.appVersion);
        }
        instance = new DefaultReporter(endpointUrl, sessionSuffix, "3", config.sender, config.executor);
        int batchSize = config.batchSize;
        // Zero or negative sizes become 1, so a config with batchSize -5 ends up with batchSize 1.
        if (batchSize <= 0) {
            Log.w("ReporterDefault", "too small batch size :0, changed to 1");
            batchSize = 1;
        }
        int i = instance.queueCapacity;
        instance.batchSize = batchSize;
        // Config params are added after v and s, so a config entry keyed v overwrites the
        // reporter's version value.
        for (Map.Entry param : (Set<Map.Entry>) config.params.entrySet()) {
            DefaultReporter reporter = instance;
            String key = (String) param.getKey();
            String value = (String) param.getValue();
            reporter.params.put(key, value);
        }
        return;
    }

}

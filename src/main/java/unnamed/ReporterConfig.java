/*
 * Settings for ReporterFacade.configure, with defaults of session suffix _s, the standard
 * endpoint, batch size 1, no extra params and no executor, so DefaultReporter starts its own
 * worker thread. configure fills in a null sender.
 */
package unnamed;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ReporterConfig {

    public String appName;
    public String appVersion;
    public String endpointUrl;
    public String sessionSuffix;
    public ReportSender sender;
    public Executor executor;
    public int batchSize;
    public final Map params;

    public ReporterConfig() {
        super();
        String.format("Android %s", Build.VERSION.RELEASE);
        sessionSuffix = "_s";
        endpointUrl = "https://csi.gstatic.com/csi";
        batchSize = 1;
        params = new LinkedHashMap();
        executor = null;
    }

}

/*
 * Runnable that merges a single ticker and sends each resulting map to the reporter's endpoint,
 * retrying on ReportException.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReportSendTask
        implements Runnable {

    public final DefaultReporter reporter;
    public final TrackerResult result;

    public ReportSendTask(DefaultReporter reporter, TrackerResult ticker) {
        this.reporter = reporter;
        result = ticker;
    }

    @Override
    public final void run() {
        // With a one-element list, mergeTickers yields at most one map here, and none if its
        // checks fail.
        List list = Arrays.asList(new TrackerResult[]{result});
        DefaultReporter reporter = this.reporter;
        for (Map map : (Collection<Map>) reporter.mergeTickers(list).values()) {
            // up to three attempts per merged report
            for (int i = 0; i < 3; i++) {
                try {
                    reporter.sender.send(reporter.endpointUrl, map);
                    // A successful send leaves the retry loop at once.
                    break;
                } catch (ReportException exc) {
                    // Every failed attempt is logged. After the third failure the map is dropped.
                    Log.w("ReporterDefault", "failed to send report", exc);
                }
            }
        }
    }

}

/*
 * Records one occurrence of the "invalid_user_id" metric through recordMetrics with a single-entry
 * count of 1, exactly as InvalidUserIdReporter does.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class InvalidUserIdNotifier implements Runnable {
    public final MeasurementService2 service;

    public InvalidUserIdNotifier(MeasurementService2 service) {
        this.service = service;
    }

    @Override
    public final void run() {
        Map map = Collections.singletonMap("", Integer.valueOf(1));
        service.recordMetrics("invalid_user_id", map);
    }
}

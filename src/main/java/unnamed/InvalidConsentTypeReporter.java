/*
 * Records one occurrence of the "invalid_consent_type" metric by passing a single-entry map with a
 * count of 1 to the service's recordMetrics.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class InvalidConsentTypeReporter implements Runnable {
    public final MeasurementService2 service;

    public InvalidConsentTypeReporter(MeasurementService2 service) {
        this.service = service;
    }

    @Override
    public final void run() {
        Map map = Collections.singletonMap("", Integer.valueOf(1));
        service.recordMetrics("invalid_consent_type", map);
    }
}

package unnamed;

import java.util.Map;

/**
 * A metric value that formats itself from the measurement results.
 */
interface ValueSource {
    String format(Map<MeasurementKey2, Object> results);
}

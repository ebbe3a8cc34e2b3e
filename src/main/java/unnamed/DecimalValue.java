/*
 * Formats the value stored under the key with the given DecimalFormat, and returns null unless
 * that value is a Double.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.Map;

final class DecimalValue implements ValueSource {

    final MeasurementKey2 key;
    final DecimalFormat decimalFormat;

    public DecimalValue(MeasurementKey2 key, DecimalFormat decimalFormat) {
        this.key = key;
        this.decimalFormat = decimalFormat;
    }

    @Override
    public final String format(Map<MeasurementKey2, Object> results) {
        // An Integer or Long stored under the key also yields null.
        return results.get(key) instanceof Double ? decimalFormat.format(results.get(key)) : null;
    }
}

/*
 * Renders the number list stored under the key as a comma-joined string, formatting each element
 * with the given DecimalFormat; it returns null when the value is neither an array nor an
 * Iterable.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class FormattedNumberListValue implements ValueSource {

    final MeasurementKey2 key;

    final DecimalFormat decimalFormat;

    public FormattedNumberListValue(MeasurementKey2 key, DecimalFormat decimalFormat) {
        this.key = key;
        this.decimalFormat = decimalFormat;
    }

    /** Returns the requested value for this instance, or null if that value is missing. */
    @Override
    public final String format(Map<MeasurementKey2, Object> results) {
        Object value = results.get(key);
        Iterable<Number> data = null;
        // The Object[] is cast to Number[], so an array of any other element type throws
        // ClassCastException here.
        if (value instanceof Object[]) {
            data = Arrays.asList((Number[]) value);
        } else if (value instanceof Iterable) {
            data = (Iterable<Number>) value;
        }
        if (data != null) {
            List<String> formatted = new ArrayList<>();
            for (Number number : data) {
                formatted.add(decimalFormat.format(number));
            }
            // An empty list yields the empty string rather than null.
            return TextUtils.join(",", formatted);
        } else {
            return null;
        }
    }
}

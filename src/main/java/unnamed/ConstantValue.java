/*
 * Returns the same fixed text from format for every results map, whatever it holds.
 */
package unnamed;

import java.util.Map;

final class ConstantValue implements ValueSource {

    final String text;

    public ConstantValue(String text) {
        this.text = text;
    }

    @Override
    public final String format(Map<MeasurementKey2, Object> results) {
        return text;
    }
}

package unnamed;

import java.util.Arrays;

/**
 * The values of a streamz metric's fields for one recorded amount, in the order the metric
 * declares its fields. Two instances with equal values count towards the same total.
 */
public final class FieldValues {
    private final Object[] values;

    /**
     * The array is kept as given, not copied; callers hand in the same array they passed to
     * setFields.
     */
    public FieldValues(Object[] values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FieldValues && Arrays.equals(this.values, ((FieldValues) other).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        return Arrays.toString(this.values);
    }

    /**
     * Throws IllegalArgumentException unless there is one value per field and each value is of
     * its field's type.
     */
    static void checkAgainst(String metricName, MetricField[] fields, Object[] values) {
        if (values.length != fields.length) {
            throw new IllegalArgumentException(metricName + ": expected " + fields.length + " field values, got " + values.length);
        }
        for (int i = 0; i < fields.length; i++) {
            if (!fields[i].type.isInstance(values[i])) {
                throw new IllegalArgumentException(metricName + ": field " + fields[i].name + " needs a " + fields[i].type.getSimpleName());
            }
        }
    }
}

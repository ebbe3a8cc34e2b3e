package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A streamz counter: adds whole amounts to a running total kept per combination of field values.
 */
public final class StreamzCounter extends Metric2 {
    public final String name;
    public final MetricField[] fields;
    private final Map<FieldValues, Long> totals = new HashMap<>();

    public StreamzCounter(String name, MetricField[] fields) {
        this.name = name;
        this.fields = fields;
    }

    /** Checks the values about to be recorded against the counter's declared fields. */
    public final void setFields(Object[] values) {
        FieldValues.checkAgainst(this.name, this.fields, values);
    }

    public final synchronized void increment(long amount, FieldValues values) {
        Long total = this.totals.get(values);
        this.totals.put(values, total == null ? amount : total + amount);
    }
}

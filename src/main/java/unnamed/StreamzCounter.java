package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A streamz counter: adds whole amounts to a running total kept per combination of field values.
 */
public final class StreamzCounter extends Metric2 {
    private final Map<FieldValues, Long> totals = new HashMap<>();

    public StreamzCounter(String name, MetricField[] fields) {
        super(name, fields);
    }

    public final synchronized void increment(long amount, FieldValues values) {
        Long total = this.totals.get(values);
        this.totals.put(values, total == null ? amount : total + amount);
    }
}

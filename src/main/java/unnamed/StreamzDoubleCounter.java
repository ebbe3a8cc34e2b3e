package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A streamz event metric: adds fractional amounts (such as latencies) to a running total kept per
 * combination of field values.
 */
public final class StreamzDoubleCounter extends Metric2 {
    private final Map<FieldValues, Double> totals = new HashMap<>();

    public StreamzDoubleCounter(String name, MetricField[] fields) {
        super(name, fields);
    }

    public final synchronized void increment(double amount, FieldValues values) {
        Double total = this.totals.get(values);
        this.totals.put(values, total == null ? amount : total + amount);
    }
}

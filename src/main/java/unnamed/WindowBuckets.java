/*
 * Keeps one RunningStats per visibility threshold, ordered from highest threshold to lowest.
 * record adds a duration to every threshold the fraction reaches and breaks the run for the rest.
 * bucketFor picks the first threshold not above a value. getValues reads one statistic across all
 * thresholds, optionally as differences between neighbours.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

final class WindowBuckets {
    private final LinkedHashMap<Double, RunningStats> buckets;

    public WindowBuckets(double[] values) {
        int length = values.length;
        this.buckets = new LinkedHashMap(length);
        double highest = -1.0d;
        for (int i = 0; i < length; i++) {
            double value = values[i];
            // The negated comparison also rejects NaN, and the next check demands strictly
            // decreasing values, so the LinkedHashMap iterates from the highest threshold down.
            if (!(value >= 0.0d)) {
                throw new IllegalArgumentException();
            }
            if (i > 0 && value >= highest) {
                throw new IllegalArgumentException();
            }
            this.buckets.put(Double.valueOf(value), new RunningStats());
            highest = value;
        }
    }

    public WindowBuckets() {
        this(new double[]{AreaThreshold.FULL.fraction, AreaThreshold.THREE_QUARTER.fraction,
                AreaThreshold.HALF.fraction, AreaThreshold.QUARTER.fraction,
                AreaThreshold.NONE.fraction});
    }

    /**
     * Iteration runs highest first, so with thresholds 1.0, 0.5 and 0.0 a value of 0.6 maps to the
     * 0.5 stats; a value below the lowest threshold throws.
     */
    public final RunningStats bucketFor(double value) {
        for (Map.Entry entry : this.buckets.entrySet()) {
            if (value >= (Double) entry.getKey()) {
                return (RunningStats) entry.getValue();
            }
        }
        throw new IllegalArgumentException(
                String.format("No matching bucket for value %s", Double.valueOf(value)));
    }

    final void record(double fraction, long duration) {
        for (Map.Entry entry2 : this.buckets.entrySet()) {
            double value = (Double) entry2.getKey();
            RunningStats stats = (RunningStats) entry2.getValue();
            // A zero fraction records nothing, even for a 0.0 threshold, so fully hidden time only
            // resets runs.
            if (fraction > 0.0d && fraction >= value) {
                stats.add(duration);
            } else {
                stats.resetRun();
            }
        }
    }

    final void resetRuns() {
        for (Map.Entry entry : this.buckets.entrySet()) {
            ((RunningStats) entry.getValue()).resetRun();
        }
    }

    final void resetDeltas() {
        for (Map.Entry entry : this.buckets.entrySet()) {
            ((RunningStats) entry.getValue()).resetDelta();
        }
    }

    final Long[] getValues(int stat, boolean cumulative) {
        LinkedHashMap<Double, RunningStats> linkedHashMap = this.buckets;
        int length = linkedHashMap.size();
        Long[] values = new Long[length];
        int index = 0;
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            values[index] = ((RunningStats) ((Map.Entry) it.next()).getValue()).get(stat);
            index++;
        }
        if (cumulative) {
            return values;
        }
        // Walks from the end so that each entry subtracts the original value before it; for
        // example, [10, 30, 45] becomes [10, 20, 15].
        int index2 = length - 1;
        while (index2 > 0) {
            values[index2] = values[index2] - values[index2 - 1];
            index2--;
        }
        return values;
    }
}

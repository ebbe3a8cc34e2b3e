package unnamed;

/** Receives histogram samples recorded for Cronet UMA. */
public interface MetricsListener {
    void recordHistogram(long value, int bucketKey, UmaConfig config);
}

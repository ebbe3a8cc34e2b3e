/*
 * Mutable tracking state for exposure and volume readings plus two bucket collections and a start
 * and last timestamp. The constructor fills the numbers with sentinels and builds the threshold
 * buckets from PercentThreshold, highest first.
 */
package unnamed;

public class QuartileTracker {
    protected double exposure;
    protected double maxExposure;
    protected double minExposure;
    protected double volume;
    protected final WindowBuckets exposureHistory;
    protected final WindowBuckets thresholds;
    protected long startTimeMillis;
    protected long lastTimeMillis;

    public QuartileTracker() {
        // -1.0 stands for no reading yet in all four measurements, since real fractions are not
        // negative.
        this.exposure = -1.0d;
        this.maxExposure = -1.0d;
        this.minExposure = -1.0d;
        this.volume = -1.0d;
        this.exposureHistory = new WindowBuckets();
        // The threshold boundaries are listed in descending order, 1.0 down to 0.0, eleven in all.
        WindowBuckets thresholdBuckets = new WindowBuckets(new double[]{PercentThreshold.ONE_HUNDRED_PERCENT.fraction, PercentThreshold.NINETY_PERCENT.fraction, PercentThreshold.EIGHTY_PERCENT.fraction, PercentThreshold.SEVENTY_PERCENT.fraction, PercentThreshold.SIXTY_PERCENT.fraction, PercentThreshold.FIFTY_PERCENT.fraction, PercentThreshold.FORTY_PERCENT.fraction, PercentThreshold.THIRTY_PERCENT.fraction, PercentThreshold.TWENTY_PERCENT.fraction, PercentThreshold.TEN_PERCENT.fraction, PercentThreshold.ZERO.fraction});
        this.thresholds = thresholdBuckets;
        // Both timestamps start at 0 until a measurement sets them.
        this.startTimeMillis = 0;
        this.lastTimeMillis = 0;
    }
}

/*
 * Eleven visibility fractions from 0.0 to 1.0 in steps of 0.1; QuartileTracker reads them to build
 * its threshold buckets.
 */
package unnamed;

public enum PercentThreshold {
    ZERO(0.0d),
    TEN_PERCENT(0.1d),
    TWENTY_PERCENT(0.2d),
    THIRTY_PERCENT(0.3d),
    FORTY_PERCENT(0.4d),
    FIFTY_PERCENT(0.5d),
    SIXTY_PERCENT(0.6d),
    SEVENTY_PERCENT(0.7d),
    EIGHTY_PERCENT(0.8d),
    NINETY_PERCENT(0.9d),
    ONE_HUNDRED_PERCENT(1.0d);
    
    protected final double fraction;

    private PercentThreshold(double d) {
        this.fraction = d;
    }
}

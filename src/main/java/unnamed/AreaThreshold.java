/*
 * Five fixed visible-area fractions, stepping by a quarter from 1.0 down to 0.0, each kept in
 * fraction.
 */
package unnamed;

public enum AreaThreshold {
    FULL(1.0d),
    THREE_QUARTER(0.75d),
    HALF(0.5d),
    QUARTER(0.25d),
    NONE(0.0d);
    
    protected final double fraction;

    private AreaThreshold(double d) {
        this.fraction = d;
    }
}

/*
 * Consumer that casts each value to TimelineLimits and passes it to its LiveMediaPeriod's
 * setLimits; any other type throws ClassCastException.
 */
package unnamed;

public final class LimitsConsumer implements ValueConsumer {
    public final LiveMediaPeriod owner;

    public LimitsConsumer(LiveMediaPeriod owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        LiveMediaPeriod period = this.owner;
        TimelineLimits limits = (TimelineLimits) value;
        period.setLimits(limits);
    }
}

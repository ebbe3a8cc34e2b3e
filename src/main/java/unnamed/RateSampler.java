package unnamed;

/**
 * ClearcutSampler holding the fixed rate it was built with. It keeps no other state, so reset()
 * has nothing to clear.
 */
public final class RateSampler extends ClearcutSampler {
    private final double rate;

    public RateSampler(double rate) {
        this.rate = rate;
    }

    @Override
    public final double getRate() {
        return this.rate;
    }

    @Override
    public final void reset() {
    }
}

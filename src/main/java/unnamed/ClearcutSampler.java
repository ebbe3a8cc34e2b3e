/*
 * Abstract sampler exposing a rate and a reset. The shared default is a RateSampler built with
 * rate 0.0.
 */
package unnamed;

public abstract class ClearcutSampler {
    public static final ClearcutSampler DEFAULT_SAMPLER;

    static {
        DEFAULT_SAMPLER = new RateSampler(0.0);
    }

    public abstract double getRate();

    public abstract void reset();
}

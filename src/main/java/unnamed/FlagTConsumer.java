package unnamed;

/**
 * A consumer that stores each received value in hFlagCached on the flags object. A non-Boolean
 * value throws ClassCastException, and null throws NullPointerException.
 */
public final class FlagTConsumer implements ValueConsumer {
    public final AbstractExperimentFlags self;

    @Override
    public final void accept(final Object o) {
        this.self.hFlagCached = (boolean)o;
    }

    public FlagTConsumer(final AbstractExperimentFlags abstractExperimentFlags) {
        super();
        this.self = abstractExperimentFlags;
    }
}

package unnamed;

/**
 * A consumer that stores each received value in iFlagCached on the flags object. A non-Boolean
 * value throws ClassCastException, and null throws NullPointerException.
 */
public final class FlagSConsumer implements ValueConsumer {
    public final AbstractExperimentFlags self;

    @Override
    public final void accept(final Object o) {
        this.self.iFlagCached = (boolean)o;
    }

    public FlagSConsumer(final AbstractExperimentFlags abstractExperimentFlags) {
        super();
        this.self = abstractExperimentFlags;
    }
}

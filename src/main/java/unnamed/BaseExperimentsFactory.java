package unnamed;

/**
 * Returns a new BaseExperiments per call, never the shared INSTANCE.
 */
public final class BaseExperimentsFactory implements bugp {
    @Override
    public final Object get() {
        return new BaseExperiments(0);
    }
}

/*
 * Provider whose get() builds a fresh BaseExperiments on each call instead of returning INSTANCE.
 */
package unnamed;

public final class BaseExperimentsFactory implements Provider2 {
    @Override
    public final Object get() {
        return new BaseExperiments(0);
    }
}

/*
 * Provider whose get() builds a fresh NullExperiments on each call.
 */
package unnamed;

public final class NullExperimentsFactory implements Provider2 {
    @Override
    public final Object get() {
        return new NullExperiments(0);
    }
}

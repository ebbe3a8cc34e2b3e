/*
 * Holds one shared BaseExperimentsFactory, created when this class loads.
 */
package unnamed;

public final class ExperimentsHolder {
    public static final BaseExperimentsFactory FACTORY = new BaseExperimentsFactory();
}

/*
 * Holds one shared NullExperimentsFactory, created when this class loads.
 */
package unnamed;

public final class NullExperimentsHolder {
    public static final NullExperimentsFactory FACTORY = new NullExperimentsFactory();
}

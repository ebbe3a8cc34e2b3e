/*
 * Holds one shared SequencerFactoryD instance, created when the class initializes.
 */
package unnamed;

public final class SequencerFactoryHolderD {
    public static final SequencerFactoryD factory = new SequencerFactoryD();
}

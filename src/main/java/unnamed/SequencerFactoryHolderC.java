/*
 * Holds one shared SequencerFactoryC instance, created when the class initializes.
 */
package unnamed;

public final class SequencerFactoryHolderC {
    public static final SequencerFactoryC sequencerFactoryC = 
        new SequencerFactoryC();
}

/*
 * Holds one shared SequencerFactoryB instance, created when the class initializes.
 */
package unnamed;

public final class SequencerFactoryHolderB {
    public static final SequencerFactoryB factory = new SequencerFactoryB();
}

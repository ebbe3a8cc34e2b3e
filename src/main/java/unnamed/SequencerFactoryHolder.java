/*
 * Holds one shared SequencerFactory instance, created when the class initializes.
 */
package unnamed;

public final class SequencerFactoryHolder {
    public static final SequencerFactory factory = new SequencerFactory();
}

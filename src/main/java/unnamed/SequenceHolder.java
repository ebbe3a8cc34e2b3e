/*
 * A concrete AbstractSequence whose constructor always passes 0 to the superclass.
 */
package unnamed;

final class SequenceHolder extends AbstractSequence {
    public SequenceHolder() {
        super(0);
    }
}

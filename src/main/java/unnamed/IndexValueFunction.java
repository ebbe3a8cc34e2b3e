/*
 * Maps a SequenceIndex to its int value; a null index throws NullPointerException.
 */
package unnamed;

public final class IndexValueFunction implements UnaryFunction {
    @Override
    public final Object apply(Object obj) {
        SequenceIndex index = (SequenceIndex) obj;
        index.getClass();
        return index.value;
    }
}

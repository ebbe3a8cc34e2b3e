/*
 * Rejects a null index, then returns -1 whatever the index holds.
 */
package unnamed;

public final class MissingIndexFunction implements UnaryFunction {
    @Override
    public final Object apply(Object obj) {
        ((SequenceIndex) obj).getClass();
        return -1;
    }
}

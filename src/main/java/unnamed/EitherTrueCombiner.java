/*
 * Returns the logical OR of two Boolean inputs; unboxing makes a null input throw
 * NullPointerException.
 */
package unnamed;

public final class EitherTrueCombiner
implements PairFunction {
    @Override
    public final Object apply(Object object, Object object2) {
        Boolean first = (Boolean) object;
        Boolean second = (Boolean) object2;
        int flags = CastIconAwarenessController.DEFAULT_FLAGS;
        return first || second;
    }
}

/*
 * Combines two Boolean values by logical OR; unboxing makes a null argument throw
 * NullPointerException.
 */
package unnamed;

public final class AnyTrueCombiner
implements PairFunction {
    @Override
    public final Object apply(Object object, Object object2) {
        Boolean first = (Boolean) object;
        Boolean second = (Boolean) object2;
        int flags = CastIconAwarenessController.DEFAULT_FLAGS;
        return first || second;
    }
}

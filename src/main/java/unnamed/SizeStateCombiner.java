/*
 * Builds a DragStateSnapshot from its four inputs in constructor order; unboxing a null input
 * throws NullPointerException.
 */
package unnamed;

public final class SizeStateCombiner implements FourValueCombiner {
    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        return new DragStateSnapshot((Boolean) obj, (Integer) obj2, (Boolean) obj3, (Boolean) obj4);
    }
}

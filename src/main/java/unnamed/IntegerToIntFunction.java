/*
 * ToIntFunction that unboxes an Integer; a null argument throws NullPointerException.
 */
package unnamed;

public final class IntegerToIntFunction implements java.util.function.ToIntFunction {
    @Override
    public final int applyAsInt(Object value)
    {
        return ((Integer) value).intValue();
    }
}

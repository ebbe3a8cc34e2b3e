package unnamed;

/**
 * Takes {@link Integer} arguments and returns their sum, as an {@link Integer}.
 */
public final class IntSumFunction implements bvlt {

    @Override
    public Object a(Object arg1, Object arg2) {
        Integer magnitude = (Integer) arg1;
        Integer direction = (Integer) arg2;
        // Int overflow wraps. For example, Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        return magnitude + direction;
    }
}

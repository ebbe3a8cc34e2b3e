/*
 * Drops the reason from a FallbackResult and returns only its value.
 */
package unnamed;

public final class ResultUnwrapFunction2 implements ResultFunction {

    @Override
    public Object apply(Object t) {
        return ((FallbackResult) t).value;
    }

}

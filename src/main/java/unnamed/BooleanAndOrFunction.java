/*
 * Combines three Booleans as (first AND second) OR third, and a null argument throws during
 * unboxing.
 */
package unnamed;

public final class BooleanAndOrFunction implements ThreeValueCombiner {

    @Override
    public Object a(Object arg1, Object arg2, Object arg3) {
        Boolean first = (Boolean) arg1;
        Boolean second = (Boolean) arg2;
        Boolean third = (Boolean) arg3;
        return (first && second) || third;
    }
}

package unnamed;

/**
 * Creates {@link CumulativeDeltaForScreenClampedContext} instances from two input integers.
 */
public final class IntPairFactory implements bvlt {

    @Override
    public Object a(Object arg1, Object arg2) {
        // A null argument throws NullPointerException during unboxing, before the pair is
        // built.
        int argOne = (Integer) arg1;
        int argTwo = (Integer) arg2;
        return new CumulativeDeltaForScreenClampedContext(argOne, argTwo);
    }
}

package unnamed;

/**
 * Creates {@link ResizeOffsets} instances from two input integers.
 */
public final class IntPairFactory implements bvlt {

    @Override
    public Object a(Object arg1, Object arg2) {
        // A null argument throws NullPointerException during unboxing, before ResizeOffsets is
        // built.
        int argOne = (Integer) arg1;
        int argTwo = (Integer) arg2;
        return new ResizeOffsets(argOne, argTwo);
    }
}

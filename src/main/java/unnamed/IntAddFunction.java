/*
 * Serves as a two-argument reducer, and the int sum wraps on overflow while a null argument throws
 * during unboxing.
 */
package unnamed;

/**
 * Adds two {@link Integer}s.
 */
public final class IntAddFunction implements bvlt {

    @Override
    public Object a(Object arg1, Object arg2) {
        int accumulator = (Integer) arg1;
        int current = (Integer) arg2;
        return accumulator + current;
    }
}

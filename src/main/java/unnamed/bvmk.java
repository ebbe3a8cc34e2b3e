package unnamed;

/**
 * Turns the array of the latest values of two sources into one value with the two-argument
 * function a.
 */
public final class bvmk implements Scheduler3 {
    public final bvlt a;

    public bvmk(bvlt combiner) {
        this.a = combiner;
    }

    @Override
    public final Object apply(Object value) {
        Object[] values = (Object[]) value;
        if (values.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
        }
        return this.a.a(values[0], values[1]);
    }
}

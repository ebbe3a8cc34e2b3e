package unnamed;

/**
 * A function that casts each value to the class it holds.
 */
public final class bvmp implements Scheduler3 {
    public final Class a;

    public bvmp(Class type) {
        this.a = type;
    }

    @Override
    public final Object apply(Object value) {
        return this.a.cast(value);
    }
}

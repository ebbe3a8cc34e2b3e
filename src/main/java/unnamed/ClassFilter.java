package unnamed;

/**
 * A stream filter that passes the values that are instances of the given class; null never passes.
 */
public final class ClassFilter implements Predicate2 {
    public final Class type;

    public ClassFilter(Class type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object value) {
        return this.type.isInstance(value);
    }
}

package unnamed;

import dagger.Lazy;

import java.util.Objects;

/**
 * Calls factory at most once and returns that first result on every later get.
 */
public final class ScopedProvider implements InjectProvider, Lazy {
    public static final Object UNINITIALIZED = new Object();
    /**
     * A sentinel object, rather than null, marks "not yet computed", so a null result is cached
     * too.
     */
    public volatile Object instance = UNINITIALIZED;
    private volatile InjectProvider factory;

    /**
     * A callable that is already a Lazy is returned as is, so it is never wrapped twice. A
     * null callable throws.
     */
    public static Lazy lazy(InjectProvider callable) {
        if (callable instanceof Lazy) {
            return (Lazy) callable;
        } else {
            return new ScopedProvider(Objects.requireNonNull(callable));
        }
    }

    public static InjectProvider provider(InjectProvider callable) {
        // Forces a NullPointerException for null input.
        callable.getClass();
        InjectProvider wrapped;
        if (!(callable instanceof ScopedProvider)) {
            wrapped = new ScopedProvider(callable);
        } else {
            wrapped = callable;
        }
        return wrapped;
    }

    private ScopedProvider(InjectProvider callable) {
        this.factory = callable;
    }

    public final synchronized Object initialize() {
        Object result = instance;
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        Object current;
        if (result == uninitialized) {
            result = factory.get();
            current = instance;
            // A recursive get inside factory.get can store a value first. A different result then
            // throws, and the same result is accepted.
            if (current != uninitialized && current != result) {
                throw new IllegalStateException(StringConcat.concatTwoObjects(result, current,
                        "Scoped provider was invoked recursively returning different results: ", " & ",
                        ". This is likely due to a circular dependency."));
            } else {
                instance = result;
                // Clearing factory lets its references be released once the value is fixed.
                factory = null;
                return result;
            }
        } else {
            return result;
        }
    }

    /** The same as initialize(), under the name the generated factories call it by. */
    public final Object compute() {
        return initialize();
    }

    @Override
    public final Object get() {
        // The volatile read skips the lock once a value is set. initialize checks again under the
        // lock.
        Object current = this.instance;
        Object result;
        if (current == UNINITIALIZED) {
            result = initialize();
        } else {
            result = current;
        }
        return result;
    }
}

/*
 * Memoizing provider: the first get calls the delegate, stores the result and drops the delegate;
 * later calls return the stored value without locking.
 */
package unnamed;

import java.util.Objects;

public final class Providers3 implements InjectProvider {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile InjectProvider delegate;

    private Providers3(InjectProvider cursorProvider) {
        this.delegate = cursorProvider;
    }

    public static InjectProvider of(InjectProvider callable) {
        // Providers3 and ScopedProvider instances are returned unchanged, so memoizing never
        // nests; any other callable must be non-null.
        return (!(callable instanceof Providers3)
                && !(callable instanceof ScopedProvider)) ?
                new Providers3(Objects.requireNonNull(callable)) : callable;
    }

    @Override
    public final Object get() {
        Object current = this.instance;
        Object result;
        if (current == UNINITIALIZED) {
            InjectProvider provider = this.delegate;
            // A null delegate while still uninitialized means another thread stored the value and
            // cleared the delegate between the two reads, so the stored value is used.
            if (provider == null) {
                result = this.instance;
            } else {
                current = provider.get();
                // The value is stored before the delegate is cleared, so a reader that sees the
                // delegate null also sees the value.
                this.instance = current;
                this.delegate = null;
                result = current;
            }
        } else {
            result = current;
        }

        return result;
    }
}

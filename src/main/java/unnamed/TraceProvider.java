/*
 * Provider whose get builds a new Storage(0) on every call.
 */
package unnamed;

public final class TraceProvider implements Provider2 {
    @Override
    public final Object get() {
        return new Storage(0);
    }
}

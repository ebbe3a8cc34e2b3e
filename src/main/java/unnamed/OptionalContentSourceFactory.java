/*
 * Provider whose get builds a new OptionalContentSource with no delegate on every call.
 */
package unnamed;

public final class OptionalContentSourceFactory implements Provider2 {
    @Override
    public final Object get() {
        return new OptionalContentSource(0);
    }
}

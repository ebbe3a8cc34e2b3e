/*
 * Provider2 that builds a new, unshared bwja per get.
 */
package unnamed;

public final class StreamFactoryDelta implements Provider2 {
    @Override
    public final Object get() {
        return new bwja();
    }
}

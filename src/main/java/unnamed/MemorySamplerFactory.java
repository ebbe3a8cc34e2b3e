/*
 * Provider that returns a new MemorySampler on every get call, so each instance keeps its own
 * peak.
 */
package unnamed;

public final class MemorySamplerFactory implements Provider2 {
    @Override
    public final Object get() {
        return new MemorySampler();
    }
}

/*
 * Maps an optional cached envelope to an observable. A present envelope is wrapped by bwan, and an
 * empty Optional yields the fallback given at construction, which BrowseLoader sets to the remote
 * guide fetch.
 */
package unnamed;


import j$.util.Optional;

public final class OptionalFallbackMapper implements Scheduler3 {
    public final bvkf fallback;

    public OptionalFallbackMapper(bvkf observable1) {
        fallback = observable1;
    }

    @Override
    public final Object apply(Object object1) {
        Optional optional = (Optional) object1;
        if (optional.isPresent()) {
            bvkf result = new bwan((ResponseEnvelope) optional.get());
            Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
            return result;
        }
        return fallback;
    }
}

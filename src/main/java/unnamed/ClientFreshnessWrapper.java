/*
 * Mapping function that wraps each CheckClientFreshnessResponse in a new
 * ClientFreshnessContinuation.
 */
package unnamed;

public final class ClientFreshnessWrapper
implements Scheduler3 {
    public ClientFreshnessWrapper() {
    }

    @Override
    public final Object apply(Object object) {
        return new ClientFreshnessContinuation((CheckClientFreshnessResponse)object);
    }
}

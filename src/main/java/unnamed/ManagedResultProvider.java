/*
 * Resolves a RequestQueue, then stops the streaming controller from the session provider and
 * returns the queue. The queue is resolved before stop(), so a failure while resolving it leaves
 * the controller running.
 */
package unnamed;

public final class ManagedResultProvider implements Provider2 {
    public final InjectProvider resultFactory;
    public final InjectProvider sessionProvider;

    public ManagedResultProvider(InjectProvider dependency, InjectProvider dependency2) {
        this.resultFactory = dependency;
        this.sessionProvider = dependency2;
    }

    @Override
    public final Object get() {
        RequestQueue requestQueue = (RequestQueue) this.resultFactory.get();
        ((StreamingController) sessionProvider.get()).stop();
        return requestQueue;
    }
}

/*
 * Returns the bwjd from the injected provider and throws NullPointerException when that value is
 * null.
 */
package unnamed;

public final class EventStreamProviderNu implements Provider2 {
    private final InjectProvider bufferHolder;
    private final InjectProvider eventStreamProvider;

    public EventStreamProviderNu(InjectProvider bufferHolder, InjectProvider eventStreamProvider) {
        this.bufferHolder = bufferHolder;
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        Object appCtxHolder = bufferHolder;
        // bufferHolder must itself be a bufy, or this cast throws ClassCastException before the
        // stream is fetched.
        bufw appCtx = ((bufy) appCtxHolder).a;
        Object result = eventStreamProvider.get();
        bwjd col = (bwjd) result;
        // Calling getClass on null throws here, so a null stream stops before it is returned.
        col.getClass();
        return col;
    }
}

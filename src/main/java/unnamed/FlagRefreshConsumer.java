package unnamed;

/**
 * A consumer that ignores the value it receives and asks the stored dispatcher to refresh its
 * flags on each call.
 */
public final class FlagRefreshConsumer implements ValueConsumer {
    public final ClearcutEventDispatcher self;

    @Override
    public final void accept(final Object o) {
        this.self.refreshFlags();
    }

    public FlagRefreshConsumer(final ClearcutEventDispatcher abstractExperimentFlags) {
        super();
        this.self = abstractExperimentFlags;
    }
}

package unnamed;

/**
 * Provides a new interaction logger, made with logEnabled false, from the InteractionLoggerSource
 * that the instance provider holder supplies.
 */
public final class InteractionHolder implements Provider2 {
    public final InjectProvider holder;

    public InteractionHolder(InjectProvider holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return ((InteractionLoggerSource) ((OptionalHolder2) this.holder).value).create(false);
    }
}

package unnamed;

/**
 * Builder for the entity, started from UnpluggedFantasyAccountStateEntity.DEFAULT_INSTANCE.
 */
public final class UnpluggedFantasyAccountStateBuilder extends bdhk implements bdiw {
    public UnpluggedFantasyAccountStateBuilder() {
        super(UnpluggedFantasyAccountStateEntity.DEFAULT_INSTANCE);
    }
}

/*
 * Holds a fantasy account state builder and, on build, turns its current contents into a message
 * wrapped in an entity model; both the decoder and the model's toBuilder create it.
 */
package unnamed;

public final class FantasyAccountStateEntityFactory extends ClickLogEvent {
    private final UnpluggedFantasyAccountStateBuilder builder;

    public FantasyAccountStateEntityFactory(UnpluggedFantasyAccountStateBuilder fantasyAccountStateBuilder) {
        this.builder = fantasyAccountStateBuilder;
    }

    @Override
    public final EntityKeyHolder build(EntityContext context) {
        return new UnpluggedFantasyAccountStateEntityModel((UnpluggedFantasyAccountStateEntity) this.builder.build());
    }
}

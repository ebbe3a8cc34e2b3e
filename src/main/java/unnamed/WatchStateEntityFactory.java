package unnamed;

public final class WatchStateEntityFactory extends EntityFactory {
    public final WatchStateEntityProtoBuilder builder;

    public WatchStateEntityFactory(WatchStateEntityProtoBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final EntityKeyHolder create(EntityRequest entityRequest) {
        // The request is not consulted; every entity comes from the held builder.
        return new UnpluggedWatchStateEntityModel((WatchStateEntityProto) builder.build());
    }
}

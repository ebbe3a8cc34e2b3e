package unnamed;

public final class OfflineVideoEntityFactory extends EntityFactory
{
    private final UnpluggedOfflineVideoMetadataBuilder builder;
    
    public OfflineVideoEntityFactory(final UnpluggedOfflineVideoMetadataBuilder builder) {
        this.builder = builder;
    }
    
    @Override
    public final EntityKeyHolder createEntity(final EntityRequest entityRequest) {
        // Ignores the request and builds the metadata from the builder's current state on every
        // call.
        return new UnpluggedOfflineVideoMetadataEntityModel((UnpluggedOfflineVideoMetadata)this.builder.build());
    }
}

/*
 * Holds a metadata builder, as returned by OfflineVideoEntitySerializer.decode, and turns it into
 * an UnpluggedOfflineVideoMetadataEntityModel on demand.
 */
package unnamed;

public final class OfflineVideoEntityFactory extends ClickLogEvent
{
    private final UnpluggedOfflineVideoMetadataBuilder builder;
    
    public OfflineVideoEntityFactory(final UnpluggedOfflineVideoMetadataBuilder builder) {
        this.builder = builder;
    }
    
    @Override
    public final EntityKeyHolder build(final EntityContext entityRequest) {
        // The entity request is not used; each call builds the held builder again and wraps the
        // result.
        return new UnpluggedOfflineVideoMetadataEntityModel((UnpluggedOfflineVideoMetadata)this.builder.build());
    }
}

/*
 * Holds an UnpluggedOfflineVideoEntityBuilder and, on build, wraps the built message in a new
 * UnpluggedOfflineVideoEntityModel, ignoring the request.
 */
package unnamed;

public final class UnpluggedEntityFactory extends ClickLogEvent
{
    private final UnpluggedOfflineVideoEntityBuilder builder;
    
    public UnpluggedEntityFactory(final UnpluggedOfflineVideoEntityBuilder builder) {
        this.builder = builder;
    }
    
    @Override
    public final EntityKeyHolder build(final EntityContext entityRequest) {
        return new UnpluggedOfflineVideoEntityModel((UnpluggedOfflineVideoEntity)this.builder.build());
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedVideoDownloadStateEntityFactory extends EntityModelBuilder {
    private final UnpluggedVideoDownloadStateBuilder builder;
    public UnpluggedVideoDownloadStateEntityFactory(UnpluggedVideoDownloadStateBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final EntityKeyHolder buildModel(EntityBuildContext context) {
        // Builds a new message from the builder on each call; the context is not used.
        GeneratedMessageLite.Builder builder = this.builder;
        return new UnpluggedVideoDownloadStateEntityModel((UnpluggedVideoDownloadState) builder.build());
    }
}

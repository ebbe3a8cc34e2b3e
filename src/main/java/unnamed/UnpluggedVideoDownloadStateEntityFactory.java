/*
 * Wraps a builder and, when asked to build, turns it into an UnpluggedVideoDownloadState and wraps
 * that in an UnpluggedVideoDownloadStateEntityModel; the context argument is unused.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedVideoDownloadStateEntityFactory extends ClickLogEvent {
    private final UnpluggedVideoDownloadStateBuilder builder;
    public UnpluggedVideoDownloadStateEntityFactory(UnpluggedVideoDownloadStateBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final EntityKeyHolder build(EntityContext context) {
        GeneratedMessageLite.Builder builder = this.builder;
        return new UnpluggedVideoDownloadStateEntityModel((UnpluggedVideoDownloadState) builder.build());
    }
}

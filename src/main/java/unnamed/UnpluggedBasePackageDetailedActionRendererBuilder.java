/*
 * Builder that UnpluggedBasePackageDetailedActionRenderer's dynamicMethod returns in case 4; that
 * message declares no fields, so this builder has no setters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UnpluggedBasePackageDetailedActionRenderer, seeded from its shared default instance.
 */
public final class UnpluggedBasePackageDetailedActionRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedBasePackageDetailedActionRendererBuilder() {
        // With nothing merged in, building yields a message equal to this default.
        super(UnpluggedBasePackageDetailedActionRenderer.defaultInstance);
    }
}

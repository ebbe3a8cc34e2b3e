/*
 * Builder that UnpluggedGameCardAvailableGameIconsRenderer's dynamicMethod returns in case 4; that
 * message declares no fields, so there are no setters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UnpluggedGameCardAvailableGameIconsRenderer, seeded from its shared default instance.
 */
public final class UnpluggedGameCardAvailableGameIconsRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedGameCardAvailableGameIconsRendererBuilder() {
        // Building with nothing merged gives a message equal to this default.
        super(UnpluggedGameCardAvailableGameIconsRenderer.DEFAULT_INSTANCE);
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UnpluggedGameCardMatchupHeaderRenderer, seeded from its shared default instance.
 */
public final class UnpluggedGameCardMatchupHeaderRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedGameCardMatchupHeaderRendererBuilder() {
        super(UnpluggedGameCardMatchupHeaderRenderer.DEFAULT_INSTANCE);
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UnpluggedLensElementRenderer, seeded from its shared default instance.
 */
public final class UnpluggedLensElementRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedLensElementRendererBuilder() {
        super(UnpluggedLensElementRenderer.defaultInstance);
    }
}

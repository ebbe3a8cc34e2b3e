package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UnpluggedHorizontalChipListRenderer, seeded from its shared default instance.
 */
public final class UnpluggedHorizontalChipListRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedHorizontalChipListRendererBuilder() {
        super(UnpluggedHorizontalChipListRenderer.defaultInstance);
    }
}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for ContextHolder, whose only message field is the InnerTube context.
 */
public final class ContextHolderBuilder extends Builder implements MessageLiteOrBuilder
{
    public ContextHolderBuilder() {
        // Starts from the shared default instance registered in ContextHolder's static block.
        super(InnerTubeContextHolderMessage.DEFAULT_INSTANCE);
    }
}

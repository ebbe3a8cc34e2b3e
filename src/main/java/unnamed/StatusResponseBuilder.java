package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class StatusResponseBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder
{
    /**
     * Extends GeneratedMessageLite.ExtendableBuilder, unlike the bdhk builders, and starts from StatusResponse's default instance.
     */
    public StatusResponseBuilder() {
        super(StatusResponse.defaultInstance);
    }
}

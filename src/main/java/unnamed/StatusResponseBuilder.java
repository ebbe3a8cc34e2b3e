package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusResponseBuilder extends bdhm implements MessageLiteOrBuilder
{
    /**
     * Extends bdhm, unlike the bdhk builders, and starts from StatusResponse's default instance.
     */
    public StatusResponseBuilder() {
        super(StatusResponse.defaultInstance);
    }
}

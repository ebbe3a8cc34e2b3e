/*
 * Declares a protobuf-lite builder with no setters of its own; its only constructor passes the
 * endpoint message's default instance to the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.YpcUpdateFopEndpoint$YPCUpdateFopEndpoint;

/**
 * Builder for YpcUpdateFopEndpoint.YPCUpdateFopEndpoint, seeded from its shared default instance.
 */
public final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public Builder() {
        super(YpcUpdateFopEndpoint$YPCUpdateFopEndpoint.DEFAULT_INSTANCE);
    }
}

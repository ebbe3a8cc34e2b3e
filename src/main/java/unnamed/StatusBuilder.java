package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusBuilder extends GeneratedBuilder implements MessageLiteOrBuilder {
    public StatusBuilder() {
        // Starts from Status2's default instance, which returns this builder.
        super(Status2.DEFAULT_INSTANCE);
    }
}

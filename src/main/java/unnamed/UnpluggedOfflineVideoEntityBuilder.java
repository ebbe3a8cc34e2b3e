package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class UnpluggedOfflineVideoEntityBuilder extends Builder implements MessageLiteOrBuilder
{
    public UnpluggedOfflineVideoEntityBuilder() {
        // Starts from the default: strings c, d, e, f empty and list g empty.
        super(UnpluggedOfflineVideoEntity.DEFAULT_INSTANCE);
    }
}

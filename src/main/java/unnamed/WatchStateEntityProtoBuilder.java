package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchStateEntityProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public WatchStateEntityProtoBuilder() {
        // Seeded with WatchStateEntityProto's default, which returns this builder when asked.
        super(WatchStateEntityProto.DEFAULT_INSTANCE);
    }

}

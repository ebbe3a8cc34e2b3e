package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilderStub extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public ProtoBuilderStub() {
        // Seeded with ProtoBuilderStubMessage's default instance as its starting message.
        super(ProtoBuilderStubMessage.DEFAULT_INSTANCE);
    }
}

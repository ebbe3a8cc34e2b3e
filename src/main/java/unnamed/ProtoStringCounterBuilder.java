package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoStringCounterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoStringCounterBuilder() {
        // Seeded with ProtoStringCounter's default instance; its dynamicMethod case 4 returns
        // this.
        super(ProtoStringCounter.DEFAULT_INSTANCE);
    }
}

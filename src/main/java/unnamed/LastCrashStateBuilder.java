package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link LastCrashState}. */
public final class LastCrashStateBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public LastCrashStateBuilder() {
        super(LastCrashState.DEFAULT_INSTANCE);
    }
}

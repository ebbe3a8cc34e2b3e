package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from CpuOptions.DEFAULT_INSTANCE.
 */
public final class CpuOptionsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public CpuOptionsBuilder() {
        super(CpuOptions.DEFAULT_INSTANCE);
    }
}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThemeDescriptorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThemeDescriptorBuilder() {
        // Reading DEFAULT_INSTANCE here runs ThemeDescriptor's static initializer first if needed.
        super(ThemeDescriptor.DEFAULT_INSTANCE);
    }
}

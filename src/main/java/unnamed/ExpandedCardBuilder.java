package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ExpandedCardBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    public ExpandedCardBuilder() {
        // Seeds this builder with ConfigMessage3's shared default instance.
        super(ConfigMessage3.DEFAULT_INSTANCE);
    }
}

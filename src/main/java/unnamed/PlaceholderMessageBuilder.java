package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder seeded from the shared default; unset fields keep default values.
 */
public final class PlaceholderMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public PlaceholderMessageBuilder() {
        super(PlaceholderMessage.DEFAULT_INSTANCE);
    }
}

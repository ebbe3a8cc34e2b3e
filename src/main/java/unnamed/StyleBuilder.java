package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StyleBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Style, so building starts empty.
     */
    public StyleBuilder() {
        super(Style.DEFAULT_INSTANCE);
    }
}

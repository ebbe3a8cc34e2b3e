package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class RegionBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Region2, so building starts empty.
     */
    public RegionBuilder() {
        super(Region2.DEFAULT_INSTANCE);
    }
}

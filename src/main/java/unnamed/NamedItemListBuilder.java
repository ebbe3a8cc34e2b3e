package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for NamedItemList, always seeded from its shared default instance.
 */
public final class NamedItemListBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public NamedItemListBuilder() {
        super(NamedItemList.DEFAULT_INSTANCE);
    }
}

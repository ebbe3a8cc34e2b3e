package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seeded from PageMessage's shared default instance, which runs its static registration first.
 */
public final class PageMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public PageMessageBuilder() {
        super(PageMessage.DEFAULT_INSTANCE);
    }
}

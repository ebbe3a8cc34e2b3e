package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PageBound, seeded from its shared default instance.
 */
public final class PageBoundBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PageBoundBuilder() {
        super(PageBound.DEFAULT_INSTANCE);
    }
}

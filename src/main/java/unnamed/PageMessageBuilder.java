package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PageMessage; the superclass starts from PageMessage.DEFAULT_INSTANCE as its template
 * message.
 */
public final class PageMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageMessageBuilder() {
        super(PageMessage.DEFAULT_INSTANCE);
    }
}

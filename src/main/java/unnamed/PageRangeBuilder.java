/*
 * Builder for PageRange messages, starting from the registered default instance; it declares no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PageRangeBuilder
extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageRangeBuilder() {
        super(PageRange.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for PageRef messages, starting from the registered default instance; it declares no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PageRefBuilder
extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageRefBuilder() {
        super(PageRef.DEFAULT_INSTANCE);
    }
}

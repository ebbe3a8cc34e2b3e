/*
 * Builder for Link messages, seeded from DEFAULT_INSTANCE; Link.dynamicMethod creates one for
 * ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LinkBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LinkBuilder() {
        super(Link.DEFAULT_INSTANCE);
    }
}

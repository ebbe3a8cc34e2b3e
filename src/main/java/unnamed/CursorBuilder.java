/*
 * Builder for Feed messages, seeded with Feed.DEFAULT_INSTANCE and handed out by Feed's
 * dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CursorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CursorBuilder() {
        super(Feed.DEFAULT_INSTANCE);
    }
}

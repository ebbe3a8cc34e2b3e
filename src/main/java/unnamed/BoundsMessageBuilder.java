/*
 * Builder seeded with BoundsMessage's default instance; BoundsMessage.dynamicMethod returns a new
 * one on builder requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoundsMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BoundsMessageBuilder() {
        super(BoundsMessage.DEFAULT_INSTANCE);
    }
}

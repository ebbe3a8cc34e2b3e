package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ProfileMessage2, passing its DEFAULT_INSTANCE to the superclass as the starting
 * message.
 */
public final class ProfileMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProfileMessageBuilder2() {
        super(ProfileMessage2.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for FlagValue2 messages, started from FlagValue2's shared default instance; FlagValue2
 * creates one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlagValue2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FlagValue2Builder() {
        super(FlagValue2.DEFAULT_INSTANCE);
    }
}

/*
 * Protobuf lite builder for Cue messages, starting from Cue's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CueBuilder() {
        super(Cue.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for PlayerConfig2; the base protobuf builder starts from the default instance passed to
 * its constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerConfig2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlayerConfig2Builder() {
        super(PlayerConfig2.DEFAULT_INSTANCE);
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PlayerState2 that starts from that message's default instance.
 */
public final class PlayerState2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlayerState2Builder() {
        super(PlayerState2.DEFAULT_INSTANCE);
    }

    public PlayerState2Builder setX(float value) {
        copyOnWrite();
        ((PlayerState2) instance).bits |= 1;
        ((PlayerState2) instance).x = value;
        return this;
    }

    public PlayerState2Builder setY(float value) {
        copyOnWrite();
        ((PlayerState2) instance).bits |= 2;
        ((PlayerState2) instance).y = value;
        return this;
    }
}

/*
 * Builds PlayerControlAction messages through the protobuf-lite builder, with a no-argument
 * constructor as its only member.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.PlayerControlActionOuterClass$PlayerControlAction;

/**
 * Builder for PlayerControlActionOuterClass.PlayerControlAction, seeded from its shared default instance.
 */
public final class PlayerControlActionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PlayerControlActionBuilder() {
        // Seeds the builder from the message's shared default instance, so building without
        // changes gives a message equal to that default.
        super(PlayerControlActionOuterClass$PlayerControlAction.defaultInstance);
    }
}

package com.google.protos.youtube.elements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CommandOuterClass$Command, seeded from its shared default instance.
 */
public final class CommandOuterClass$CommandBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {

    public CommandOuterClass$CommandBuilder() {
        super(CommandOuterClass$Command.defaultInstance);
    }
}

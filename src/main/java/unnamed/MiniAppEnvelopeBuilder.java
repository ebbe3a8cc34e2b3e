/*
 * Builds MiniAppEnvelope messages starting from its default instance; setCommand, its only setter,
 * stores the command and sets its presence bit.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of MiniAppEnvelope; all starting state comes from MiniAppEnvelope.defaultInstance.
 */
public final class MiniAppEnvelopeBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public MiniAppEnvelopeBuilder() {
        super(MiniAppEnvelope.defaultInstance);
    }

    public MiniAppEnvelopeBuilder setCommand(InteractionCommandProto command) {
        // Copies the message before the write, so the shared default instance is never changed by
        // a set.
        copyOnWrite();
        MiniAppEnvelope envelope = (MiniAppEnvelope) instance;
        envelope.command = command;
        envelope.bitField0 |= 0x800;
        return this;
    }
}

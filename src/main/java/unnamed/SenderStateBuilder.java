/*
 * Gives SenderState messages an extendable protobuf-lite builder, so a SenderState can be built
 * with fields and with extensions.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

/**
 * Builder for SenderStateOuterClass$SenderState, seeded from its shared default instance.
 */
public final class SenderStateBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {

    public SenderStateBuilder() {
        // The base builder makes its working message from this default, so later setters leave the
        // shared default instance unchanged.
        super(SenderStateOuterClass$SenderState.DEFAULT_INSTANCE);
    }
}

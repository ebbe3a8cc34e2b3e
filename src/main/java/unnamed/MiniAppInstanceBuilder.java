package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MiniAppInstance, seeded from its shared default instance.
 */
public final class MiniAppInstanceBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {

    public MiniAppInstanceBuilder() {
        super(MiniAppInstance.DEFAULT_INSTANCE);
    }
}

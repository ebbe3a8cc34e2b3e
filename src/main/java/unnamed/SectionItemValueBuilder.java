package unnamed;

public final class SectionItemValueBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public SectionItemValueBuilder() {
        // Builder for CameraState, the message type of SectionItemProto field c.
        super(CameraState.DEFAULT_INSTANCE);
    }
}

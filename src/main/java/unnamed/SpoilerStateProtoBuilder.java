package unnamed;

/**
 * Despite its name, this builds SpoilerStateDetailsProto, whose dynamicMethod returns it.
 */
public final class SpoilerStateProtoBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public SpoilerStateProtoBuilder() {
        super(SpoilerStateDetailsProto.DEFAULT_INSTANCE);
    }
}

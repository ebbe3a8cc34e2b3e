package unnamed;

public final class ResponseFieldExtractor2 implements ResponseFieldExtractor {
    @Override
    public final Object extract(Object messageProto) {
        // Never returns null. An unset message becomes the default instance.
        ProtoMessage msg = ((ResponseProto) messageProto).message;
        if (msg == null) {
            msg = ProtoMessage.DEFAULT_INSTANCE;
        }
        return msg;
    }
}

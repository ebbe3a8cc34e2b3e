package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class VideoInfoContainerMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final GeneratedExtension videoInfoExtension;
    public static final VideoInfoContainerMessage defaultInstance;
    public int c;
    public VideoInfoMessage d;

    private VideoInfoContainerMessage() {}

    public VideoInfoContainerMessage(final int i) {}

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(VideoInfoContainerMessage.defaultInstance, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001", new Object[] { "c", "d" });
        }
        if (method.ordinal() == 3) {
            return new VideoInfoContainerMessage(0);
        }
        if (method.ordinal() == 4) {
            return new VideoInfoContainerMessageBuilder();
        }
        if (method.ordinal() == 5) {
            return VideoInfoContainerMessage.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(VideoInfoContainerMessage.class, defaultInstance = new VideoInfoContainerMessage(0));
        videoInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(FlagsMessage2.defaultInstance, VideoInfoContainerMessage.defaultInstance, VideoInfoContainerMessage.defaultInstance, null, 409459387, WireFormat.FieldType.MESSAGE, VideoInfoContainerMessage.class);
    }
}

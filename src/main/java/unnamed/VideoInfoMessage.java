package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class VideoInfoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final VideoInfoMessage defaultInstance;
    public int b;
    public int c;
    public boolean e;
    public long f;
    public boolean g;
    public String d;

    private VideoInfoMessage() {
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(VideoInfoMessage.defaultInstance, "\u0004\u0005\u0000\u0001\u0002\r\u0005\u0000\u0000\u0000\u0002\u180c\u0000\u0004\u1008\u0001\t\u1007\u0003\n\u1002\u0004\r\u1007\u0005", new Object[] { "b", "c", EnumVerifier2.verifier, "d", "e", "f", "g" });
        }
        if (method.ordinal() == 3) {
            return new VideoInfoMessage();
        }
        if (method.ordinal() == 4) {
            return new VideoInfoMessageBuilder();
        }
        if (method.ordinal() == 5) {
            return VideoInfoMessage.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(VideoInfoMessage.class, defaultInstance = new VideoInfoMessage());
    }
}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class MediaStatsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final MediaStatsMessage defaultInstance;
    public int b;
    public int d;
    public float e;
    public long f;
    public String c;

    private MediaStatsMessage() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(MediaStatsMessage.defaultInstance, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1001\u0002\u0004\u1002\u0003", new Object[] { "b", "c", "d", VideoDownloadStateVerifier.verifier, "e", "f" });
        }
        if (method.ordinal() == 3) {
            return new MediaStatsMessage();
        }
        if (method.ordinal() == 4) {
            return new MediaStatsMessageBuilder();
        }
        if (method.ordinal() == 5) {
            return MediaStatsMessage.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(MediaStatsMessage.class, defaultInstance = new MediaStatsMessage());
    }
}

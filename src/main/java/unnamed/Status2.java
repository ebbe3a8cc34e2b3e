package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The status of an action span's details (SpanDetails.status). Its message info lists no fields; the plain
 * Java fields below (not on the wire: numbers unknown) are the ones ActionLogger sets once, before it builds.
 * Presence bits in bitField0: code 2, errorMessage 4, detail 8, source 16, errorCode 32.
 */
public final class Status2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Status2 DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. The gRPC status code. */
    public int code;
    /** Not on the wire: number unknown. */
    public String errorMessage = "";
    /** Not on the wire: number unknown. */
    public String detail = "";
    /** Not on the wire: number unknown. */
    public boolean source;
    /** Not on the wire: number unknown. */
    public int errorCode;
    static {
        Status2 defaultInstance = new Status2(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Status2.class, defaultInstance);
    }

    private Status2() {
    }

    public Status2(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke req, Object arg1, Object arg2) {
        switch (req.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new Status2(0);
            case 4:
                return new StatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class StatusMessage2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final StatusMessage2 defaultInstance;
    public int e;
    public int c;
    public boolean d;
    private int f;
    public int b;

    static {
        defaultInstance = new StatusMessage2();
        GeneratedMessageLite.registerDefaultInstance(StatusMessage2.class, defaultInstance);
    }


    private StatusMessage2() {
        ByteString bytestring = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        Object ret = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                ret = (byte) 1;
                break;
            }
            case 3: {
                ret = new StatusMessage2();
                break;
            }
            case 4: {
                ret = new StatusMessageBuilder();
                break;
            }
            case 5: {
                ret = defaultInstance;
                break;
            }
            case 6: {
                ret = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            }
            case 2: {
                Object[] objects = {"f",
                        "b",
                        "c",
                        "d",
                        "e",
                        StatusCodeVerifier.defaultInstance};
                String info = "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0003\u100B\u0002\u0004\u1007\u0003\u0006\u180C\u0005";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
        }
        return ret;
    }
}

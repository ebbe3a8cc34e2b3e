package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class RequestOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestOptions DEFAULT_INSTANCE;
    public String d;
    public int b;
    public ByteString c;

    static {
        RequestOptions requestOptions;
        DEFAULT_INSTANCE = requestOptions = new RequestOptions();
        GeneratedMessageLite.registerDefaultInstance(RequestOptions.class, requestOptions);
    }

    private RequestOptions() {
        this.d = "";
        this.c = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                String string = "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0003\u1008\u0002";
                Object[] objectArray = new Object[]{"b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
            }
            case 3: {
                return new RequestOptions();
            }
            case 4: {
                return new RequestOptionsBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

}

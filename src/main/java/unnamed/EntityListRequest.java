package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class EntityListRequest extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final EntityListRequest defaultInstance;
    public ProtobufList c;
    private byte memoizedIsInitialized = 2;
    public CommandHeaderMessage b;
    private int d;

    static {
        defaultInstance = new EntityListRequest();
        GeneratedMessageLite.registerDefaultInstance(EntityListRequest.class, defaultInstance);
    }

    private EntityListRequest() {
        c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        Object ret = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                ret = memoizedIsInitialized;
                break;
            }
            case 1: {
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1;
                break;
            }
            case 2: {
                Object[] objects = {"d",
                        "b",
                        "c",
                        Command.class};
                String info = "\u0001\u0002\u0000\u0001\u0001\u0008\u0002\u0000\u0001\u0002\u0001\u1409\u0000\u0008\u041B";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
            case 3: {
                ret = new EntityListRequest();
                break;
            }
            case 4: {
                ret = new EntityListRequestBuilder();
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
        }
        return ret;
    }
}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemsEnvelope extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ItemsEnvelope defaultInstance;
    private TextContent g;
    private int f;
    public ByteString e;
    public ProtobufList c;
    private ExtrasMessage h;
    public ProtobufList d;
    private byte memoizedIsInitialized = 2;
    public CommandHeaderMessage b;

    static {
        defaultInstance = new ItemsEnvelope();
        GeneratedMessageLite.registerDefaultInstance(ItemsEnvelope.class, defaultInstance);
    }

    private ItemsEnvelope() {
        emptyProtobufList();
        c = emptyProtobufList();
        d = emptyProtobufList();
        e = ByteString.EMPTY;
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
                Object[] objects = {"f",
                        "b",
                        "c",
                        MultiTypeEnvelope.class,
                        "d",
                        ResponseEnvelope.class,
                        "e",
                        "g",
                        "h"};
                String info = "\u0001\u0006\u0000\u0001\u0001\u000C\u0006\u0000\u0002\u0005\u0001\u1409\u0000\u0006\u041B\u0007\u041B\n\u100A\u0005\u000B\u1409\u0001\u000C\u1409\u0002";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
            case 3: {
                ret = new ItemsEnvelope();
                break;
            }
            case 4: {
                ret = new ItemsEnvelopeBuilder();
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

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class ItemDetail extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;

    private Command c;

    private ServiceConfig d;

        private ItemDetail() {
        // Reads the empty byte string constant without keeping it.
        ByteString emptyBytes = ByteString.EMPTY;
        }
    public static final ItemDetail DEFAULT_INSTANCE = new ItemDetail();

    @Override
    protected final Object dynamicMethod(
             MethodToInvoke method,
             Object arg0,
             Object arg1) {
         switch (method.ordinal()) {
            case 0:
                 return memoizedIsInitialized;
            case 1:
                 memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                 Object[] objects = {"b", "c", "d"};
                 return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\0\u0001\u0001\u0006\u0002\0\0\u0002\u0001\u1409\0\u0006\u1409\u0005",
                    objects);
            case 3:
                 return new ItemDetail();
            case 4:
                 return new ItemDetailBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                 return null;
        }
    }

    private byte memoizedIsInitialized = 2;

     static {
             GeneratedMessageLite.registerDefaultInstance(ItemDetail.class, DEFAULT_INSTANCE);
     }

}

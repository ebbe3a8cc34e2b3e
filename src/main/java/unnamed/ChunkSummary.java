package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class ChunkSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;

    private ServiceConfig c;

        private ChunkSummary() {
        // Reads the empty byte string constant without keeping it.
        ByteString emptyBytes = ByteString.EMPTY;
        }
    public static final ChunkSummary DEFAULT_INSTANCE = new ChunkSummary();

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
                 Object[] objects = {"b", "c"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\0\u0001\u0004\u0004\u0001\0\0\u0001\u0004\u1409\u0003",
                    objects);
            case 3:
                 return new ChunkSummary();
            case 4:
                 return new ChunkSummaryBuilder();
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
                 GeneratedMessageLite.registerDefaultInstance(ChunkSummary.class, DEFAULT_INSTANCE);
     }

}

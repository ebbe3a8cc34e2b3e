package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class WeightedHostItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;

        private TextContent c;

        private WeightedHost d;

        private byte memoizedIsInitialized = 2;

    private WeightedHostItemList() {
    // Results are not kept.
    emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        }
    public static final WeightedHostItemList DEFAULT_INSTANCE = new WeightedHostItemList();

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
                    "\u0001\u0002\0\u0001\u0001\u0005\u0002\0\0\u0002\u0001\u1409\0\u0005\u1409\u0001",
                    objects);
            case 3:
                 return new WeightedHostItemList();
            case 4:
                 return new WeightedHostItemListBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                 return null;
        }
    }

        static {
                 GeneratedMessageLite.registerDefaultInstance(WeightedHostItemList.class, DEFAULT_INSTANCE);
        }

}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class DetailRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;

    private TextContent c;

    private TextContent d;

    private ConfigRecord e;

    private ConfigRecord f;

    private TimeRange2 g;

    private TimeRange2 h;

    private Command i;

    private byte memoizedIsInitialized = 2;

    private DetailRecord() {
    // Results are not kept.
    emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        }
    public static final DetailRecord DEFAULT_INSTANCE = new DetailRecord();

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
                 Object[] objects = {"b", "c", "d", "g", "h", "i", "e", "f"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0007\0\u0001\u0001\u000e\u0007\0\0\u0007\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0005\u0005\u1409\u0006\u000b\u1409\t\r\u1409\u0002\u000e\u1409\u0003",
                    objects);
            case 3:
                 return new DetailRecord();
            case 4:
                 return new DetailRecordBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                 return null;
        }
    }

     static {
                 GeneratedMessageLite.registerDefaultInstance(DetailRecord.class, DEFAULT_INSTANCE);
     }

}

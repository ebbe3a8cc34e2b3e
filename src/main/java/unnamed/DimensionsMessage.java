package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class DimensionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
          public int b;
          public int c;
        private int d;

        private DimensionsMessage() {
    }

    public DimensionsMessage(int ignored) {
    }
    public static final DimensionsMessage DEFAULT_INSTANCE = new DimensionsMessage(0);

    @Override
    protected final Object dynamicMethod(
             MethodToInvoke method,
             Object arg0,
             Object arg1) {
         switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                 Object[] objects = {"d", "b", "c"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001",
                    objects);
            case 3:
                 return new DimensionsMessage(0);
            case 4:
                 return new DimensionsMessageBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                 return null;
        }
    }

     static {
                 GeneratedMessageLite.registerDefaultInstance(DimensionsMessage.class, DEFAULT_INSTANCE);
     }

}

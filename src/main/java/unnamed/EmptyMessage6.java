package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
          private EmptyMessage6() {
        // Results are not kept.
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }
    public static final EmptyMessage6 DEFAULT_INSTANCE = new EmptyMessage6();

    @Override
    protected final Object dynamicMethod(
             MethodToInvoke method,
             Object arg0,
             Object arg1) {
         switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\0",
                    null);
            case 3:
                 return new EmptyMessage6();
            case 4:
                 return new EmptyMessage6Builder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                 return null;
        }
    }

     static {
                 GeneratedMessageLite.registerDefaultInstance(EmptyMessage6.class, DEFAULT_INSTANCE);
     }

}

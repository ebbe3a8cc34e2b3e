package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class PriorityMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private OwnerRecord d;

        public PriorityPayload c;
          public int b;
        private PriorityMessage() {
    }
    public static final PriorityMessage DEFAULT_INSTANCE = new PriorityMessage();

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
                 Object[] objects = {"b", "d", "c"};
                 return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\0\u0001\uf3e4\u2e6e\uf3fb\u30fa\u0002\0\0\u0002\uf3e4\u2e6e\u1409\0\uf3fb\u30fa\u1409\u0001",
                    objects);
            case 3:
                 return new PriorityMessage();
            case 4:
                 return new PriorityMessageBuilder();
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
                 GeneratedMessageLite.registerDefaultInstance(PriorityMessage.class, DEFAULT_INSTANCE);
     }

}

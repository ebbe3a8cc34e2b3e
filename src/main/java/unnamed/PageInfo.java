package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class PageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
          public int b;
          public String c = "";
        private PageInfo() {
    }
    public static final PageInfo DEFAULT_INSTANCE = new PageInfo();

    @Override
    protected final Object dynamicMethod(
             MethodToInvoke method,
             Object arg0,
             Object arg1) {
         switch (method.ordinal()) {
            case 0:
                 return (byte) 1;
            case 2:
                 Object[] objects = {"b", "c"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0",
                    objects);
            case 3:
                 return new PageInfo();
            case 4:
                 return new PageInfoBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                 return null;
        }
    }

     static {
                 GeneratedMessageLite.registerDefaultInstance(PageInfo.class, DEFAULT_INSTANCE);
     }

}

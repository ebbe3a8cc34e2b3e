package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class NoteItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
          public String c = "";
          public int b;
        public ProtobufList d = emptyProtobufList();
        private NoteItem() {
    }
    public static final NoteItem DEFAULT_INSTANCE = new NoteItem();

    @Override
    protected final Object dynamicMethod(
             MethodToInvoke method,
             Object arg0,
             Object arg1) {
         switch (method.ordinal()) {
            case 0:
                 return (byte) 1;
            case 2:
                 Object[] objects = {"b", "c", "d"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001a",
                    objects);
            case 3:
                 return new NoteItem();
            case 4:
                 return new NoteItemBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                 return null;
        }
    }

     static {
                 GeneratedMessageLite.registerDefaultInstance(NoteItem.class, DEFAULT_INSTANCE);
     }

}

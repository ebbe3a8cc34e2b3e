package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int e;
   public ProtobufList d;
   public boolean c;
   public static final FlagListMessage DEFAULT_INSTANCE = new FlagListMessage();
   public static final GeneratedExtension extension;

   private FlagListMessage() {
      this.d = this.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch(method.ordinal()) {
      case 0:
         result = (byte) 1;
         break;
      case 1:
      default:
         result = null;
         break;
      case 2:
         Object[] fieldNames = new Object[]{"e", "c", "d"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0001\u0000\u0002\u1007\u0001\u0003\u001a", fieldNames);
         break;
      case 3:
         result = new FlagListMessage();
         break;
      case 4:
         result = new FlagListMessageBuilder();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }

   static {
      registerDefaultInstance(FlagListMessage.class, DEFAULT_INSTANCE);
      extension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 350532754, FieldType.MESSAGE, FlagListMessage.class);
   }
}

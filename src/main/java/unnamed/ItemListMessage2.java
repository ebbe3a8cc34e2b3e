package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ItemListMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public ProtobufList c;
   public static final ItemListMessage2 DEFAULT_INSTANCE = new ItemListMessage2();
   public static final GeneratedExtension extension;

   private ItemListMessage2() {
      this.c = this.emptyProtobufList();
      this.emptyProtobufList();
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
         Object[] fieldNames = new Object[]{"c", ItemListMessage2Entry.class};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", fieldNames);
         break;
      case 3:
         result = new ItemListMessage2();
         break;
      case 4:
         result = new ItemListMessageLiteBuilder();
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
      registerDefaultInstance(ItemListMessage2.class, DEFAULT_INSTANCE);
      extension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 389988296, FieldType.MESSAGE, ItemListMessage2.class);
   }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FloatLists extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public FloatList b;
   public FloatList c;
   public static final FloatLists DEFAULT_INSTANCE = new FloatLists();

   private FloatLists() {
      this.b = this.emptyFloatList();
      this.c = this.emptyFloatList();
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
         Object[] fieldNames = new Object[]{"b", "c"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u0013\u0002\u0013", fieldNames);
         break;
      case 3:
         result = new FloatLists();
         break;
      case 4:
         result = new FloatListsBuilder();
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
      registerDefaultInstance(FloatLists.class, DEFAULT_INSTANCE);
   }
}

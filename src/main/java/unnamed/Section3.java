package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Section3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public TextContent b;
   private int c;
   private TextContent d;
   private TextContent e;
   private TextContent f;
   private byte memoizedIsInitialized;
   public static final Section3 DEFAULT_INSTANCE = new Section3();

   private Section3() {
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch(method.ordinal()) {
      case 0:
         result = (byte)this.memoizedIsInitialized;
         break;
      case 1:
         this.memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
         result = null;
         break;
      case 2:
         Object[] fieldNames = new Object[]{"c", "d", "e", "b", "f"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", fieldNames);
         break;
      case 3:
         result = new Section3();
         break;
      case 4:
         result = new SectionBuilder3();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         break;
      default:
         result = null;
         break;
      }

      return result;
   }

   static {
      registerDefaultInstance(Section3.class, DEFAULT_INSTANCE);
   }
}

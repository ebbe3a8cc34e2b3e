package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResourceRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public TextContent c;
   public FloatLists e;
   public int f;
   private int i;
   public String b;
   public String d;
   public String g;
   public ByteString h;
   private byte memoizedIsInitialized;
   public static final ResourceRef DEFAULT_INSTANCE = new ResourceRef();

   private ResourceRef() {
      this.memoizedIsInitialized = 2;
      this.b = "";
      this.d = "";
      this.g = "";
      this.h = ByteString.EMPTY;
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
         Object[] fieldNames = new Object[]{"i", "b", "c", "d", "e", "f", ResourceRefTypeVerifier.INSTANCE, "g", "h"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1409\u0001\u0003\u1008\u0002\u0004\u1009\u0003\u0005\u180c\u0004\u0006\u1008\u0005\b\u100a\u0006", fieldNames);
         break;
      case 3:
         result = new ResourceRef();
         break;
      case 4:
         result = new ResourceRefBuilder();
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
      registerDefaultInstance(ResourceRef.class, DEFAULT_INSTANCE);
   }
}

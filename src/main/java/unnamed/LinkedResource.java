package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class LinkedResource extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LinkedResource DEFAULT_INSTANCE = new LinkedResource();
   public Command c;
   public FlaggedList e;
   private int f;
   private byte memoizedIsInitialized;
   public String d;
   public static final GeneratedExtension linkExtension;

   private LinkedResource() {
      this.memoizedIsInitialized = 2;
      this.d = "";
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2: {
            Object[] objects = new Object[]{"f", "d", "e", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0001\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1409\u0000", objects);
         }
         case 3:
            return new LinkedResource();
         case 4:
            return new LinkedResourceBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      registerDefaultInstance(LinkedResource.class, DEFAULT_INSTANCE);
      linkExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 202520716, WireFormat.FieldType.MESSAGE, LinkedResource.class);
   }
}

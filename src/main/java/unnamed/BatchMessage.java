package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class BatchMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BatchMessage DEFAULT_INSTANCE = new BatchMessage();
   public Bounds d;
   public ScoreEntry e;
   public int c;
   public static final GeneratedExtension messageExtension;
   private byte memoizedIsInitialized;

   private BatchMessage() {
      this.memoizedIsInitialized = 2;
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
            Object[] objects = new Object[]{"c", "d", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1009\u0001", objects);
         }
         case 3:
            return new BatchMessage();
         case 4:
            return new BatchMessageBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      registerDefaultInstance(BatchMessage.class, DEFAULT_INSTANCE);
      messageExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 179506724, WireFormat.FieldType.MESSAGE, BatchMessage.class);
   }
}

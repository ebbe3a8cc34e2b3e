package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class StyledBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int f;
   public String c;
   public ProtobufList d;
   public BlockIndex e;
   private byte memoizedIsInitialized;
   public static final StyledBlock DEFAULT_INSTANCE = new StyledBlock();
   public static final GeneratedExtension extension;

   private StyledBlock() {
      this.memoizedIsInitialized = 2;
      this.c = "";
      this.d = this.emptyProtobufList();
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
         Object[] fieldNames = new Object[]{"f", "c", "d", "e"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u001a\u0004\u1409\u0002", fieldNames);
         break;
      case 3:
         result = new StyledBlock();
         break;
      case 4:
         result = new StyledBlockBuilder();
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
      registerDefaultInstance(StyledBlock.class, DEFAULT_INSTANCE);
      extension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 127209348, FieldType.MESSAGE, StyledBlock.class);
   }
}

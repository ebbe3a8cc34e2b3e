package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrameStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public BorderStyle c;
   public PaddingStyle d;
   public TextContent f;
   public Command h;
   private TextContent j;
   public String e;
   public ProtobufList g;
   public ByteString i;
   private byte memoizedIsInitialized;
   public static final FrameStyle DEFAULT_INSTANCE = new FrameStyle();

   private FrameStyle() {
      this.memoizedIsInitialized = 2;
      this.e = "#00FFFFFF";
      this.g = this.emptyProtobufList();
      this.i = ByteString.EMPTY;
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
         Object[] fieldNames = new Object[]{"b", "c", "d", "e", "j", "h", "i", "f", "g", BaseMessage.class};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\n\b\u0000\u0001\u0005\u0001\u1409\u0000\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1409\u0003\u0006\u1409\u0006\u0007\u100a\u0007\t\u1409\u0004\n\u041b", fieldNames);
         break;
      case 3:
         result = new FrameStyle();
         break;
      case 4:
         result = new FrameStyleBuilder();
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
      registerDefaultInstance(FrameStyle.class, DEFAULT_INSTANCE);
   }
}

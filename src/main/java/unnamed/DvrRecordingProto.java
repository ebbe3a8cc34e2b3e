package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DvrRecordingProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DvrRecordingProto DEFAULT_INSTANCE = new DvrRecordingProto();
   public Thumbnail b;
   public TextContent c;
   public boolean d;
   public Command e;
   public Command f;
   private int h;
   private TextContent i;
   private byte memoizedIsInitialized = 2;
   public ByteString g = ByteString.EMPTY;

   static {
      registerDefaultInstance(DvrRecordingProto.class, DEFAULT_INSTANCE);
   }

   private DvrRecordingProto() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         result = this.memoizedIsInitialized;
         break;
      case 1:
         this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
         break;
      case 2: {
         Object[] fields = new Object[]{"h", "b", "c", "d", "e", "f", "g", "i"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\f\u0007\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1007\u0003\u0004\u1409\u0004\u0005\u1409\u0005\u0006\u100a\t\f\u1409\u0002", fields);
         break;
      }
      case 3:
         result = new DvrRecordingProto();
         break;
      case 4:
         result = new DvrRuleProtoBuilder();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         break;
      default:
         break;
      }

      return result;
   }
}

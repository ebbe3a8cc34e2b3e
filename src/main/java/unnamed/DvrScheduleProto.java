package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DvrScheduleProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DvrScheduleProto DEFAULT_INSTANCE = new DvrScheduleProto();
   public int b;
   public TextContent c;
   public TextContent d;
   public RendererMessage e;
   public RendererMessage f;
   private int h;
   private RendererMessage i;
   private byte memoizedIsInitialized = 2;
   public ByteString g = ByteString.EMPTY;

   static {
      registerDefaultInstance(DvrScheduleProto.class, DEFAULT_INSTANCE);
   }

   private DvrScheduleProto() {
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
         Object[] fields = new Object[]{"h", "b", "e", "f", "g", "c", "d", "i"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0005\u0001\u1004\u0000\u0002\u1409\u0003\u0003\u1409\u0004\u0004\u100a\u0005\u0006\u1409\u0001\u0007\u1409\u0002\b\u1409\u0007", fields);
         break;
      }
      case 3:
         result = new DvrScheduleProto();
         break;
      case 4:
         result = new UnpluggedDvrEntityProtoBuilder();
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

package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DvrRuleProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DvrRuleProto DEFAULT_INSTANCE = new DvrRuleProto();
   public TextContent b;
   public TextContent c;
   public RendererMessage d;
   private int f;
   private TextContent g;
   private TextContent h;
   private RendererMessage i;
   private RendererMessage j;
   private byte memoizedIsInitialized = 2;
   public ByteString e;

   static {
      registerDefaultInstance(DvrRuleProto.class, DEFAULT_INSTANCE);
   }

   private DvrRuleProto() {
      emptyProtobufList();
      this.e = ByteString.EMPTY;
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
         Object[] fields = new Object[]{"f", "b", "c", "d", "e", "g", "h", "i", "j"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\n\b\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u100a\u0003\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\t", fields);
         break;
      }
      case 3:
         result = new DvrRuleProto();
         break;
      case 4:
         result = new DvrScheduleProtoBuilder();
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

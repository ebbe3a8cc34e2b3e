package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Segment extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Segment DEFAULT_INSTANCE = new Segment();
   public int b;
   public Command c;
   private int d;
   private byte memoizedIsInitialized = 2;

   static {
      registerDefaultInstance(Segment.class, DEFAULT_INSTANCE);
   }

   private Segment() {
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
         Object[] fields = new Object[]{"d", "b", UnpluggedVideoDownloadStateVerifier.INSTANCE, "c"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u180c\u0000\u0002\u1409\u0001", fields);
         break;
      }
      case 3:
         result = new Segment();
         break;
      case 4:
         result = new PlaylistItemBuilder();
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

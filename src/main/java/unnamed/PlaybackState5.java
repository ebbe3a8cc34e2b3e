package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PlaybackState5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final PlaybackState5 DEFAULT_INSTANCE = new PlaybackState5();
   public int b;
   public int d;
   public Command e;
   public TextContent f;
   public TextContent g;
   public TextContent h;
   private byte memoizedIsInitialized = 2;
   public String c = "";

   static {
      registerDefaultInstance(PlaybackState5.class, DEFAULT_INSTANCE);
   }

   private PlaybackState5() {
      ByteString empty = ByteString.EMPTY;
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
         Object[] fields = new Object[]{"b", "d", MediaTypeVerifier.INSTANCE, "c", "e", "f", "g", "h"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0002\b\u0006\u0000\u0000\u0004\u0002\u180c\u0001\u0004\u1008\u0000\u0005\u1409\u0002\u0006\u1409\u0003\u0007\u1409\u0004\b\u1409\u0005", fields);
         break;
      }
      case 3:
         result = new PlaybackState5();
         break;
      case 4:
         result = new SessionInfoBuilder2();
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

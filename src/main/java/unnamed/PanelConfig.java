package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int b;
   private TextContent c;
   private TextContent d;
   private PanelStyle e;
   private PanelStyle f;
   private BaseMessage g;
   private BaseMessage h;
   private byte memoizedIsInitialized;
   public static final PanelConfig DEFAULT_INSTANCE = new PanelConfig();

   private PanelConfig() {
      this.memoizedIsInitialized = 2;
      this.emptyProtobufList();
      ByteString emptyBytes = ByteString.EMPTY;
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
         Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\b\u0006\u0000\u0000\u0006\u0001\u1409\u0000\u0002\u1409\u0001\u0005\u1409\u0005\u0006\u1409\u0006\u0007\u1409\u0007\b\u1409\b", fieldNames);
         break;
      case 3:
         result = new PanelConfig();
         break;
      case 4:
         result = new PanelConfigBuilder();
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
      registerDefaultInstance(PanelConfig.class, DEFAULT_INSTANCE);
   }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();
   public Command f;
   public TextContent c;
   public RangeValue h;
   public String i;
   public int b;
   public boolean d;
   public Command e;
   public RangeValue g;
   private RendererMessage j;
   private RendererMessage k;
   private byte memoizedIsInitialized;

   private EntryMessage() {
      this.memoizedIsInitialized = 2;
      this.i = "";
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "i", "h", "j", "k"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0003\u000b\t\u0000\u0000\u0007\u0003\u1409\u0000\u0004\u1007\u0001\u0005\u1409\u0002\u0006\u1409\u0004\u0007\u1409\u0006\b\u1008\b\t\u1409\u0007\n\u1409\u0003\u000b\u1409\u0005", objects);
         }
         case 3:
            return new EntryMessage();
         case 4:
            return new EntryMessageBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      registerDefaultInstance(EntryMessage.class, DEFAULT_INSTANCE);
   }
}

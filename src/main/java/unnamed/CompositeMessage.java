package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class CompositeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
   public TextContent e;
   public TextContent g;
   public TimeRange2 i;
   public TimeRange2 j;
   public RangeValue c;
   public int b;
   public TextContent h;
   public ExtraDetails d;
   public Internal.ProtobufList k;
   private MetaData m;
   private TimeRange2 n;
   private TextContent o;
   private TimeRange2 p;
   private TimeRange2 q;
   public ByteString l;
   private byte memoizedIsInitialized;
   public TextContent f;

   private CompositeMessage() {
      this.memoizedIsInitialized = 2;
      emptyProtobufList();
      this.k = emptyProtobufList();
      this.l = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"b", "c", "e", "h", "m", "l", "i", "g", "n", "o", "j", "p", "q", "k", NamedItem3.class, "f", "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0001\u0013\u000f\u0000\u0001\r\u0001\u1409\u0000\u0002\u1409\u0002\u0003\u1409\u0005\u0004\u1409\u0007\u0005\u100a\u000e\u0007\u1409\b\b\u1409\u0004\t\u1409\t\f\u1409\n\r\u1409\u000b\u000e\u1409\f\u000f\u1409\r\u0010\u041b\u0011\u1409\u0003\u0013\u1009\u0001", objects);
         case 3:
            return new CompositeMessage();
         case 4:
            return new CompositeMessageBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      registerDefaultInstance(CompositeMessage.class, DEFAULT_INSTANCE);
   }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class FlaggedList extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final FlaggedList DEFAULT_INSTANCE = new FlaggedList();
   public String b;
   public boolean c;
   public boolean d;
   public Internal.ProtobufList e;
   private int f;

   private FlaggedList() {
      this.b = "";
      this.e = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2: {
            Object[] objects = new Object[]{"f", "b", "c", "d", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u001a", objects);
         }
         case 3:
            return new FlaggedList();
         case 4:
            return new FlaggedListBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
   }

   static {
      registerDefaultInstance(FlaggedList.class, DEFAULT_INSTANCE);
   }
}

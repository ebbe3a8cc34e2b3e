package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class EntityProfile extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public TextContent c;
   public TextContent d;
   public TimeRange2 e;
   private byte memoizedIsInitialized = 2;
   public static final EntityProfile DEFAULT_INSTANCE;
   public TextContent f;
   private Command g;
   private TextContent h;
   private TextContent i;
   private TextContent j;
   private TextContent k;
   private EmptyMessage l;
   private TextContent m;
   private TextContent n;
   private TextContent o;
   private TextContent p;
   private TextContent q;
   private TextContent r;
   private TextContent s;
   private TimeRange2 t;
   private TimeRange2 u;

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         // Field names are looked up reflectively by the runtime.
         Object[] fields = new Object[]{"b", "c", "d", "e", "g", "f", "h", "i", "j", "k", "t", "u", "s", "m", "o", "n", "p", "q", "r", "l"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\u0000\u0001\u0001\u0016\u0013\u0000\u0000\u0013\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\u0014\u000b\u1409\u0015\u000e\u1409\u0013\u000f\u1409\u000b\u0010\u1409\r\u0011\u1409\f\u0012\u1409\u000e\u0013\u1409\u000f\u0014\u1409\u0010\u0016\u1409\n", fields);
      case 3:
         return new EntityProfile();
      case 4:
         return new EntityProfileBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityProfile.class, DEFAULT_INSTANCE = new EntityProfile());
   }

   private EntityProfile() {
      ByteString bytes = ByteString.EMPTY;
   }
}

package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private TextContent A;
   private TextContent B;
   private TextContent C;
   private TextContent D;
   private TextContent E;
   private Command F;
   private BaseMessage G;
   private BaseMessage H;
   private Command I;
   private Command J;
   private Command K;
   public int b;
   public TextLabel c;
   public BorderStyle d;
   public Config3 e;
   public TextContent f;
   public TextContent g;
   public TextContent h;
   public TextContent i;
   public long j;
   public long k;
   public Insets3 m;
   public Insets3 n;
   public Command o;
   public int p;
   public int q;
   public Command r;
   public Insets3 s;
   public Insets3 u;
   private int x;
   private TextContent y;
   private TextContent z;
   private byte memoizedIsInitialized;
   public String l;
   public ProtobufList t;
   public ByteString v;
   public ProtobufList w;
   public static final LayoutConfig DEFAULT_INSTANCE = new LayoutConfig();

   private LayoutConfig() {
      this.memoizedIsInitialized = 2;
      this.l = "";
      this.t = this.emptyProtobufList();
      this.v = ByteString.EMPTY;
      this.emptyProtobufList();
      this.w = this.emptyProtobufList();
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
         Object[] fieldNames = new Object[]{"b", "x", "d", "y", "A", "B", "C", "D", "o", "E", "v", "j", "l", "m", "f", "h", "k", "p", "F", "i", "e", "q", LayoutBorder.DEFAULT_INSTANCE, "r", "z", "G", "H", "t", SpoilerStateEntryProto.class, "s", "n", "g", "c", "u", "w", BaseMessage.class, "I", "J", "K"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\"\u0000\u0002\u0001+\"\u0000\u0002\u001a\u0001\u1409\u0001\u0003\u1409\f\u0004\u1409\u000e\u0005\u1409\u000f\u0006\u1409\u0010\u0007\u1409\u0011\b\u1409\u0018\t\u1409\u0014\n\u100a!\f\u1003\u0012\r\u1008\u0015\u000e\u1409\u0016\u000f\u1409\b\u0010\u1409\n\u0011\u1003\u0013\u0012\u1004\u001a\u0013\u1409\u0019\u0014\u1409\u000b\u0015\u1409\u0003\u0017\u180c\u001b\u0018\u1409\u001c\u0019\u1409\r\u001a\u1409\u001d\u001c\u1409\u001f\u001d\u001b\u001e\u1409\u001e\u001f\u1409\u0017\"\u1409\t#\u1009\u0000$\u1409 %\u041b)\u1409$*\u1409%+\u1409&", fieldNames);
         break;
      case 3:
         result = new LayoutConfig();
         break;
      case 4:
         result = new LayoutConfigBuilder();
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
      registerDefaultInstance(LayoutConfig.class, DEFAULT_INSTANCE);
   }
}

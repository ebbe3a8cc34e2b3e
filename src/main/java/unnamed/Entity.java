package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class Entity extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public ProtobufList c;
   public ProtobufList d;
   public Calibration e;
   public MeterReading f;
   public TextContent g;
   public TextContent h;
   public TextContent i;
   public int j;
   public ProtobufList l;
   private byte memoizedIsInitialized = 2;
   public static final Entity DEFAULT_INSTANCE;
   private int m;
   private TextContent n;
   private EmptyMessage o;
   private TextContent p;
   private Command q;
   private TimeRange2 r;
   private TimeRange2 s;
   private EntityContainer t;
   private EntityAttachment u;
   private TextContent v;
   private TextContent w;
   private Command x;
   private TextContent y;
   private TextContent z;
   private TextContent A;
   private TextContent B;
   private TextContent C;
   private TextContent D;
   private TextContent E;
   private TextContent F;
   private TextContent G;
   private Command H;
   public ByteString k;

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
         Object[] fields = new Object[]{"b", "m", "k", "n", "w", "c", "F", "G", "e", "C", "D", "x", "j", EntityTypeVerifier.VERIFIER, "y", "E", "A", "B", "z", "l", "t", "p", "d", "q", "g", "h", "i", "u", "v", "r", "f", "s", "o", "H"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001f\u0000\u0002\u0001$\u001f\u0000\u0000\u001d\u0001\u100a\u0016\u0003\u1409\u0000\u0004\u1409\u0018\u0005\u1409\u0003\u0007\u1409#\b\u1409$\n\u1409\t\u000b\u1409\u001f\f\u1409 \r\u1409\u0019\u000e\u180c\u0013\u000f\u1409\u001b\u0010\u1409!\u0011\u1409\u001d\u0012\u1409\u001e\u0013\u1409\u001c\u0014\u1409\u001a\u0015\u1409\r\u0016\u1409\u0004\u0017\u1409\u0005\u0018\u1409\u0006\u0019\u1409\u000e\u001a\u1409\u000f\u001c\u1409\u0010\u001d\u1409\u0011\u001e\u1409\u0012\u001f\u1409\u000b!\u1409\n\"\u1409\f#\u1409\u0002$\u1409%", fields);
      case 3:
         return new Entity();
      case 4:
         return new EntityMessageBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(Entity.class, DEFAULT_INSTANCE = new Entity());
   }

   private Entity() {
      emptyProtobufList();
      this.k = ByteString.EMPTY;
      emptyProtobufList();
   }
}

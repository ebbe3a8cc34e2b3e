package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class Track extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Track DEFAULT_INSTANCE = new Track();
   public static final GeneratedExtension trackExtension;
   private int e;
   private byte memoizedIsInitialized = 2;
   public String c = "";
   public ProtobufList d = emptyProtobufList();

   static {
      registerDefaultInstance(Track.class, DEFAULT_INSTANCE);
      trackExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 359799657, FieldType.MESSAGE, Track.class);
   }

   private Track() {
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
         Object[] fields = new Object[]{"e", "c", "d", Segment.class};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u041b", fields);
         break;
      }
      case 3:
         result = new Track();
         break;
      case 4:
         result = new SegmentBuilder();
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

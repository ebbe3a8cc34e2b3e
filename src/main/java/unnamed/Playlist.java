package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class Playlist extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Playlist DEFAULT_INSTANCE = new Playlist();
   public static final GeneratedExtension playlistExtension;
   private byte memoizedIsInitialized = 2;
   public ProtobufList c = emptyProtobufList();
   public ProtobufList d = emptyProtobufList();

   static {
      registerDefaultInstance(Playlist.class, DEFAULT_INSTANCE);
      playlistExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 335721278, FieldType.MESSAGE, Playlist.class);
   }

   private Playlist() {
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
         Object[] fields = new Object[]{"c", "d", ClientAction.class};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0002\u0001\u0002\u001a\u0003\u041b", fields);
         break;
      }
      case 3:
         result = new Playlist();
         break;
      case 4:
         result = new TrackBuilder();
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

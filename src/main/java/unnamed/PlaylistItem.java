package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class PlaylistItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final PlaylistItem DEFAULT_INSTANCE = new PlaylistItem();
   public static final GeneratedExtension playlistItemExtension;
   public int c;
   public Command f;
   private byte memoizedIsInitialized = 2;
   public String d = "";
   public String e = "";
   public ProtobufList g = emptyProtobufList();

   static {
      registerDefaultInstance(PlaylistItem.class, DEFAULT_INSTANCE);
      playlistItemExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 383704885, FieldType.MESSAGE, PlaylistItem.class);
   }

   private PlaylistItem() {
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
         Object[] fields = new Object[]{"c", "d", "e", "f", "g", PlaylistTag.class};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u1008\u0001\u0004\u1409\u0003\u0005\u001b", fields);
         break;
      }
      case 3:
         result = new PlaylistItem();
         break;
      case 4:
         result = new PlaybackStateBuilder3();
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

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ChannelSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChannelSettings DEFAULT_INSTANCE = new ChannelSettings();
   public static final GeneratedExtension channelSettingsExtension;
   public int c;
   public boolean e;
   public ProtobufList d = emptyProtobufList();

   static {
      registerDefaultInstance(ChannelSettings.class, DEFAULT_INSTANCE);
      channelSettingsExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 339936515, FieldType.MESSAGE, ChannelSettings.class);
   }

   private ChannelSettings() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         result = (byte) 1;
         break;
      case 2: {
         Object[] fields = new Object[]{"c", "d", "e"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001a\u0002\u1007\u0000", fields);
         break;
      }
      case 3:
         result = new ChannelSettings();
         break;
      case 4:
         result = new EntityOverviewBuilder();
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

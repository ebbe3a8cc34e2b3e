package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.WireFormat.FieldType;

public final class CommandTokenRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CommandTokenRequest DEFAULT_INSTANCE = new CommandTokenRequest(0);
   public static final GeneratedExtension tokenRequestExtension;

   static {
      registerDefaultInstance(CommandTokenRequest.class, DEFAULT_INSTANCE);
      tokenRequestExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 165777539, FieldType.MESSAGE, CommandTokenRequest.class);
   }

   private CommandTokenRequest() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         result = (byte) 1;
         break;
      case 2:
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
         break;
      case 3:
         result = new CommandTokenRequest(0);
         break;
      case 4:
         result = new ChannelSettingsBuilder();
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

   public CommandTokenRequest(int i) {
   }
}

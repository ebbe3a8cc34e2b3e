package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class TagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TagMessage DEFAULT_INSTANCE = new TagMessage();
   public static final GeneratedMessageLite.GeneratedExtension markerExtension;
   // Field names are bound through the message info string, so they keep their short names.
   private int d;
   public String c = "";

   static {
      registerDefaultInstance(TagMessage.class, DEFAULT_INSTANCE);
      markerExtension = newSingularGeneratedExtension(
         Command.defaultInstance,
         DEFAULT_INSTANCE,
         DEFAULT_INSTANCE,
         null,
         388761042,
         WireFormat.FieldType.MESSAGE,
         TagMessage.class
      );
   }

   private TagMessage() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case NEW_MUTABLE_INSTANCE:
            return new TagMessage();
         case NEW_BUILDER:
            return new TagMessageBuilder();
         case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"d", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}

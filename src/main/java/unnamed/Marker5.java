package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class Marker5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Marker5 DEFAULT_INSTANCE = new Marker5(0);
   public static final GeneratedMessageLite.GeneratedExtension markerExtension;

   static {
      registerDefaultInstance(Marker5.class, DEFAULT_INSTANCE);
      markerExtension = newSingularGeneratedExtension(
         Command.defaultInstance,
         DEFAULT_INSTANCE,
         DEFAULT_INSTANCE,
         null,
         154088263,
         WireFormat.FieldType.MESSAGE,
         Marker5.class
      );
   }

   private Marker5() {
   }

   public Marker5(int ignored) {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case NEW_MUTABLE_INSTANCE:
            return new Marker5(0);
         case NEW_BUILDER:
            return new MarkerBuilder3();
         case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}

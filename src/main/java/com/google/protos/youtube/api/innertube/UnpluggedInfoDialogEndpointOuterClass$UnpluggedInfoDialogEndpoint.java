package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;
import unnamed.RendererMessage;
import unnamed.UnpluggedInfoDialogEndpointBuilder;

public final class UnpluggedInfoDialogEndpointOuterClass$UnpluggedInfoDialogEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int d;
   public RendererMessage b;
   private byte memoizedIsInitialized;
   public static final GeneratedExtension unpluggedInfoDialogEndpoint;
   public static final UnpluggedInfoDialogEndpointOuterClass$UnpluggedInfoDialogEndpoint defaultInstance;
   private static volatile Parser parser;

   private UnpluggedInfoDialogEndpointOuterClass$UnpluggedInfoDialogEndpoint() {
      this.memoizedIsInitialized = (byte)2;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg1 != null ? 1 : 0);
            return null;
         case 2:
            // The names in this array are resolved reflectively against the fields above.
            Object[] objects = new Object[]{"d", "b"};
            return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objects);
         case 3:
            return new UnpluggedInfoDialogEndpointOuterClass$UnpluggedInfoDialogEndpoint();
         case 4:
            return new UnpluggedInfoDialogEndpointBuilder();
         case 5:
            return defaultInstance;
         case 6:
            Parser par = parser;
            if (par == null) {
               synchronized(UnpluggedInfoDialogEndpointOuterClass$UnpluggedInfoDialogEndpoint.class) {
                  par = parser;
                  if (par == null) {
                     par = new DefaultInstanceBasedParser(defaultInstance);
                     parser = par;
                  }
               }
            }

            result = par;
            break;
         default:
            throw null;
      }

      return result;
   }

   static {
      UnpluggedInfoDialogEndpointOuterClass$UnpluggedInfoDialogEndpoint instance = new UnpluggedInfoDialogEndpointOuterClass$UnpluggedInfoDialogEndpoint();
      defaultInstance = instance;
      registerDefaultInstance(UnpluggedInfoDialogEndpointOuterClass$UnpluggedInfoDialogEndpoint.class, instance);
      unpluggedInfoDialogEndpoint = newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 181490486, FieldType.MESSAGE, UnpluggedInfoDialogEndpointOuterClass$UnpluggedInfoDialogEndpoint.class);
   }
}

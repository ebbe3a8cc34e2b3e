package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.PurchaseMessage;
import unnamed.Command;
import unnamed.UnpluggedGetCartEndpointBuilder;

public final class UnpluggedGetCartEndpointOuterClass$UnpluggedGetCartEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int f;
   public String b;
   public ProtobufList c;
   public PurchaseMessage d;
   private byte memoizedIsInitialized;
   public static final GeneratedExtension unpluggedGetCartEndpoint;
   public static final UnpluggedGetCartEndpointOuterClass$UnpluggedGetCartEndpoint defaultInstance;
   private static volatile Parser parser;

   private UnpluggedGetCartEndpointOuterClass$UnpluggedGetCartEndpoint() {
      this.memoizedIsInitialized = (byte)2;
      this.b = "";
      this.c = emptyProtobufList();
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
            Object[] objects = new Object[]{"f", "b", "c", "d"};
            return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u001a\u0004\u1409\u0002", objects);
         case 3:
            return new UnpluggedGetCartEndpointOuterClass$UnpluggedGetCartEndpoint();
         case 4:
            return new UnpluggedGetCartEndpointBuilder();
         case 5:
            return defaultInstance;
         case 6:
            Parser par = parser;
            if (par == null) {
               synchronized(UnpluggedGetCartEndpointOuterClass$UnpluggedGetCartEndpoint.class) {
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
      UnpluggedGetCartEndpointOuterClass$UnpluggedGetCartEndpoint instance = new UnpluggedGetCartEndpointOuterClass$UnpluggedGetCartEndpoint();
      defaultInstance = instance;
      registerDefaultInstance(UnpluggedGetCartEndpointOuterClass$UnpluggedGetCartEndpoint.class, instance);
      unpluggedGetCartEndpoint = newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 127209348, FieldType.MESSAGE, UnpluggedGetCartEndpointOuterClass$UnpluggedGetCartEndpoint.class);
   }
}

package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.PurchaseMessage;
import unnamed.Command;
import unnamed.UnpluggedInitiateInlinePurchaseCommandBuilder;

public final class UnpluggedInitiateInlinePurchaseCommandOuterClass$UnpluggedInitiateInlinePurchaseCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int e;
   public PurchaseMessage c;
   public String b;
   private byte memoizedIsInitialized;
   public static final GeneratedExtension unpluggedInitiateInlinePurchaseCommand;
   public static final UnpluggedInitiateInlinePurchaseCommandOuterClass$UnpluggedInitiateInlinePurchaseCommand defaultInstance;
   private static volatile Parser parser;

   private UnpluggedInitiateInlinePurchaseCommandOuterClass$UnpluggedInitiateInlinePurchaseCommand() {
      this.memoizedIsInitialized = (byte)2;
      this.b = "";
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
            Object[] objects = new Object[]{"e", "b", "c"};
            return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0005\u0002\u0000\u0000\u0001\u0001\u1008\u0000\u0005\u1409\u0003", objects);
         case 3:
            return new UnpluggedInitiateInlinePurchaseCommandOuterClass$UnpluggedInitiateInlinePurchaseCommand();
         case 4:
            return new UnpluggedInitiateInlinePurchaseCommandBuilder();
         case 5:
            return defaultInstance;
         case 6:
            Parser par = parser;
            if (par == null) {
               synchronized(UnpluggedInitiateInlinePurchaseCommandOuterClass$UnpluggedInitiateInlinePurchaseCommand.class) {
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
      UnpluggedInitiateInlinePurchaseCommandOuterClass$UnpluggedInitiateInlinePurchaseCommand instance = new UnpluggedInitiateInlinePurchaseCommandOuterClass$UnpluggedInitiateInlinePurchaseCommand();
      defaultInstance = instance;
      registerDefaultInstance(UnpluggedInitiateInlinePurchaseCommandOuterClass$UnpluggedInitiateInlinePurchaseCommand.class, instance);
      unpluggedInitiateInlinePurchaseCommand = newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 232892967, FieldType.MESSAGE, UnpluggedInitiateInlinePurchaseCommandOuterClass$UnpluggedInitiateInlinePurchaseCommand.class);
   }
}

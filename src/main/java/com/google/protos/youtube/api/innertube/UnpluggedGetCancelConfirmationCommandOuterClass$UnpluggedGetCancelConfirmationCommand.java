package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;
import unnamed.UnpluggedGetCancelConfirmationCommandBuilder;

public final class UnpluggedGetCancelConfirmationCommandOuterClass$UnpluggedGetCancelConfirmationCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public String c;
   public String d;
   public String e;
   public boolean f;
   public long g;
   public static final GeneratedExtension unpluggedGetCancelConfirmationCommand;
   public static final UnpluggedGetCancelConfirmationCommandOuterClass$UnpluggedGetCancelConfirmationCommand defaultInstance;
   private static volatile Parser parser;

   private UnpluggedGetCancelConfirmationCommandOuterClass$UnpluggedGetCancelConfirmationCommand() {
      this.c = "";
      this.d = "";
      this.e = "";
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            // The names in this array are resolved reflectively against the fields above.
            Object[] objects = new Object[]{"b", "c", "f", "d", "e", "g"};
            return newMessageInfo(defaultInstance, "\u0001\u0005\u0000\u0001\u0002\u0006\u0005\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1007\u0004\u0004\u1008\u0002\u0005\u1008\u0003\u0006\u1002\u0005", objects);
         case 3:
            return new UnpluggedGetCancelConfirmationCommandOuterClass$UnpluggedGetCancelConfirmationCommand();
         case 4:
            return new UnpluggedGetCancelConfirmationCommandBuilder();
         case 5:
            return defaultInstance;
         case 6:
            Parser par = parser;
            if (par == null) {
               synchronized(UnpluggedGetCancelConfirmationCommandOuterClass$UnpluggedGetCancelConfirmationCommand.class) {
                  par = parser;
                  if (par == null) {
                     par = new DefaultInstanceBasedParser(defaultInstance);
                     parser = par;
                  }
               }
            }

            return par;
         default:
            throw null;
      }
   }

   static {
      UnpluggedGetCancelConfirmationCommandOuterClass$UnpluggedGetCancelConfirmationCommand instance = new UnpluggedGetCancelConfirmationCommandOuterClass$UnpluggedGetCancelConfirmationCommand();
      defaultInstance = instance;
      registerDefaultInstance(UnpluggedGetCancelConfirmationCommandOuterClass$UnpluggedGetCancelConfirmationCommand.class, instance);
      unpluggedGetCancelConfirmationCommand = newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 223075755, FieldType.MESSAGE, UnpluggedGetCancelConfirmationCommandOuterClass$UnpluggedGetCancelConfirmationCommand.class);
   }
}

package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;
import unnamed.UnpluggedGetCancelSurveyCommandBuilder;

public final class UnpluggedGetCancelSurveyCommandOuterClass$UnpluggedGetCancelSurveyCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final GeneratedExtension unpluggedGetCancelSurveyCommand;
   public static final UnpluggedGetCancelSurveyCommandOuterClass$UnpluggedGetCancelSurveyCommand defaultInstance;
   private static volatile Parser parser;

   private UnpluggedGetCancelSurveyCommandOuterClass$UnpluggedGetCancelSurveyCommand() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            return newMessageInfo(defaultInstance, "\u0001\u0000", (Object[])null);
         case 3:
            return new UnpluggedGetCancelSurveyCommandOuterClass$UnpluggedGetCancelSurveyCommand();
         case 4:
            return new UnpluggedGetCancelSurveyCommandBuilder();
         case 5:
            return defaultInstance;
         case 6:
            Parser par = parser;
            if (par == null) {
               synchronized(UnpluggedGetCancelSurveyCommandOuterClass$UnpluggedGetCancelSurveyCommand.class) {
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
      UnpluggedGetCancelSurveyCommandOuterClass$UnpluggedGetCancelSurveyCommand instance = new UnpluggedGetCancelSurveyCommandOuterClass$UnpluggedGetCancelSurveyCommand();
      defaultInstance = instance;
      registerDefaultInstance(UnpluggedGetCancelSurveyCommandOuterClass$UnpluggedGetCancelSurveyCommand.class, instance);
      unpluggedGetCancelSurveyCommand = newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 222879131, FieldType.MESSAGE, UnpluggedGetCancelSurveyCommandOuterClass$UnpluggedGetCancelSurveyCommand.class);
   }
}

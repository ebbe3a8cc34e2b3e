package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;
import unnamed.RendererMessage;
import unnamed.UnpluggedHomeLocationCommandBuilder;
import unnamed.HomeLocationFirstEnumVerifier;
import unnamed.HomeLocationSecondEnumVerifier;
import unnamed.HomeLocationMessage;

public final class UnpluggedHomeLocationCommandOuterClass$UnpluggedHomeLocationCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public RendererMessage f;
   public HomeLocationMessage e;
   public int b;
   public int c;
   public int d;
   private byte memoizedIsInitialized;
   public static final GeneratedExtension unpluggedHomeLocationCommand;
   public static final UnpluggedHomeLocationCommandOuterClass$UnpluggedHomeLocationCommand defaultInstance;
   private static volatile Parser parser;

   private UnpluggedHomeLocationCommandOuterClass$UnpluggedHomeLocationCommand() {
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
            Object[] objects = new Object[]{"b", "c", HomeLocationFirstEnumVerifier.INSTANCE, "d", HomeLocationSecondEnumVerifier.INSTANCE, "e", "f"};
            return newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u1009\u0002\u0004\u1409\u0003", objects);
         case 3:
            return new UnpluggedHomeLocationCommandOuterClass$UnpluggedHomeLocationCommand();
         case 4:
            return new UnpluggedHomeLocationCommandBuilder();
         case 5:
            return defaultInstance;
         case 6:
            Parser par = parser;
            if (par == null) {
               synchronized(UnpluggedHomeLocationCommandOuterClass$UnpluggedHomeLocationCommand.class) {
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
      UnpluggedHomeLocationCommandOuterClass$UnpluggedHomeLocationCommand instance = new UnpluggedHomeLocationCommandOuterClass$UnpluggedHomeLocationCommand();
      defaultInstance = instance;
      registerDefaultInstance(UnpluggedHomeLocationCommandOuterClass$UnpluggedHomeLocationCommand.class, instance);
      unpluggedHomeLocationCommand = newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 190703653, FieldType.MESSAGE, UnpluggedHomeLocationCommandOuterClass$UnpluggedHomeLocationCommand.class);
   }
}

package com.google.protos.youtube.api.innertube;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.Command;
import unnamed.UnpluggedUpdateTwofactorLocationCommandBuilder;

public final class UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand defaultInstance = new UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand();
    public static final GeneratedMessageLite.GeneratedExtension unpluggedUpdateTwofactorLocationCommand;

    static {
        GeneratedMessageLite.registerDefaultInstance(UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.class, defaultInstance);
        unpluggedUpdateTwofactorLocationCommand = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 188816411, WireFormat.FieldType.MESSAGE, UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.class);
    }

    private UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand();
            case 4:
                return new UnpluggedUpdateTwofactorLocationCommandBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.parser;
                if (parser == null) {
                    synchronized (UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.class) {
                        parser = UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.parser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import unnamed.Command;
import unnamed.UnpluggedCancelSurveyOptionCommandBuilder;

public final class UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand defaultInstance;
    public static final GeneratedExtension unpluggedCancelSurveyOptionCommand;
    private int c;
    public String a = "";

    private UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand() {
    }

    static {
        UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand instance = new UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand.class, instance);
        unpluggedCancelSurveyOptionCommand = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 232399006, FieldType.MESSAGE, UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"c", "a"});
            case 3:
                return new UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand();
            case 4:
                return new UnpluggedCancelSurveyOptionCommandBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

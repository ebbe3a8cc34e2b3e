package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.ExtensionField;
import unnamed.MessageMethod;
import unnamed.MessageBase;
import unnamed.MessageLike;
import com.google.protobuf.Parser;
import unnamed.FieldKind;
import unnamed.CommandMessage;
import unnamed.UnpluggedCancelSurveyOptionCommandBuilder;

public final class UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand extends MessageBase implements MessageLike {
    private static volatile Parser parser;
    public static final UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand defaultInstance;
    public static final ExtensionField unpluggedCancelSurveyOptionCommand;
    private int c;
    public String a = "";

    private UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand() {
    }

    static {
        UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand instance = new UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand();
        defaultInstance = instance;
        MessageBase.registerDefaultInstance(UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand.class, instance);
        unpluggedCancelSurveyOptionCommand = MessageBase.newSingularGeneratedExtension(CommandMessage.defaultInstance, instance, instance, null, 232399006, FieldKind.MESSAGE, UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand.class);
    }

    @Override
    protected final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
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

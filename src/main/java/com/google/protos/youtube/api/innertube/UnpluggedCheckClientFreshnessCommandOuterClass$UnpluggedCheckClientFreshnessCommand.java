package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import unnamed.Command;
import unnamed.UnpluggedCheckClientFreshnessCommandBuilder;

public final class UnpluggedCheckClientFreshnessCommandOuterClass$UnpluggedCheckClientFreshnessCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final UnpluggedCheckClientFreshnessCommandOuterClass$UnpluggedCheckClientFreshnessCommand defaultInstance;
    public static final GeneratedExtension unpluggedCheckClientFreshnessCommand;
    public int a;
    public String b = "";
    public String c = "";

    private UnpluggedCheckClientFreshnessCommandOuterClass$UnpluggedCheckClientFreshnessCommand() {
    }

    static {
        UnpluggedCheckClientFreshnessCommandOuterClass$UnpluggedCheckClientFreshnessCommand instance = new UnpluggedCheckClientFreshnessCommandOuterClass$UnpluggedCheckClientFreshnessCommand();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(UnpluggedCheckClientFreshnessCommandOuterClass$UnpluggedCheckClientFreshnessCommand.class, instance);
        unpluggedCheckClientFreshnessCommand = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 187261949, FieldType.MESSAGE, UnpluggedCheckClientFreshnessCommandOuterClass$UnpluggedCheckClientFreshnessCommand.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1008\u0001\u0003\u1008\u0000", new Object[]{"a", "c", "b"});
            case 3:
                return new UnpluggedCheckClientFreshnessCommandOuterClass$UnpluggedCheckClientFreshnessCommand();
            case 4:
                return new UnpluggedCheckClientFreshnessCommandBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (UnpluggedCheckClientFreshnessCommandOuterClass$UnpluggedCheckClientFreshnessCommand.class) {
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

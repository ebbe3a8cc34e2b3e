package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import unnamed.Command;
import unnamed.UnpluggedClientSetting;
import unnamed.UnpluggedClientSettingExecutorCommandBuilder;

public final class UnpluggedClientSettingExecutorCommandOuterClass$UnpluggedClientSettingExecutorCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final UnpluggedClientSettingExecutorCommandOuterClass$UnpluggedClientSettingExecutorCommand defaultInstance;
    public static final GeneratedExtension unpluggedClientSettingExecutorCommand;
    private byte memoizedIsInitialized = (byte) 2;
    public ProtobufList a = emptyProtobufList();

    private UnpluggedClientSettingExecutorCommandOuterClass$UnpluggedClientSettingExecutorCommand() {
    }

    static {
        UnpluggedClientSettingExecutorCommandOuterClass$UnpluggedClientSettingExecutorCommand instance = new UnpluggedClientSettingExecutorCommandOuterClass$UnpluggedClientSettingExecutorCommand();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(UnpluggedClientSettingExecutorCommandOuterClass$UnpluggedClientSettingExecutorCommand.class, instance);
        unpluggedClientSettingExecutorCommand = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 381330852, FieldType.MESSAGE, UnpluggedClientSettingExecutorCommandOuterClass$UnpluggedClientSettingExecutorCommand.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        boolean initialized = true;
        switch (ordinal) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                if (arg0 == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[]{"a", UnpluggedClientSetting.class});
            case 3:
                return new UnpluggedClientSettingExecutorCommandOuterClass$UnpluggedClientSettingExecutorCommand();
            case 4:
                return new UnpluggedClientSettingExecutorCommandBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (UnpluggedClientSettingExecutorCommandOuterClass$UnpluggedClientSettingExecutorCommand.class) {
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

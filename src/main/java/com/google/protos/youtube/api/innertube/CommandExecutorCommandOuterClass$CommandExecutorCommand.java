package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.CommandExecutorCommandBuilder;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;

public final class CommandExecutorCommandOuterClass$CommandExecutorCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandExecutorCommandOuterClass$CommandExecutorCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExecutorCommand;
    private static volatile Parser PARSER;
    private byte memoizedIsInitialized;
    // Field name is looked up by name from the message info.
    public ProtobufList a;

    static {
        final CommandExecutorCommandOuterClass$CommandExecutorCommand defaultInstance = new CommandExecutorCommandOuterClass$CommandExecutorCommand();
        registerDefaultInstance(CommandExecutorCommandOuterClass$CommandExecutorCommand.class, DEFAULT_INSTANCE = defaultInstance);
        commandExecutorCommand = newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 174116574, FieldType.MESSAGE, CommandExecutorCommandOuterClass$CommandExecutorCommand.class);
    }

    private CommandExecutorCommandOuterClass$CommandExecutorCommand() {
        this.memoizedIsInitialized = 2;
        this.a = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = ((o == null) ? ((byte)0) : 1);
                return null;
            }
            case 2: {
                final Object[] array = { "a", Command.class };
                return newMessageInfo(CommandExecutorCommandOuterClass$CommandExecutorCommand.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", array);
            }
            case 3: {
                return new CommandExecutorCommandOuterClass$CommandExecutorCommand();
            }
            case 4: {
                return new CommandExecutorCommandBuilder();
            }
            case 5: {
                return CommandExecutorCommandOuterClass$CommandExecutorCommand.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = CommandExecutorCommandOuterClass$CommandExecutorCommand.PARSER;
                if (parser == null) {
                    synchronized (CommandExecutorCommandOuterClass$CommandExecutorCommand.class) {
                        parser = CommandExecutorCommandOuterClass$CommandExecutorCommand.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(CommandExecutorCommandOuterClass$CommandExecutorCommand.DEFAULT_INSTANCE);
                            CommandExecutorCommandOuterClass$CommandExecutorCommand.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}

package com.google.protos.youtube.elements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The extendable command message of the elements layer (one class under the one runtime name in
 * GeneratedExtensionRegistry, where all its extension numbers are listed together). Its own
 * fields are not declared: their field numbers appear nowhere in the tree. Until they are, a parsed
 * value keeps them as unknown fields, and its extensions as extensions.
 */
public final class CommandOuterClass$Command extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

    public static final CommandOuterClass$Command defaultInstance;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        CommandOuterClass$Command message = new CommandOuterClass$Command();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(CommandOuterClass$Command.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private CommandOuterClass$Command() {
    }

    public static CommandOuterClass$Command getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                // Flag 1: proto2 syntax, which the lite runtime needs to read extensions.
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[0]);
            case 3:
                return new CommandOuterClass$Command();
            case 4:
                return new CommandOuterClass$CommandBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}

package com.google.protos.youtube.elements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.SenderStateBuilder;

/**
 * The extendable sender state message of the elements layer (its extension numbers are listed
 * together in GeneratedExtensionRegistry). Its own fields are not declared: their field numbers
 * appear nowhere in the tree. Until they are, a parsed value keeps them as unknown fields, and its
 * extensions as extensions.
 */
public final class SenderStateOuterClass$SenderState extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

    public static final SenderStateOuterClass$SenderState DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        SenderStateOuterClass$SenderState message = new SenderStateOuterClass$SenderState();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SenderStateOuterClass$SenderState.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private SenderStateOuterClass$SenderState() {
    }

    public static SenderStateOuterClass$SenderState getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new SenderStateOuterClass$SenderState();
            case 4:
                return new SenderStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}

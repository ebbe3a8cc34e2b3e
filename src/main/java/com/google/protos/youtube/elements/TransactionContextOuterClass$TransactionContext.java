package com.google.protos.youtube.elements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.TransactionContextBuilder;

/**
 * The extendable context of an entity store transaction (its extension number is listed in
 * GeneratedExtensionRegistry). Its own fields are not declared: their field numbers appear
 * nowhere in the tree. Until they are, a parsed value keeps them as unknown fields, and its
 * extensions as extensions.
 */
public final class TransactionContextOuterClass$TransactionContext extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

    public static final TransactionContextOuterClass$TransactionContext a;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        TransactionContextOuterClass$TransactionContext message = new TransactionContextOuterClass$TransactionContext();
        a = message;
        GeneratedMessageLite.registerDefaultInstance(TransactionContextOuterClass$TransactionContext.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private TransactionContextOuterClass$TransactionContext() {
    }

    public static TransactionContextOuterClass$TransactionContext getDefaultInstance() {
        return a;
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
                return newMessageInfo(a, "\u0001\u0000", new Object[0]);
            case 3:
                return new TransactionContextOuterClass$TransactionContext();
            case 4:
                return new TransactionContextBuilder();
            case 5:
                return a;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}

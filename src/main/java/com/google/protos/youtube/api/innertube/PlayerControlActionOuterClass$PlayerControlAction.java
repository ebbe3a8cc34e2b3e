package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.MessageAccessor;
import com.google.protobuf.Parser;
import unnamed.PlayerControlActionBuilder;
import unnamed.PlayerControlExtendee;
import unnamed.PlayerControlFieldAVerifier;
import unnamed.PlayerControlFieldCVerifier;

public final class PlayerControlActionOuterClass$PlayerControlAction extends GeneratedMessageLite implements MessageAccessor {
    public static final PlayerControlActionOuterClass$PlayerControlAction defaultInstance;
    public static final GeneratedExtension playerControlAction;
    private static volatile Parser parser;
    // Field names are looked up by name through the message info in dynamicMethod.
    private int e;
    public int a;
    public long b;
    public int c;

    static {
        PlayerControlActionOuterClass$PlayerControlAction playerControlActionOuterClass$PlayerControlAction2 = new PlayerControlActionOuterClass$PlayerControlAction();
        defaultInstance = playerControlActionOuterClass$PlayerControlAction2;
        LiteMessage.registerDefaultInstance(PlayerControlActionOuterClass$PlayerControlAction.class, playerControlActionOuterClass$PlayerControlAction2);
        playerControlAction = GeneratedMessageLite.newSingularGeneratedExtension(PlayerControlExtendee.defaultInstance, playerControlActionOuterClass$PlayerControlAction2, playerControlActionOuterClass$PlayerControlAction2, null, 177115300, FieldType.MESSAGE, PlayerControlActionOuterClass$PlayerControlAction.class);
    }

    private PlayerControlActionOuterClass$PlayerControlAction() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MessageMethod memoizedIsInitialized = MessageMethod.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectInfoFields = {"e", "a", PlayerControlFieldAVerifier.INSTANCE, "b", "c", PlayerControlFieldCVerifier.INSTANCE};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1003\u0001\u0003\u100c\u0002", objectInfoFields);
            case 3:
                return new PlayerControlActionOuterClass$PlayerControlAction();
            case 4:
                return new PlayerControlActionBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (PlayerControlActionOuterClass$PlayerControlAction.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

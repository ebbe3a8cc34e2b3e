package com.google.protos.youtube.api.innertube;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.VolumeControlEnumVerifier;
import unnamed.Command;
import unnamed.VolumeControlActionBuilder;

public final class VolumeControlActionOuterClass$VolumeControlAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final VolumeControlActionOuterClass$VolumeControlAction defaultInstance = new VolumeControlActionOuterClass$VolumeControlAction();
    public static final GeneratedMessageLite.GeneratedExtension volumeControlAction;
    // Field names are looked up by name through the message info below
    private int d;
    public int a;
    public int b;

    static {
        GeneratedMessageLite.registerDefaultInstance(VolumeControlActionOuterClass$VolumeControlAction.class, defaultInstance);
        volumeControlAction = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 175908719, WireFormat.FieldType.MESSAGE, VolumeControlActionOuterClass$VolumeControlAction.class);
    }

    private VolumeControlActionOuterClass$VolumeControlAction() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[4];
                objArr[0] = "d";
                objArr[1] = "a";
                objArr[2] = VolumeControlEnumVerifier.INSTANCE;
                objArr[3] = "b";
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0003\u100b\u0001", objArr);
            case 3:
                return new VolumeControlActionOuterClass$VolumeControlAction();
            case 4:
                return new VolumeControlActionBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = VolumeControlActionOuterClass$VolumeControlAction.parser;
                if (parser == null) {
                    synchronized (VolumeControlActionOuterClass$VolumeControlAction.class) {
                        parser = VolumeControlActionOuterClass$VolumeControlAction.parser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            VolumeControlActionOuterClass$VolumeControlAction.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

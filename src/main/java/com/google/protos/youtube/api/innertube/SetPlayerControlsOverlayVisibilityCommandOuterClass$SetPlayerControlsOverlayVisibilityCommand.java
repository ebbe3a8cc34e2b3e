package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;
import unnamed.SetPlayerControlsOverlayVisibilityCommandBuilder;

public final class SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public int a;
    public boolean b;
    public static final SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand defaultInstance;
    private static volatile Parser parser;
    public static final GeneratedExtension setPlayerControlsOverlayVisibilityCommand;
    
    private SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand() {
    }
    
    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        Object newMessageInfo = null;
        switch (method.ordinal()) {
            case 0: {
                newMessageInfo = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                final Object[] objects = { "a", "b" };
                newMessageInfo = newMessageInfo(SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objects);
                break;
            }
            case 3: {
                newMessageInfo = new SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand();
                break;
            }
            case 4: {
                newMessageInfo = new SetPlayerControlsOverlayVisibilityCommandBuilder();
                break;
            }
            case 5: {
                newMessageInfo = SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.defaultInstance;
                break;
            }
            case 6: {
                Parser parser;
                if ((parser = SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.parser) == null) {
                    synchronized (SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.class) {
                        if ((parser = SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.parser) == null) {
                            SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.parser = (parser = new DefaultInstanceBasedParser(SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.defaultInstance));
                        }
                    }
                }
                newMessageInfo = parser;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return newMessageInfo;
    }
    
    static {
        (defaultInstance = new SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand()).registerDefaultInstance(SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.class, SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.defaultInstance);
        setPlayerControlsOverlayVisibilityCommand = newSingularGeneratedExtension(Command.defaultInstance, SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.defaultInstance, SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.defaultInstance, null, 344144775, FieldType.MESSAGE, SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.class);
    }
}

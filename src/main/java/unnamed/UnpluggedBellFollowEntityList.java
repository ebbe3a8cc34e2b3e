/*
 * Lite protobuf message wrapping a single list of RendererMessage values, with the same
 * dynamicMethod wiring as the other messages in this package. It keeps a memoized initialization
 * byte because the list elements are themselves messages whose checks can fail. The static block
 * registers the shared default instance. UnpluggedBellFollowEntityListExtensions attaches this
 * message to RendererMessage.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Message with a single list field b whose elements are RendererMessage, as the class entry after
 * "b" in the field table declares.
 */
public final class UnpluggedBellFollowEntityList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    /**
     * Shared empty message used as the parser's prototype and as the extension's default value.
     */
    public static final UnpluggedBellFollowEntityList DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public ProtobufList b;
    private byte memoizedIsInitialized;

    /**
     * The list starts as the shared empty list, and the initialization check starts as not
     * computed (2).
     */
    private UnpluggedBellFollowEntityList()
    {
        memoizedIsInitialized = 2;
        b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object unused)
    {
        // Ordinals 0 and 1 handle the memoized check, 2 the field table, 3 a new instance, 5 the
        // default instance and 6 the parser.
        switch (methodToInvoke.ordinal())
        {
        default:
            return null;

        case 3:
            return new UnpluggedBellFollowEntityList();

        case 4:
            return new ExtraInfoBuilder();

        case 5:
            return ((Object) (DEFAULT_INSTANCE));

        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        case 0:
            return Byte.valueOf(memoizedIsInitialized);

        case 1:
            // The runtime passes the message itself when the check passed, stored as 1, and null
            // otherwise, stored as 0.
            boolean flag;
            if (argument != null)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            memoizedIsInitialized = (byte)(flag ? 1 : 0);
            return null;

        case 2:
            Object objects[] = {
                "b", RendererMessage.class
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\004\001\0\0\001\001\001\0\001\001\001\u041B", objects);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new UnpluggedBellFollowEntityList();
        GeneratedMessageLite.registerDefaultInstance(UnpluggedBellFollowEntityList.class, DEFAULT_INSTANCE);
    }
}

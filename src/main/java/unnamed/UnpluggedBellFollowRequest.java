/*
 * Lite protobuf message with two text fields, c and d, a repeated EntityReference list e and a
 * bytes field f. Its schema reaches the runtime through dynamicMethod. It keeps a memoized
 * initialization byte because its nested messages have checks of their own. The static block
 * registers the shared default instance used by its builder and parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class UnpluggedBellFollowRequest extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    public static final UnpluggedBellFollowRequest DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public int b;
    public TextContent c;
    public TextContent d;
    private byte memoizedIsInitialized;
    public ProtobufList e;
    public ByteString f;

    /**
     * e starts as the shared empty list and f as empty bytes, so neither reads as null; 2 marks
     * the check as not computed.
     */
    private UnpluggedBellFollowRequest()
    {
        memoizedIsInitialized = 2;
        e = emptyProtobufList();
        f = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object unused)
    {
        // Ordinals 0 and 1 handle the memoized check, 2 the field table, and 3 to 6 the instance,
        // builder, default instance and parser.
        switch (methodToInvoke.ordinal())
        {
        default:
            return null;

        case 3:
            return new UnpluggedBellFollowRequest();

        case 4:
            return new UnpluggedBellFollowRequestBuilder();

        case 5:
            return ((Object) (DEFAULT_INSTANCE));

        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        case 0:
            return Byte.valueOf(memoizedIsInitialized);

        case 1:
            // The runtime passes a non-null argument when the check passed, stored as 1, and null
            // when it failed, stored as 0.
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
            // EntityReference.class follows "e", naming the element type of that list.
            Object objects[] = {
                "b", "c", "e", EntityReference.class, "f", "d"
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\001\004\0\001\001\006\004\0\001\003\001\u1409\0\002\u041B\004\u100A\003\006\u1409\001", objects);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new UnpluggedBellFollowRequest();
        GeneratedMessageLite.registerDefaultInstance(UnpluggedBellFollowRequest.class, DEFAULT_INSTANCE);
    }
}

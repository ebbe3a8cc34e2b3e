/*
 * Lite protobuf message with two TextContent fields, b and c, wired to the runtime through
 * dynamicMethod like the other messages here. The private int d is listed first among the field
 * objects and holds the presence bits the runtime updates as b and c are set. The static block
 * creates and registers the shared default instance for the builder and parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class UnpluggedBellFollowSchedule extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    public static final UnpluggedBellFollowSchedule DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    private int d;
    public TextContent b;
    public TextContent c;
    private byte memoizedIsInitialized;

    /**
     * b and c stay null until set; 2 marks the initialization check as not yet computed.
     */
    private UnpluggedBellFollowSchedule()
    {
        memoizedIsInitialized = 2;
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
            return new UnpluggedBellFollowSchedule();

        case 4:
            return new UnpluggedBellFollowScheduleBuilder();

        case 5:
            return ((Object) (DEFAULT_INSTANCE));

        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        case 0:
            return Byte.valueOf(memoizedIsInitialized);

        case 1:
            // A non-null argument records a passed check as 1; null records a failed one as 0.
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
            // The runtime finds each field by these names, so renaming a field means changing its
            // string here as well.
            Object objects[] = {
                "d", "b", "c"
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\001\002\0\001\001\002\002\0\0\002\001\u1409\0\002\u1409\001", objects);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new UnpluggedBellFollowSchedule();
        GeneratedMessageLite.registerDefaultInstance(UnpluggedBellFollowSchedule.class, DEFAULT_INSTANCE);
    }
}

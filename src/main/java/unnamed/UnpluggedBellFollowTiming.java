/*
 * Lite protobuf message with three TextContent fields, b, c and d, wired to the runtime through
 * dynamicMethod. The private int e is listed first among the field objects and holds the presence
 * bits for those fields. It keeps a memoized initialization byte because its nested messages can
 * fail their checks. The static block creates and registers the shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class UnpluggedBellFollowTiming extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    public static final UnpluggedBellFollowTiming DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    private int e;
    public TextContent b;
    public TextContent c;
    public TextContent d;
    private byte memoizedIsInitialized;

    /**
     * Text fields stay null until set; 2 means the initialization check has not run.
     */
    private UnpluggedBellFollowTiming()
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
            return new UnpluggedBellFollowTiming();

        case 4:
            return new UnpluggedBellFollowTimingBuilder();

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
            // Each string must match a declared field, since the runtime resolves fields by these
            // names.
            Object objects[] = {
                "e", "b", "c", "d"
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\001\003\0\001\001\003\003\0\0\003\001\u1409\0\002\u1409\001\003\u1409\002", objects);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new UnpluggedBellFollowTiming();
        GeneratedMessageLite.registerDefaultInstance(UnpluggedBellFollowTiming.class, DEFAULT_INSTANCE);
    }
}

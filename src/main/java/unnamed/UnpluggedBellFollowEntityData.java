/*
 * Lite protobuf message whose schema reaches the protobuf runtime through dynamicMethod, in the
 * same pattern as the other messages here. Besides message, text and Duration fields, it carries
 * two enum-coded ints, g and h. Their verifiers are listed in the field table so the runtime
 * checks those values while parsing. The static block creates and registers the shared default
 * instance used by the builder and parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;

public final class UnpluggedBellFollowEntityData extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    /**
     * Shared empty message; UnpluggedBellFollowEntityDataBuilder and the parser start from it.
     */
    public static final UnpluggedBellFollowEntityData DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public int b;
    public UnpluggedBellFollowEntityIds c;
    public boolean d;
    public Command e;
    public TextContent f;
    public int g;
    public int h;
    public Command i;
    public Duration j;
    public Command k;
    public EmptyFlagsMessage l;
    public EntityReference m;
    private TextContent n;
    private Command o;
    private TextContent p;
    private EntityReference q;
    private byte memoizedIsInitialized;

    /**
     * Message fields stay null until set; 2 marks the initialization check as not yet computed.
     */
    private UnpluggedBellFollowEntityData()
    {
        memoizedIsInitialized = 2;
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object unused)
    {
        // Same ordinal dispatch as the other messages: 0 and 1 handle the memoized check, 2 the
        // field table, and 3 to 6 the instance, builder, default instance and parser.
        switch (methodToInvoke.ordinal())
        {
        default:
            return null;

        case 3:
            return new UnpluggedBellFollowEntityData();

        case 4:
            return new UnpluggedBellFollowEntityDataBuilder();

        case 5:
            return ((Object) (DEFAULT_INSTANCE));

        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        case 0:
            return Byte.valueOf(memoizedIsInitialized);

        case 1:
            // A non-null argument means the check passed and is stored as 1; null is stored as 0.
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
            // EntityTagVerifier follows "g" and EntityGroupVerifier follows "h", binding each enum
            // verifier to the int field before it. Each string must name a declared field.
            Object objects[] = {
                "b", "g", EntityTagVerifier.INSTANCE, "i", "p", "j", "k", "l", "q", "m", 
                "d", "f", "e", "c", "h", EntityGroupVerifier.INSTANCE, "n", "o"
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\001\017\0\001\001\021\017\0\0\013\001\u180C\005\002\u1409\007\003\u1409\t\004\u1409\n\007\u1409\013\b\u1409\f\t\u1409\r\n\u1409\016\013\u1007\001\f\u1409\003\r\u1409\002\016\u1009\0\017\u180C\006\020\u1409\004\021\u1409\b", objects);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new UnpluggedBellFollowEntityData();
        GeneratedMessageLite.registerDefaultInstance(UnpluggedBellFollowEntityData.class, DEFAULT_INSTANCE);
    }
}

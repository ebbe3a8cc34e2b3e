/*
 * Lite protobuf message behind the follow entity. b holds presence bits, c is the entity key and d
 * is the follow state number, checked by UnpluggedBellFollowStateVerifier while parsing. It has no
 * memoized initialization byte, so ordinal 0 always answers 1. The static block registers the
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class UnpluggedBellFollowEntityProto extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    public static final UnpluggedBellFollowEntityProto DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public int b;
    public int d;
    public String c;

    private UnpluggedBellFollowEntityProto()
    {
        // The key starts as "", so an unset key reads as an empty string, never null.
        c = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object unused)
    {
        switch (methodToInvoke.ordinal())
        {
        case 0:
            // This message always counts as initialized.
            return (byte) 1;

        default:
            return null;

        case 3:
            return new UnpluggedBellFollowEntityProto();

        case 4:
            return new UnpluggedBellFollowEntityProtoBuilder();

        case 5:
            return ((Object) (DEFAULT_INSTANCE));

        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        case 2:
            // The verifier follows "d", so the runtime checks the state numbers it parses against
            // UnpluggedBellFollowState.
            Object objects[] = {
                "b", "c", "d", UnpluggedBellFollowStateVerifier.INSTANCE
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\004\002\0\001\001\002\002\0\0\0\001\u1008\0\002\u180C\001", objects);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new UnpluggedBellFollowEntityProto();
        GeneratedMessageLite.registerDefaultInstance(UnpluggedBellFollowEntityProto.class, DEFAULT_INSTANCE);
    }
}

/*
 * Lite protobuf message holding just two repeated fields, b and c, wired to the runtime through
 * dynamicMethod. It has no memoized initialization byte: ordinal 0 always answers 1, meaning
 * initialized. Ordinal 1 has no case and falls to default, returning null. The static block
 * registers the shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class UnpluggedBellFollowEntityIds extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    public static final UnpluggedBellFollowEntityIds DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public ProtobufList b;
    public ProtobufList c;

    /**
     * Both lists start as the shared empty protobuf list; the runtime gives a message its own list
     * before adding elements.
     */
    private UnpluggedBellFollowEntityIds()
    {
        b = emptyProtobufList();
        c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object unused)
    {
        switch (methodToInvoke.ordinal())
        {
        case 0:
            // This type always counts as initialized, so nothing needs to be memoized.
            return (byte) 1;

        default:
            return null;

        case 3:
            return new UnpluggedBellFollowEntityIds();

        case 4:
            return new UnpluggedBellFollowEntityIdsBuilder();

        case 5:
            return ((Object) (DEFAULT_INSTANCE));

        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        case 2:
            // Names of the two list fields, matched to the Java fields by the runtime.
            Object objects[] = {
                "b", "c"
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\001\002\0\0\001\002\002\0\002\0\001\032\002\032", objects);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new UnpluggedBellFollowEntityIds();
        GeneratedMessageLite.registerDefaultInstance(UnpluggedBellFollowEntityIds.class, DEFAULT_INSTANCE);
    }
}

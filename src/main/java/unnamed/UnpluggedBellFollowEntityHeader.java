/*
 * Lite protobuf message with three string fields, d, e and g, and two RendererMessage fields; its
 * schema reaches the runtime through dynamicMethod. The static block first creates and registers
 * the default instance. It then builds entityExtension, which puts this message inside Command
 * messages at one field number.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class UnpluggedBellFollowEntityHeader extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    public static final UnpluggedBellFollowEntityHeader DEFAULT_INSTANCE;
    /**
     * Unlike the other extensions, this one extends Command, not RendererMessage.
     */
    public static final GeneratedExtension entityExtension;
    // Field names are resolved by name through the message info below.
    public int c;
    public String d;
    public String e;
    public String g;
    private RendererMessage h;
    private byte memoizedIsInitialized;
    public RendererMessage f;

    /**
     * Strings start as empty, not null, so readers of an unset d, e or g get "".
     */
    private UnpluggedBellFollowEntityHeader()
    {
        memoizedIsInitialized = 2;
        d = "";
        e = "";
        g = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object unused)
    {
        // Ordinals 0 and 1 handle the memoized initialization check, 2 the field table, and 3 to 6
        // the instance, builder, default instance and parser.
        switch (methodToInvoke.ordinal())
        {
        default:
            return null;

        case 3:
            return new UnpluggedBellFollowEntityHeader();

        case 4:
            return new UnpluggedBellFollowEntityHeaderBuilder();

        case 5:
            return ((Object) (DEFAULT_INSTANCE));

        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        case 0:
            return Byte.valueOf(memoizedIsInitialized);

        case 1:
            // A non-null argument records a passed check as 1; null records 0.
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
            // Each string must name a declared field, because the runtime finds fields by these
            // names.
            Object objects[] = {
                "c", "d", "e", "h", "f", "g"
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\004\005\0\001\001\005\005\0\0\002\001\u1008\0\002\u1008\001\003\u1409\002\004\u1409\003\005\u1008\004", objects);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new UnpluggedBellFollowEntityHeader();
        GeneratedMessageLite.registerDefaultInstance(UnpluggedBellFollowEntityHeader.class, DEFAULT_INSTANCE);
        // DEFAULT_INSTANCE must be assigned on the line above, since the extension takes it as
        // both default value and message prototype. The field number 156597645 must stay fixed for
        // existing encoded data to parse into this extension.
        entityExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 156597645, WireFormat.FieldType.MESSAGE, UnpluggedBellFollowEntityHeader.class);
    }
}

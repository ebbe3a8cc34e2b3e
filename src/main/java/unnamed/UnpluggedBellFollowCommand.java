/*
 * Lite protobuf message whose whole schema reaches the protobuf runtime through dynamicMethod. The
 * runtime calls it with a MethodToInvoke to create instances, builders and the parser, to get the
 * field table, and to read or store the memoized result of the initialization check. The static
 * block builds and registers the single default instance, and UnpluggedBellFollowCommandExtensions
 * attaches this message to RendererMessage.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class UnpluggedBellFollowCommand extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    /**
     * Shared empty message that the builder and parser below start from.
     */
    public static final UnpluggedBellFollowCommand DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public int b;
    public Object d;
    public TextContent e;
    public TextContent f;
    public TimeRange2 j;
    public Command k;
    private RendererMessage l;
    private RendererMessage m;
    private RendererMessage n;
    private Command o;
    public int c;
    private byte memoizedIsInitialized;
    public ProtobufList g;
    public ByteString h;
    public ProtobufList i;

    /**
     * Repeated fields g and i start as empty lists and h as empty bytes. c = 0 means no one-of
     * member is set. memoizedIsInitialized 2 means the initialization check has not run yet.
     */
    private UnpluggedBellFollowCommand()
    {
        c = 0;
        memoizedIsInitialized = 2;
        g = emptyProtobufList();
        h = ByteString.EMPTY;
        i = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object unused)
    {
        // Ordinals follow the library's MethodToInvoke order: 0 and 1 get and set the memoized
        // check, 2 builds the field table, 3 makes an instance, 4 a builder, 5 returns the default
        // instance and 6 the parser.
        switch (methodToInvoke.ordinal())
        {
        default:
            return null;

        case 3:
            return new UnpluggedBellFollowCommand();

        case 4:
            return new UnpluggedBellFollowCommandBuilder();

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
            // The runtime looks fields up by these strings, so each name must match a declared
            // field of this class.
            Object objects[] = {
                "d", "c", "b", "e", "f", "j", "o", "k", "g", RendererMessage.class, 
                "l", "m", "h", TimeRange2.class, Command.class, "n", "i", RendererMessage.class
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\004\r\001\001\001\021\r\0\002\f\001\u1409\0\002\u1409\001\003\u1409\n\004\u1409\013\005\u1409\f\006\u041B\007\u1409\002\b\u1409\003\n\u100A\005\016\u043C\0\017\u043C\0\020\u1409\t\021\u041B", objects);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new UnpluggedBellFollowCommand();
        GeneratedMessageLite.registerDefaultInstance(UnpluggedBellFollowCommand.class, DEFAULT_INSTANCE);
    }
}

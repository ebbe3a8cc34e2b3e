package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class UnpluggedBellFollowSettings extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    public static final UnpluggedBellFollowSettings DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public int b;
    public TextContent c;
    public TextContent d;
    public RendererMessage e;
    public RendererMessage f;
    public RendererMessage g;
    public PrefetchHint h;
    public ActionProto i;
    public int j;
    public Command l;
    private TextContent m;
    private RendererMessage n;
    private byte memoizedIsInitialized;
    public ByteString k;

    private UnpluggedBellFollowSettings()
    {
        memoizedIsInitialized = 2;
        k = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object unused)
    {
        switch (methodToInvoke.ordinal())
        {
        default:
            return null;

        case 3:
            return new UnpluggedBellFollowSettings();

        case 4:
            return new UnpluggedBellFollowSettingsBuilder();

        case 5:
            return ((Object) (DEFAULT_INSTANCE));

        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        case 0:
            return Byte.valueOf(memoizedIsInitialized);

        case 1:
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
                "b", "c", "e", "g", "h", "k", "f", "n", "d", "i", 
                "l", "m", "j", EntityTriggerVerifier.INSTANCE
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\u0011\f\0\0\t\u0001\u1409\0\u0002\u1409\u0003\u0003\u1409\u0006\u0004\u1009\u0007\u0005\u100a\u000e\u0007\u1409\u0005\b\u1409\u0004\t\u1409\u0002\n\u1409\b\f\u1409\u0010\u000f\u1409\u0001\u0011\u180c\f", objects);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new UnpluggedBellFollowSettings();
        GeneratedMessageLite.registerDefaultInstance(UnpluggedBellFollowSettings.class, DEFAULT_INSTANCE);
    }
}

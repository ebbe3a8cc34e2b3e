package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PageConfig DEFAULT_INSTANCE = new PageConfig(0);

    static
    {
        GeneratedMessageLite.registerDefaultInstance(PageConfig.class, DEFAULT_INSTANCE);
    }

    private PageConfig()
    {
    }

    public PageConfig(int unused)
    {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method.ordinal())
        {
        case 0:
            return (byte) 1;

        case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);

        case 3:
            return new PageConfig(0);

        case 4:
            return new PageConfigBuilder();

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        default:
            return null;
        }
    }
}

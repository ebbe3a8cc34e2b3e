package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PageConfig DEFAULT_INSTANCE = new PageConfig(0);

    /*
     * The page limits PageSource.trimPages reads. Plain Java fields, not on the wire (numbers unknown):
     * nothing in the tree sets them, so they read 0 until a holder of the store's config fills them.
     */
    /** How long trimPages waits between trims that no limit forces. */
    public long trimIntervalMs;
    /** The same wait when the flush asks to keep all pages (bit 24). */
    public long extendedTrimIntervalMs;
    /** Loaded pages kept after a trim. */
    public int maxLoadedPages;
    /** Loaded pages kept when the flush asks for the extended limit (bit 2); also the limit that forces a trim. */
    public int maxLoadedPagesExtended;
    /** Pages of any state kept in the recent list; also the limit that forces a trim. */
    public int maxRecentPages;
    /** The same with the flush's bit 64. */
    public int maxRecentPagesExtended;
    /** Pages trimPages loads ahead when the flush allows preloading. */
    public int preloadPages;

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

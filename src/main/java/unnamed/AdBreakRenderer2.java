package unnamed;

/**
 * The ad break renderer message an AdBreakRendererModel wraps (held under case 84813246 of an ad
 * break response item). Its field numbers appear nowhere in the tree, so its message info lists no
 * fields: nothing is read from or written to the wire, and the fields below are plain Java fields.
 */
public final class AdBreakRenderer2 extends FieldlessMessage {
    public static final AdBreakRenderer2 defaultInstance;

    /** Not on the wire: presence bits; ForecastingSasdeWarningConsumer tests 0x1000 (forecast ad). */
    public int presenceBits;

    static {
        final AdBreakRenderer2 instance = new AdBreakRenderer2();
        registerDefaultInstance(AdBreakRenderer2.class, defaultInstance = instance);
    }

    private AdBreakRenderer2() {
    }

    @Override
    protected AdBreakRenderer2 defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected AdBreakRenderer2 newInstance() {
        return new AdBreakRenderer2();
    }
}

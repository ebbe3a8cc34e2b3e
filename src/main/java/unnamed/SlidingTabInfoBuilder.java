package unnamed;

/** Builder for {@link SlidingTabInfo}. */
public final class SlidingTabInfoBuilder
        extends SlidingTabInfoBuilderBase2
{
    /** The tab title. Required. */
    public CharSequence title;

    /** The drawable resource of the tab. Required. */
    public int drawableRes;

    public HintRenderer hintRenderer;

    /** The tab type. Required. */
    public int tabType;

    /** Bit 1 is set once drawableRes is set, bit 2 once tabType is set. */
    public byte setFlags;

    @Override
    public final SlidingTabInfoBase build()
    {
        // 3 means both flag bits are set. The title has no flag bit, so it is checked for null
        // separately.
        if (setFlags == 3)
        {
            CharSequence title = this.title;
            if (title != null)
            {
                return new SlidingTabInfo(title, drawableRes, hintRenderer, tabType);
            }
        }
        // Lists every missing property in order. For example, no title and no tabType gives
        // "Missing required properties: title tabType".
        StringBuilder missing = new StringBuilder();
        if (this.title == null)
        {
            missing.append(" title");
        }
        if ((setFlags & 1) == 0)
        {
            missing.append(" drawableRes");
        }
        if ((setFlags & 2) == 0)
        {
            missing.append(" tabType");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }
}

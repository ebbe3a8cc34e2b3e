/*
 * Value object for one sliding tab: a required title, a drawable resource, an optional hint
 * renderer and a tab type, built by SlidingTabInfoBuilder. equals, hashCode and toString call
 * methods on title directly, so they rely on the builder's check that title is non-null.
 */
package unnamed;

/** Immutable data of a sliding tab. */
public final class SlidingTabInfo
        extends SlidingTabInfoBase
{
    private final CharSequence title;
    private final int drawableRes;
    /**
     * May be null; equals and hashCode handle null explicitly.
     */
    public final HintRenderer hintRenderer;
    /** Another name of hintRenderer: the tab's tooltip, read by PageLoadCheckRunnable. */
    public final HintRenderer tooltipSpec;
    private final int tabType;

    public SlidingTabInfo(CharSequence title, int drawableRes, HintRenderer hintRenderer,
                          int tabType)
    {
        this.title = title;
        this.drawableRes = drawableRes;
        this.hintRenderer = hintRenderer;
        this.tooltipSpec = hintRenderer;
        this.tabType = tabType;
    }

    @Override
    public final CharSequence getTitle()
    {
        return title;
    }

    @Override
    public final int getDrawableRes()
    {
        return drawableRes;
    }

    @Override
    public final HintRenderer getHintRenderer()
    {
        return hintRenderer;
    }

    @Override
    public final int getTabType()
    {
        return tabType;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // Accepts any SlidingTabInfoBase and compares through its getters. A String title equals
        // only another String, so the same characters held in a different CharSequence type do not
        // match.
        if (o instanceof SlidingTabInfoBase)
        {
            SlidingTabInfoBase other = (SlidingTabInfoBase) o;
            return title.equals(other.getTitle())
                   && drawableRes == other.getDrawableRes()
                   && (hintRenderer == null ? other.getHintRenderer() == null
                                            : hintRenderer.equals(other.getHintRenderer()))
                   && tabType == other.getTabType();
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Mixes title, drawableRes, hintRenderer and tabType in the order equals checks them, and
        // a null renderer contributes 0.
        int hash = title.hashCode() ^ 1000003;
        int hintRendererHash = hintRenderer == null ? 0 : hintRenderer.hashCode();
        return ((hash * 1000003 ^ drawableRes) * 1000003 ^ hintRendererHash) * 1000003 ^ tabType;
    }

    @Override
    public final String toString()
    {
        return "SlidingTabInfo{title=" + title.toString() + ", drawableRes=" + drawableRes
               + ", hintRenderer=" + String.valueOf(hintRenderer) + ", tabType=" + tabType + "}";
    }
}

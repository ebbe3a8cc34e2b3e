package unnamed;

/** Data of a sliding tab. */
public abstract class SlidingTabInfoBase
{
    /**
     * Never null for instances built by SlidingTabInfoBuilder.
     */
    public abstract CharSequence getTitle();

    public abstract int getDrawableRes();

    public abstract HintRenderer getHintRenderer();

    public abstract int getTabType();
}

package unnamed;

/**
 * Settings of the flow layout; DEFAULT has every flag off.
 */
public abstract class LayoutConfig2 {
    public static final LayoutConfig2 DEFAULT = new DefaultLayoutConfig();

    public LayoutConfig2(int unused) {
    }

    public abstract void ignorePaddingForSingleFullSpanItem();

    public abstract void interSectionSpacingEnabled();

    public abstract void reserveSpaceFor0x0ItemsEnabled();

    public abstract void sectionApiImprovementsEnabled();

    public abstract void sectionRowFixEnabled();
}

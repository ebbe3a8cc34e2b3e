/*
 * A LayoutConfig2 whose five feature hooks do nothing; equality and hashing treat every instance
 * as one fixed configuration, and its text form lists all five flags as false.
 */
package unnamed;

final class DefaultLayoutConfig extends LayoutConfig2 {
    @Override
    public final void ignorePaddingForSingleFullSpanItem() {}

    @Override
    public final void interSectionSpacingEnabled() {}

    @Override
    public final void reserveSpaceFor0x0ItemsEnabled() {}

    @Override
    public final void sectionApiImprovementsEnabled() {}

    @Override
    public final void sectionRowFixEnabled() {}

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any LayoutConfig2 compares equal, because the five calls below return nothing and the
        // result does not depend on them; only null or a non-LayoutConfig2 gives false.
        if (other instanceof LayoutConfig2) {
            LayoutConfig2 config = (LayoutConfig2) other;
            config.sectionApiImprovementsEnabled();
            config.sectionRowFixEnabled();
            config.reserveSpaceFor0x0ItemsEnabled();
            config.ignorePaddingForSingleFullSpanItem();
            config.interSectionSpacingEnabled();
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps every DefaultLayoutConfig instance, all equal to one another, in
        // the same hash bucket.
        return -1707125894;
    }

    @Override
    public final String toString() {
        return "FlowLayoutManagerConfig{sectionApiImprovementsEnabled=false, sectionRowFixEnabled=false, reserveSpaceFor0x0ItemsEnabled=false, ignorePaddingForSingleFullSpanItem=false, interSectionSpacingEnabled=false}";
    }

    public DefaultLayoutConfig() {
        super(0);
    }
}

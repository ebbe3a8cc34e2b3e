/*
 * Pairs a target screen with a display title and subtitle; identity comes from the target alone.
 */
package unnamed;

public final class DisplayTarget {
    public final TargetScreen target;
    public final String title;
    public final String subtitle;

    public DisplayTarget(TargetScreen targetScreen, String str, String str2) {
        this.target = targetScreen;
        this.title = str;
        this.subtitle = str2;
    }

    /**
     * Title and subtitle are ignored, so the same target with different text still compares equal.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof DisplayTarget) && this.target.equals(((DisplayTarget) obj).target));
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}

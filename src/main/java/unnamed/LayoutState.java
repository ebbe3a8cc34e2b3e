/*
 * Plain mutable holder for a layout pass: space still available, next flex line and position,
 * pixel offset and scroll bookkeeping, with no logic besides toString. toString prints every field
 * except infinite and preLayout.
 */
package unnamed;

public final class LayoutState {
    public int available;
    public boolean infinite;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    public boolean preLayout;
    /**
     * Both direction fields start at 1, unlike the other numeric fields, which start at 0.
     */
    public int itemDirection = 1;
    public int layoutDirection = 1;

    @Override
    public final String toString() {
        StringBuilder newStringBuilder = new StringBuilder("LayoutState{mAvailable=");
        newStringBuilder.append(this.available);
        newStringBuilder.append(", mFlexLinePosition=");
        newStringBuilder.append(this.flexLinePosition);
        newStringBuilder.append(", mPosition=");
        newStringBuilder.append(this.position);
        newStringBuilder.append(", mOffset=");
        newStringBuilder.append(this.offset);
        newStringBuilder.append(", mScrollingOffset=");
        newStringBuilder.append(this.scrollingOffset);
        newStringBuilder.append(", mLastScrollDelta=");
        newStringBuilder.append(this.lastScrollDelta);
        newStringBuilder.append(", mItemDirection=");
        newStringBuilder.append(this.itemDirection);
        newStringBuilder.append(", mLayoutDirection=");
        newStringBuilder.append(this.layoutDirection);
        newStringBuilder.append('}');
        return newStringBuilder.toString();
    }
}

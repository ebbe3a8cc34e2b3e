/*
 * Immutable pair of a non-null item view and an adapter position, with value equality against any
 * ItemViewAndPosition.
 */
package unnamed;

import android.view.View;

public final class ItemViewAndPositionValue extends ItemViewAndPosition {
    private final View itemView;
    private final int adapterPosition;

    /**
     * A null view throws NullPointerException at construction, so equals, hashCode and toString
     * can use the view without checks.
     */
    public ItemViewAndPositionValue(View itemView, int adapterPosition) {
        if (itemView != null) {
            this.itemView = itemView;
            this.adapterPosition = adapterPosition;
        } else {
            throw new NullPointerException("Null itemView");
        }
    }

    @Override
    public final int getAdapterPosition() {
        return this.adapterPosition;
    }

    @Override
    public final View getItemView() {
        return this.itemView;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Matches any ItemViewAndPosition subtype, comparing views with equals and positions with
        // ==.
        if ((o instanceof ItemViewAndPosition)) {
            ItemViewAndPosition oavap = (ItemViewAndPosition) o;
            return (this.itemView.equals(oavap.getItemView())) && (this.adapterPosition == oavap.getAdapterPosition());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = this.itemView.hashCode();
        // 0xF4243 is 1000003, the same value as the multiplier. The position enters by XOR, so the
        // same view at positions 4 and 5 gives hashes that differ in the lowest bit.
        return ((h ^ 0xF4243) * 1000003) ^ this.adapterPosition;
    }

    @Override
    public final String toString() {
        return "ItemViewAndAdapterPosition{itemView=" +
                this.itemView.toString() + ", adapterPosition=" +
                this.adapterPosition + "}";
    }
}

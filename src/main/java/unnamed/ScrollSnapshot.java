/*
 * Holds an item index, a trigger and an anchor state as an immutable value, with equality, hashing
 * and text output built field by field. Either enum may be null: equality and hashing go through
 * the null-tolerant Objects helpers. toString pairs each name from a semicolon list with the value
 * at the same position.
 */
package unnamed;

import j$.util.Objects;

final class ScrollSnapshot extends ValueBase {
    public final int activeItemIndex;
    public final ScrollTrigger syncTrigger;
    public final ScrollAnchorState positionOutput;

    public ScrollSnapshot(int activeItemIndex, ScrollTrigger syncTrigger, ScrollAnchorState positionOutput) {
        this.activeItemIndex = activeItemIndex;
        this.syncTrigger = syncTrigger;
        this.positionOutput = positionOutput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScrollSnapshot) {
            ScrollSnapshot obj_snapshot = (ScrollSnapshot) obj;
            // The index is compared with ==, and the two enums with Objects.equals, so two nulls
            // count as equal.
            return (this.activeItemIndex == obj_snapshot.activeItemIndex) && Objects.equals(this.syncTrigger, obj_snapshot.syncTrigger) && Objects.equals(this.positionOutput, obj_snapshot.positionOutput);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With index 2 and both enums null, the hash is (2*31 + 0)*31 + 0 = 1922.
        return ((this.activeItemIndex * 31) + Objects.hashCode(this.syncTrigger)) * 31 + Objects.hashCode(this.positionOutput);
    }

    @Override
    public final String toString() {
        Object[] snapshot = {Integer.valueOf(this.activeItemIndex), this.syncTrigger, this.positionOutput};
        // The names must stay in the same order as the snapshot array. Output looks like
        // ahaa[activeItemIndex=2, syncTrigger=REWIND, positionOutput=null].
        String[] split = "activeItemIndex;syncTrigger;positionOutput".split(";");
        StringBuilder builder = new StringBuilder("ahaa[");
        for (int i = 0; i < split.length; i++) {
            builder.append(split[i]);
            builder.append('=');
            builder.append(snapshot[i]);
            if (i != split.length - 1) {
                builder.append(", ");
            }
        }
        builder.append(']');
        return builder.toString();
    }
}

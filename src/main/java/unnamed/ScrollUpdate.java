/*
 * Holds an item index, a user-scrolling flag and a trigger as an immutable value. Equality,
 * hashing and toString all work field by field, and the trigger may be null. DEFAULT is one shared
 * instance for callers that need a starting value.
 */
package unnamed;

import j$.util.Objects;

final class ScrollUpdate extends ValueBase {
    /**
     * DEFAULT has index -1, isUserScrolling false and trigger REQUEST_ANCHOR.
     */
    public static final ScrollUpdate DEFAULT = new ScrollUpdate(-1, false, ScrollTrigger.REQUEST_ANCHOR);
    public final int activeItemIndex;
    public final boolean isUserScrolling;
    public final ScrollTrigger syncTriggerOutput;

    public ScrollUpdate(int activeItemIndex, boolean isUserScrolling, ScrollTrigger syncTriggerOutput) {
        this.activeItemIndex = activeItemIndex;
        this.isUserScrolling = isUserScrolling;
        this.syncTriggerOutput = syncTriggerOutput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScrollUpdate) {
            ScrollUpdate obj_update = (ScrollUpdate) obj;
            // The flag and index are compared directly, and the trigger with null-tolerant
            // Objects.equals.
            return (this.isUserScrolling == obj_update.isUserScrolling) && (this.activeItemIndex == obj_update.activeItemIndex) && Objects.equals(this.syncTriggerOutput, obj_update.syncTriggerOutput);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1231 or 1237, the same values as Boolean.hashCode. True, index 0 and a
        // null trigger give 1231*31*31 = 1182991.
        return (((this.isUserScrolling ? 1231 : 1237) * 31) + this.activeItemIndex) * 31 + Objects.hashCode(this.syncTriggerOutput);
    }

    @Override
    public final String toString() {
        Object[] update = {Integer.valueOf(this.activeItemIndex), Boolean.valueOf(this.isUserScrolling), this.syncTriggerOutput};
        // The names line up by position with the update array. Output looks like
        // ahab[activeItemIndex=-1, isUserScrolling=false, syncTriggerOutput=REQUEST_ANCHOR].
        String[] split = "activeItemIndex;isUserScrolling;syncTriggerOutput".split(";");
        StringBuilder builder = new StringBuilder("ahab[");
        for (int i = 0; i < split.length; i++) {
            builder.append(split[i]);
            builder.append('=');
            builder.append(update[i]);
            if (i != split.length - 1) {
                builder.append(", ");
            }
        }
        builder.append(']');
        return builder.toString();
    }
}

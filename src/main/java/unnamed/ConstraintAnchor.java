/*
 * An anchor on one side of a ConstraintWidget that can connect to another anchor. A connection
 * stores a margin, a margin for when the target is gone, a strength and a resolution state. Unless
 * forced, connect checks whether the two sides may pair. getMargin chooses the margin in effect
 * from the visibility of both owners, and reset reinitialises the attached ConstraintAnchorSet.
 * toString follows the chain of targets and stops at cycles.
 */
package unnamed;

import java.util.HashSet;

public final class ConstraintAnchor {
    public ConstraintAnchorSet set;
    public ConstraintAnchor target;
    public int margin = 0;
    /**
     * -1 disables the gone margin; getMargin uses goneMargin only when it is 0 or more.
     */
    public int goneMargin = -1;
    final int side;
    public int strength = 1;
    /**
     * connect with a null target sets this to 2; otherwise the caller's value is stored.
     */
    public int resolutionState = 0;
    final ConstraintWidget owner;
    public int connectionType = 1;

    public ConstraintAnchor(ConstraintWidget constraintWidget, int n) {
        this.owner = constraintWidget;
        this.side = n;
    }

    /**
     * Returns "<-" for an anchor already in the set, so a cycle ends the text instead of recursing
     * forever. toString never adds its own anchor, so with A targeting B and B targeting A,
     * toString on A prints A, B, A and then "<-".
     */
    private final String describe(HashSet<ConstraintAnchor> hashSet) {
        if (hashSet.add(this)) {
            String string = new StringBuilder("null:").append(ConstraintSideNames.sideName(this.side)).toString();
            String string2 = this.target != null ? new StringBuilder(" connected to ".length() + String.valueOf(string).length()).append(string).append(" connected to ").append(this.target.describe(hashSet)).toString() : string;
            return string2;
        }
        return "<-";
    }

    /**
     * An owner with visibility 8 (GONE) contributes no margin. If the target's owner is GONE and
     * goneMargin is 0 or more, goneMargin replaces margin; for example, margin 16 and goneMargin 4
     * with a GONE target give 4.
     */
    public final int getMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        if (this.goneMargin >= 0 && this.target != null && this.target.owner.visibility == 8) {
            return this.goneMargin;
        }
        return this.margin;
    }

    /**
     * The first call only creates the set and returns. Later calls reuse the same set object,
     * putting its fields back to their starting values instead of allocating a new one.
     */
    public final void reset() {
        if (this.set == null) {
            this.set = new ConstraintAnchorSet(1);
            return;
        }
        ConstraintAnchorSet constraintAnchorSet = this.set;
        constraintAnchorSet.capacity = 5;
        constraintAnchorSet.type = 0;
        constraintAnchorSet.firstIndex = -1;
        constraintAnchorSet.secondIndex = -1;
        constraintAnchorSet.weight = 0.0f;
        constraintAnchorSet.count = 0;
    }

    public final String toString() {
        HashSet<ConstraintAnchor> hashSet = new HashSet<ConstraintAnchor>();
        String string = new StringBuilder("null:").append(ConstraintSideNames.sideName(this.side)).toString();
        return this.target != null ? new StringBuilder(" connected to ".length() + String.valueOf(string).length()).append(string).append(" connected to ").append(this.target.describe(hashSet)).toString() : string;
    }

    // Unless forced, a target whose side cannot be paired with this anchor's side is ignored.
    public final void connect(ConstraintAnchor target, int margin, int goneMargin, int strength, int resolutionState, boolean force) {
        boolean compatible = true;
        // A null target disconnects and resets margin 0, goneMargin -1, strength 1 and
        // resolutionState 2, whatever arguments were passed.
        if (target == null) {
            this.target = null;
            this.margin = 0;
            this.goneMargin = -1;
            this.strength = 1;
            this.resolutionState = 2;
        } else {
            accept: {
                if (!force) {
                    int targetSide = target.side;
                    int ownSide = this.side;
                    // On the same side, side 7 is always refused and side 6 is refused when either
                    // owner's matchMin is 0 or less; every other equal pair is accepted.
                    if (targetSide == ownSide) {
                        if (ownSide == 7 || ownSide == 6 && (target.owner.matchMin <= 0 || this.owner.matchMin <= 0)) {
                            return;
                        }
                    } else {
                        // On different sides, own sides 2 and 4 accept targets 2 or 4, and own
                        // sides 3 and 5 accept targets 3 or 5. When the target's owner is a
                        // HelperWidget, 8 is also allowed for the first group and 9 for the
                        // second. Own side 7 accepts any target except 6, 8 and 9, and every other
                        // own side refuses a different side. For example, own side 3 to target 9
                        // passes only with a HelperWidget owner.
                        int sideIndex = ownSide - 1;
                        checked: {
                            firstPair: {
                                if (sideIndex != 1) {
                                    if (sideIndex != 2) {
                                        if (sideIndex == 3) {
                                            break firstPair;
                                        }
                                        if (sideIndex != 4) {
                                            if (sideIndex == 6 && targetSide != 6 && targetSide != 8 && targetSide != 9) {
                                                break accept;
                                            }
                                            return;
                                        }
                                    }
                                    boolean matches = targetSide == 3 || targetSide == 5;
                                    if (target.owner instanceof HelperWidget) {
                                        if (!matches && targetSide != 9) {
                                            compatible = false;
                                        }
                                        break checked;
                                    }
                                    compatible = matches;
                                    break checked;
                                }
                            }
                            boolean matches = targetSide == 2 || targetSide == 4;
                            if (!(target.owner instanceof HelperWidget)) {
                                compatible = matches;
                            } else if (!matches && targetSide != 8) {
                                compatible = false;
                            }
                        }
                        // A refusal returns before any field is written, so the previous
                        // connection stays in place.
                        if (!compatible) {
                            return;
                        }
                    }
                }
            }
            this.target = target;
            // Margins of zero or less are stored as 0. goneMargin is stored as given, so a
            // negative value keeps it disabled.
            if (margin > 0) {
                this.margin = margin;
            } else {
                this.margin = 0;
            }
            this.goneMargin = goneMargin;
            this.strength = strength;
            this.resolutionState = resolutionState;
        }
    }
}

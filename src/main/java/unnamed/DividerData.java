/*
 * Immutable DividerSpec value holding a height dimension, a skip-last-child flag and a divider
 * list. Equality, hashing and the text form all use those three fields, and onBound does nothing
 * here.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class DividerData extends DividerSpec {
    private final int heightDimen;
    private final boolean skipLastChild;
    private final ImmutableList dividers;

    public DividerData(int heightDimen, boolean skipLastChild, ImmutableList skipDividers) {
        super();
        this.heightDimen = heightDimen;
        this.skipLastChild = skipLastChild;
        this.dividers = skipDividers;
    }

    @Override
    public final int getHeightDimen() {
        return this.heightDimen;
    }

    @Override
    public final ImmutableList getDividers() {
        return this.dividers;
    }

    @Override
    public final boolean isSkipLastChild() {
        return this.skipLastChild;
    }

    @Override
    public final void onBound() {
    }

    @Override
    public final boolean equals(Object other) {
        // Any DividerSpec can compare equal, not only a DividerData. Height, skip flag and
        // dividers are compared, and the constant printed as colorRes is not, since every instance
        // carries the same one.
        boolean result = true;
        if(other != this) {
            if((other instanceof DividerSpec)) {
                DividerSpec other_divider_spec = (DividerSpec) other;
                if(this.heightDimen == other_divider_spec.getHeightDimen()) {
                    other_divider_spec.onBound();
                    if(this.skipLastChild == other_divider_spec.isSkipLastChild() && this.dividers.equals(other_divider_spec.getDividers())) {
                        return result;
                    }
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int skipHash = 1231;
        // Each step multiplies by 1000003 and xors in the next field, and int overflow simply
        // wraps. The fixed constant enters every hash, so it shifts the values without separating
        // instances.
        int head = (this.heightDimen ^ 1000003) * 1000003 ^ 2130970903;
        if(!this.skipLastChild) {
            skipHash = 1237;
        }

        int combined = (head * 1000003 ^ skipHash) * 1000003;
        return combined ^ this.dividers.hashCode();
    }

    @Override
    public final String toString() {
        String dividersText = this.dividers.toString();
        return "DividerData{heightDimen=" + this.heightDimen + ", colorRes=2130970903, skipLastChild=" + this.skipLastChild + ", skipDividers=" + dividersText + "}";
    }
}

/*
 * Immutable value holding the current highlight's position, the total count and whether it is the
 * last card. equals accepts any HighlightInfo and compares the three getter values, and hashCode
 * mixes the same three fields.
 */
package unnamed;

public final class CurrentHighlightInfo extends HighlightInfo {
    private final int getHighlightPosition;
    private final int getTotalHighlightCount;
    private final boolean isLastHighlightCard;

    @Override
    public final int getHighlightPosition() {
        return this.getHighlightPosition;
    }

    @Override
    public final int getTotalHighlightCount() {
        return this.getTotalHighlightCount;
    }

    @Override
    public final boolean isLastHighlightCard() {
        return this.isLastHighlightCard;
    }

    public CurrentHighlightInfo(int currentHighlightPosition, int totalHighlightCount, boolean isLastHighlightCard) {
        this.getHighlightPosition = currentHighlightPosition;
        this.getTotalHighlightCount = totalHighlightCount;
        this.isLastHighlightCard = isLastHighlightCard;
    }

    /**
     * True for the same object or for any HighlightInfo whose three getters match; null and other
     * types give false.
     */
    public final boolean equals(Object other) {
        boolean z = true;
        if (other != this) {
            if (other instanceof HighlightInfo) {
                HighlightInfo other2 = (HighlightInfo) other;
                if (this.getHighlightPosition != other2.getHighlightPosition() || this.getTotalHighlightCount != other2.getTotalHighlightCount() || this.isLastHighlightCard != other2.isLastHighlightCard()) {
                    z = false;
                }
                return z;
            }
            z = false;
        }
        return z;
    }

    /**
     * 1231 and 1237 are the values Boolean.hashCode gives for true and false; the fields are
     * folded in order with XOR and multiplication by 1000003, so equal fields give equal hashes.
     */
    public final int hashCode() {
        int i;
        if (true != this.isLastHighlightCard) {
            i = 1237;
        } else {
            i = 1231;
        }
        return ((((this.getHighlightPosition ^ 1000003) * 1000003) ^ this.getTotalHighlightCount) * 1000003) ^ i;
    }

    /**
     * Example: position 2, total 5, not last gives
     * CurrentHighlightInfo{currentHighlightPosition=2, totalHighlightCount=5,
     * isLastHighlightCard=false}.
     */
    public final String toString() {
        int i = this.getHighlightPosition;
        int i2 = this.getTotalHighlightCount;
        boolean z = this.isLastHighlightCard;
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentHighlightInfo{currentHighlightPosition=");
        sb.append(i);
        sb.append(", totalHighlightCount=");
        sb.append(i2);
        sb.append(", isLastHighlightCard=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}

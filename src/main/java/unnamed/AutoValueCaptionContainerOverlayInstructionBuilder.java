/*
 * Builds an immutable caption container overlay instruction from four public ratio fields. Callers
 * assign the fields directly and mark each one in initBits. build() then either creates an
 * AutoValue_CaptionContainerOverlayInstruction or throws, naming every ratio that was never
 * marked.
 */
package unnamed;

public final class AutoValueCaptionContainerOverlayInstructionBuilder extends CaptionContainerOverlayInstructionBuilder {
    public double containerHeightRatio;
    public double containerTopLeftCornerXRatio;
    public double containerTopLeftCornerYRatio;
    public double containerWidthRatio;
    /**
     * One bit per required ratio: 1 for X, 2 for Y, 4 for width and 8 for height, so 15 means all
     * four are set.
     */
    public byte initBits;

    @Override
    public final CaptionContainerOverlayInstruction build() {
        // With initBits 5, Y and height are unmarked, so the message is "Missing required
        // properties: containerTopLeftCornerYRatio containerHeightRatio".
        if (this.initBits != 15) {
            StringBuilder sb = new StringBuilder();
            if ((this.initBits & 1) == 0) {
                sb.append(" containerTopLeftCornerXRatio");
            }
            if ((this.initBits & 2) == 0) {
                sb.append(" containerTopLeftCornerYRatio");
            }
            if ((this.initBits & 4) == 0) {
                sb.append(" containerWidthRatio");
            }
            if ((this.initBits & 8) == 0) {
                sb.append(" containerHeightRatio");
            }
            throw new IllegalStateException("Missing required properties:" + sb.toString());
        }
        return new AutoValue_CaptionContainerOverlayInstruction(this.containerTopLeftCornerXRatio, this.containerTopLeftCornerYRatio, this.containerWidthRatio, this.containerHeightRatio);
    }
}

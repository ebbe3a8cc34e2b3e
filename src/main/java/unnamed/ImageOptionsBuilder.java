/*
 * Builds an ImageOptionsValue from the primary corner radius, but only after all three radius
 * properties have been marked as set.
 */
package unnamed;

public final class ImageOptionsBuilder extends ItemHandlerProvider {
    public int primaryImageCornerRadiusDp;
    // Bit mask of the properties that have been set.
    public byte setFlags;

    @Override
    public final ProgressCounter getHandler() {
        // 7 means bits 1, 2 and 4 are all set. Otherwise, each missing name is added to the
        // message: setFlags 1 gives "Missing required properties: secondaryImageCornerRadiusDp
        // tertiaryImageCornerRadiusDp".
        if (this.setFlags != 7) {
            StringBuilder stringBuilder = new StringBuilder();
            if ((this.setFlags & 1) == 0) {
                stringBuilder.append(" primaryImageCornerRadiusDp");
            }
            if ((this.setFlags & 2) == 0) {
                stringBuilder.append(" secondaryImageCornerRadiusDp");
            }
            if ((this.setFlags & 4) == 0) {
                stringBuilder.append(" tertiaryImageCornerRadiusDp");
            }
            throw new IllegalStateException("Missing required properties:" + stringBuilder.toString());
        }
        return new ImageOptionsValue(this.primaryImageCornerRadiusDp);
    }
}

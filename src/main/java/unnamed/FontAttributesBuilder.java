/*
 * Collects four int properties, with 0 meaning unset, and turns them into a FontAttributesValue
 * key, or fails listing every property still unset.
 */
package unnamed;

public final class FontAttributesBuilder extends TypographyKeyProvider {
    public int fontRole;
    public int fontSize;
    public int fontLineHeight;
    public int fontWeight;

    @Override
    public final TypographyKey getKey() {
        int role = this.fontRole;
        if (role != 0) {
            int size = this.fontSize;
            if (size != 0) {
                int lineHeight = this.fontLineHeight;
                if (lineHeight != 0) {
                    int weight = this.fontWeight;
                    if (weight != 0) {
                        // The line height must be nonzero here but is not passed on; the key keeps
                        // only role, size and weight.
                        return new FontAttributesValue(role, size, weight);
                    }
                }
            }
        }
        // The message lists the unset properties in field order. For example, role 2, size 0, line
        // height 3 and weight 0 give "Missing required properties: fontSize fontWeight".
        StringBuilder sb = new StringBuilder();
        if (this.fontRole == 0) {
            sb.append(" fontRole");
        }
        if (this.fontSize == 0) {
            sb.append(" fontSize");
        }
        if (this.fontLineHeight == 0) {
            sb.append(" fontLineHeight");
        }
        if (this.fontWeight == 0) {
            sb.append(" fontWeight");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}

/*
 * Builder for UnpluggedSnackbarModel that tracks which required properties are set, and fails with
 * their names if any are missing.
 */
package unnamed;

public final class UnpluggedSnackbarModelBuilder extends BaseSnackbarModelBuilder {
    public int duration;
    /**
     * Bit 1 marks counterfactual, bit 2 duration, and bit 4 rate limiting; build needs all three,
     * a value of 7.
     */
    public byte initBits;
    public CharSequence text;

    @Override
    public final void reset() {
        // Only sets the rate-limited bit; duration, text and the other bits are left as they are.
        this.initBits = (byte) (this.initBits | 4);
    }

    @Override
    public final void setText(CharSequence charSequence) {
        if (charSequence != null) {
            this.text = charSequence;
            return;
        }
        throw new NullPointerException("Null text");
    }

    @Override
    public final TextState getState() {
        return build();
    }

    @Override // unnamed.BaseSnackbarModelBuilder
    public final SnackbarModel build() {
        CharSequence charSequence;
        // Builds only with all three bits set and non-null text.
        if (this.initBits == 7 && (charSequence = this.text) != null) {
            return new UnpluggedSnackbarModel(this.duration, charSequence);
        }
        StringBuilder sb = new StringBuilder();
        // Names each missing property. For example, initBits 3 with text set gives "Missing
        // required properties: rateLimited".
        if ((this.initBits & 1) == 0) {
            sb.append(" counterfactual");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" duration");
        }
        if (this.text == null) {
            sb.append(" text");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" rateLimited");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}

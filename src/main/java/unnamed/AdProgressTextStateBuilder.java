/*
 * Collects the three progress-text values in public fields and builds an AdProgressTextState once
 * all are present. Bit 1 of initBits marks timeRemainingMillis as set and bit 2 marks
 * showAdChoices. Whoever fills the fields must set those bits, because the primitive fields cannot
 * be null-checked.
 */
package unnamed;

public final class AdProgressTextStateBuilder extends AdProgressTextStateBuilderBase {
    public int timeRemainingMillis;
    public boolean showAdChoices;
    public AdCountMetadata adCountMetadata;
    public byte initBits;

    @Override
    public final AdProgressTextStateBase build() {
        // Requires both bits (value 3) and non-null metadata.
        if (initBits == 3 && this.adCountMetadata != null) {
            return new AdProgressTextState(this.timeRemainingMillis, this.showAdChoices, this.adCountMetadata);
        }
        // Otherwise names every missing value. For example, initBits 1 with null metadata throws
        // "Missing required properties: showAdChoices adCountMetadata".
        StringBuilder missing = new StringBuilder();
        if ((initBits & 1) == 0) {
            missing.append(" timeRemainingMillis");
        }
        if ((initBits & 2) == 0) {
            missing.append(" showAdChoices");
        }
        if (adCountMetadata == null) {
            missing.append(" adCountMetadata");
        }
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException("Missing required properties:".concat(valueOf));
    }
}

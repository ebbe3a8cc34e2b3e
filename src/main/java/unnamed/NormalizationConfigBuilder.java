/*
 * Collects loudness-normalization settings in public fields and turns them into a VolumeStats in
 * build. Callers set a field and OR its bit into setBits. build requires bits 1, 64, 128 and 256
 * and throws otherwise, naming each missing one.
 */
package unnamed;

public final class NormalizationConfigBuilder {
    // Each bit marks a property that has been set.
    public short setBits;
    public int normalizationMode;
    public Float normalizationMultiplierA;
    public Float normalizationMultiplierB;
    public Float normalizationMultiplierC;
    public Float normalizationMultiplierD;
    public Float normalizationMultiplierE;
    /**
     * inputLoudness, outputLoudness and peakLevel are passed to VolumeStats as they are; build
     * never resets them.
     */
    public float inputLoudness;
    public float outputLoudness;
    public float peakLevel;
    public boolean shouldFade;
    public String label;
    public Float gainLimit;
    public float defaultVolume;

    public final VolumeStats build() {
        String str;
        int missingBits = ~this.setBits;

        // 0x1c1 is 1 | 64 | 128 | 256, the required bits; because setBits is inverted first, a
        // nonzero result means at least one of them is missing.
        if ((missingBits & 0x1c1) == 0) {
            int mode = this.normalizationMode;
            Float multiplierA = this.normalizationMultiplierA;
            Float multiplierB = this.normalizationMultiplierB;
            Float multiplierC = this.normalizationMultiplierC;
            Float multiplierD = this.normalizationMultiplierD;
            Float multiplierE = this.normalizationMultiplierE;
            float input = this.inputLoudness;
            float output = this.outputLoudness;
            float peak = this.peakLevel;
            boolean fade = this.shouldFade;
            String labelValue = this.label;
            Float limit = this.gainLimit;
            float volume = this.defaultVolume;

            // Optional values whose bit is clear are replaced by null, false or 0.0f, so a stale
            // field value is ignored; for example setBits 0x1c1 builds with all five multipliers
            // null, fade false, no label or limit, and volume 0.
            if ((missingBits & 2) != 0)
                multiplierA = null;
            if ((missingBits & 4) != 0)
                multiplierB = null;
            if ((missingBits & 8) != 0)
                multiplierC = null;
            if ((missingBits & 16) != 0)
                multiplierD = null;
            if ((missingBits & 32) != 0)
                multiplierE = null;
            if ((missingBits & 0x200) != 0)
                fade = false;
            if ((missingBits & 0x400) != 0)
                labelValue = null;
            if ((missingBits & 0x800) != 0)
                limit = null;
            if ((missingBits & 0x1000) != 0)
                volume = 0.0f;

            return new VolumeStats(mode, multiplierA, multiplierB, multiplierC, multiplierD, multiplierE, input,
                    output, peak, fade, labelValue, limit, volume);
        }

        // Example: setBits 0xC0 lacks bits 1 and 256, so the message is "Missing required
        // properties: normalizationMode inputVolume".
        if ((this.setBits & 1) == 0) {
            str = " normalizationMode";
        } else {
            str = "";
        }
        if ((this.setBits & 64) == 0) {
            str += " normalizationMultiplier";
        }
        if ((this.setBits & 128) == 0) {
            str += " finalVolume";
        }

        if ((this.setBits & 256) == 0) {
            str += " inputVolume";
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }
}

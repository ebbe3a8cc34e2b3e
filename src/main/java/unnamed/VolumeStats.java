/*
 * Immutable record of volume-normalization values: the mode, several optional loudness and gain
 * figures, the multiplier, the input and final volume, the root video's cpn and whether its player
 * response was available, and a boost gain. The constructor rejects mode 0. equals and hashCode
 * cover all thirteen fields, and toString renders the mode as a name.
 */
package unnamed;

public final class VolumeStats {
    /**
     * Never 0; toString names the values 1, 2 and 3 and prints ALBUM for any other value.
     */
    public final int normalizationMode;
    /**
     * The boxed Float fields may be null, which equals and hashCode handle explicitly; the
     * primitive floats cannot be null.
     */
    public final Float targetLoudness;
    public final Float formatLoudness;
    public final Float loudnessForNormalization;
    public final Float relativeNormalizationGain;
    public final Float absoluteNormalizationGain;
    public final float normalizationMultiplier;
    public final float finalVolume;
    public final float inputVolume;
    public final boolean rootVideoPlayerResponseAvailable;
    public final String rootVideoCpn;
    public final Float statefulNormalizationTarget;
    public final float volumeBoostGain;

    public VolumeStats(int normalizationMode, Float targetLoudness, Float formatLoudness, Float loudnessForNormalization, Float relativeNormalizationGain, Float absoluteNormalizationGain, float normalizationMultiplier, float finalVolume, float inputVolume, boolean rootVideoPlayerResponseAvailable, String rootVideoCpn, Float statefulNormalizationTarget, float volumeBoostGain) {
        // throw null raises a NullPointerException, so no instance ever holds mode 0; other
        // values, negatives included, are accepted.
        if (normalizationMode == 0) {
            throw null;
        }
        // No other argument is validated, so null Floats, NaN and null rootVideoCpn are all stored
        // as given.
        this.normalizationMode = normalizationMode;
        this.targetLoudness = targetLoudness;
        this.formatLoudness = formatLoudness;
        this.loudnessForNormalization = loudnessForNormalization;
        this.relativeNormalizationGain = relativeNormalizationGain;
        this.absoluteNormalizationGain = absoluteNormalizationGain;
        this.normalizationMultiplier = normalizationMultiplier;
        this.finalVolume = finalVolume;
        this.inputVolume = inputVolume;
        this.rootVideoPlayerResponseAvailable = rootVideoPlayerResponseAvailable;
        this.rootVideoCpn = rootVideoCpn;
        this.statefulNormalizationTarget = statefulNormalizationTarget;
        this.volumeBoostGain = volumeBoostGain;
    }

    @Override
    public final boolean equals(Object thatObject) {
        // Identity returns true at once; anything that is not a VolumeStats, null included,
        // returns false.
        if (this == thatObject) return true;
        if (!(thatObject instanceof VolumeStats)) return false;
        VolumeStats that = (VolumeStats) thatObject;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.normalizationMode != that.normalizationMode) return false;
        if (this.targetLoudness == null ? that.targetLoudness != null : !this.targetLoudness.equals(that.targetLoudness)) return false;
        if (this.formatLoudness == null ? that.formatLoudness != null : !this.formatLoudness.equals(that.formatLoudness)) return false;
        if (this.loudnessForNormalization == null ? that.loudnessForNormalization != null : !this.loudnessForNormalization.equals(that.loudnessForNormalization)) return false;
        if (this.relativeNormalizationGain == null ? that.relativeNormalizationGain != null : !this.relativeNormalizationGain.equals(that.relativeNormalizationGain)) return false;
        if (this.absoluteNormalizationGain == null ? that.absoluteNormalizationGain != null : !this.absoluteNormalizationGain.equals(that.absoluteNormalizationGain)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the floatToIntBits values used by hashCode, so equal objects always get equal hashes.
        if (Float.compare(this.normalizationMultiplier, that.normalizationMultiplier) != 0) return false;
        if (Float.compare(this.finalVolume, that.finalVolume) != 0) return false;
        if (Float.compare(this.inputVolume, that.inputVolume) != 0) return false;
        if (this.rootVideoPlayerResponseAvailable != that.rootVideoPlayerResponseAvailable) return false;
        if (this.rootVideoCpn == null ? that.rootVideoCpn != null : !this.rootVideoCpn.equals(that.rootVideoCpn)) return false;
        if (this.statefulNormalizationTarget == null ? that.statefulNormalizationTarget != null : !this.statefulNormalizationTarget.equals(that.statefulNormalizationTarget)) return false;
        return Float.compare(this.volumeBoostGain, that.volumeBoostGain) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the mode, then for each later field in declaration order multiplies by 31
        // and adds that field's hash, using 0 for null; int overflow simply wraps.
        int result = this.normalizationMode;
        result = result * 31 + (this.targetLoudness == null ? 0 : this.targetLoudness.hashCode());
        result = result * 31 + (this.formatLoudness == null ? 0 : this.formatLoudness.hashCode());
        result = result * 31;
        result = result + (this.loudnessForNormalization == null ? 0 : this.loudnessForNormalization.hashCode());
        result = result * 31;
        result = result + (this.relativeNormalizationGain == null ? 0 : this.relativeNormalizationGain.hashCode());
        result = result * 31;
        result = result + (this.absoluteNormalizationGain == null ? 0 : this.absoluteNormalizationGain.hashCode());
        result = result * 31 + Float.floatToIntBits(this.normalizationMultiplier);
        result = result * 31 + Float.floatToIntBits(this.finalVolume);
        result = result * 31 + Float.floatToIntBits(this.inputVolume);
        result = result * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = result + (this.rootVideoPlayerResponseAvailable ? 1231 : 1237);
        result = result * 31;
        result = result + (this.rootVideoCpn == null ? 0 : this.rootVideoCpn.hashCode());
        result = result * 31;
        result = result + (this.statefulNormalizationTarget != null ? this.statefulNormalizationTarget.hashCode() : 0);
        return result * 31 + Float.floatToIntBits(this.volumeBoostGain);
    }

    @Override
    public final String toString() {
        // The nested checks map 1 to UNKNOWN, 2 to TRACK and 3 to STATEFUL; any other value, such
        // as 4 or -1, falls through to ALBUM.
        String mode = this.normalizationMode != 1 ? this.normalizationMode != 2 ? this.normalizationMode != 3 ? "ALBUM" : "STATEFUL" : "TRACK" : "UNKNOWN";
        return "VolumeStats(normalizationMode=" + mode + ", targetLoudness=" + this.targetLoudness + ", formatLoudness=" + this.formatLoudness + ", loudnessForNormalization=" + this.loudnessForNormalization + ", relativeNormalizationGain=" + this.relativeNormalizationGain + ", absoluteNormalizationGain=" + this.absoluteNormalizationGain + ", normalizationMultiplier=" + this.normalizationMultiplier + ", finalVolume=" + this.finalVolume + ", inputVolume=" + this.inputVolume + ", rootVideoPlayerResponseAvailable=" + this.rootVideoPlayerResponseAvailable + ", rootVideoCpn=" + this.rootVideoCpn + ", statefulNormalizationTarget=" + this.statefulNormalizationTarget + ", volumeBoostGain=" + this.volumeBoostGain + ")";
    }
}

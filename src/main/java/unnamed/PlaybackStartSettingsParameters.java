/*
 * Holds the caller-chosen settings for playback start, with one slot each for skip silence, video
 * quality and playback rate. A null slot makes the matching resolver fall back to the current
 * setting. Equality, hashing and toString cover those three slots, and the audio slot is fixed at
 * null.
 */
package unnamed;

public final class PlaybackStartSettingsParameters {
    /**
     * DEFAULT and the no-argument constructor both leave every slot null, so they compare equal.
     */
    public static final PlaybackStartSettingsParameters DEFAULT = new PlaybackStartSettingsParameters(null, null, null);
    public final PlaybackSetting skipSilenceSetting;
    public final PlaybackSetting videoQualitySetting;
    public final PlaybackSetting playbackRateSetting;
    // Always null.
    private final PlaybackSetting audioSetting;

    public PlaybackStartSettingsParameters() {
        this(null, null, null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaybackStartSettingsParameters)) {
            return false;
        }
        PlaybackStartSettingsParameters playbackStartSettingsParameters = (PlaybackStartSettingsParameters) object;
        // Each slot is compared null-safely: two nulls match, a null against a value does not, and
        // otherwise the slot's own equals decides.
        if (!(this.skipSilenceSetting == null ? playbackStartSettingsParameters.skipSilenceSetting == null : this.skipSilenceSetting.equals(playbackStartSettingsParameters.skipSilenceSetting))) {
            return false;
        }
        if (!(this.videoQualitySetting == null ? playbackStartSettingsParameters.videoQualitySetting == null : this.videoQualitySetting.equals(playbackStartSettingsParameters.videoQualitySetting))) {
            return false;
        }
        if (!(this.playbackRateSetting == null ? playbackStartSettingsParameters.playbackRateSetting == null : this.playbackRateSetting.equals(playbackStartSettingsParameters.playbackRateSetting))) {
            return false;
        }
        // The other object's audio slot is read but takes no part in the result.
        PlaybackSetting otherAudioSetting = playbackStartSettingsParameters.audioSetting;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the wrapped model hashes as ((a * 31 + b) * 31 + c) * 31, with 0 for an empty
        // slot; hashes 1, 2 and 3 give 1026 * 31 = 31806, and all empty gives 0.
        return (((((this.skipSilenceSetting == null ? 0 : ((FixedSetting) this.skipSilenceSetting).setting.hashCode()) * 31) + (this.videoQualitySetting == null ? 0 : ((FixedSetting) this.videoQualitySetting).setting.hashCode())) * 31) + (this.playbackRateSetting == null ? 0 : ((FixedSetting) this.playbackRateSetting).setting.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "PlaybackStartSettingsParameters(skipSilenceSetting=" + this.skipSilenceSetting + ", videoQualitySetting=" + this.videoQualitySetting + ", playbackRateSetting=" + this.playbackRateSetting + ", audioSetting=null)";
    }

    public PlaybackStartSettingsParameters(PlaybackSetting playbackSetting, PlaybackSetting playbackSetting2, PlaybackSetting playbackSetting3) {
        this.skipSilenceSetting = playbackSetting;
        this.videoQualitySetting = playbackSetting2;
        this.playbackRateSetting = playbackSetting3;
        this.audioSetting = null;
    }
}

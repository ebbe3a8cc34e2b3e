/*
 * Video quality choice pinned to one resolution, carrying the available itags and a quality
 * ordinal. The preset is fixed by the constructor, so equality and hashing cover only the three
 * varying fields.
 */
package unnamed;

import java.util.Set;

/** Video quality setting with a fixed resolution given in the {@link #resolution} field. */
public final class FixedResolutionSetting implements VideoQualityModel {

  public final int resolution;

  public final Set availableItags;

  public final QualityOrdinal quality;

  /** Always {@code VIDEO_QUALITY_SETTING_ADVANCED_MENU}. */
  public final PlaybackVideoQuality preset;

  /**
   * The set is stored as given, and the preset is always assigned, so callers cannot choose it.
   */
  public FixedResolutionSetting(int resolution, Set availableItags, QualityOrdinal qualityOrdinal) {
    this.resolution = resolution;
    this.availableItags = availableItags;
    this.quality = qualityOrdinal;
    this.preset = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_ADVANCED_MENU;
  }

  @Override
  public boolean equals(Object obj) {
    // The preset is left out because it is the same for every instance. Quality is compared by
    // reference.
    return this == obj
        || (obj instanceof FixedResolutionSetting)
            && (resolution == ((FixedResolutionSetting) obj).resolution)
            && (availableItags.equals(((FixedResolutionSetting) obj).availableItags))
            && (quality == ((FixedResolutionSetting) obj).quality);
  }

  @Override
  public int hashCode() {
    // Example: resolution 720, an empty set (hash 0) and a quality hash q give (22320 + 0) * 31 +
    // q.
    return (31 * resolution + availableItags.hashCode()) * 31 + quality.hashCode();
  }

  @Override
  public String toString() {
    return "FixedResolution(resolution="
        + resolution
        + ", availableItags="
        + availableItags
        + ", qualityOrdinal="
        + quality
        + ")";
  }
}

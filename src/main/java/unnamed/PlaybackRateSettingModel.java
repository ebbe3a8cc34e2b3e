/*
 * Immutable playback rate with an optional positive multiplier. The product is computed once at
 * construction as effectiveRate.
 */
package unnamed;

/** Settings model for the playback rate for the video. */
public final class PlaybackRateSettingModel implements SettingModel, SettingState {

  public final float rate;

  public final Float scalar;

  public final float effectiveRate;

  /**
   * The second 1.0f is autoboxed into the Float scalar.
   */
  public static final PlaybackRateSettingModel DEFAULT = new PlaybackRateSettingModel(1.0f, 1.0f);

  public PlaybackRateSettingModel(float rate, Float scalar) {
    this.rate = rate;
    this.scalar = scalar;
    // A null scalar is allowed. Zero, negatives and NaN fail the greater-than test and throw.
    if (scalar != null && !(scalar > 0.0f)) {
      throw new IllegalArgumentException(this.scalar + " must be greater than 0.0.");
    }
    // Example: rate 1.5 with scalar 2.0 gives 3.0. A null scalar leaves the effective rate equal
    // to the rate.
    float scalarValue = scalar != null ? scalar.floatValue() : 1.0f;
    this.effectiveRate = rate * scalarValue;
  }

  @Override
  public boolean equals(Object obj) {
    // effectiveRate is derived from the other two fields, so equals and hashCode leave it out.
    return this == obj
        || (obj instanceof PlaybackRateSettingModel
            && Float.compare(rate, ((PlaybackRateSettingModel) obj).rate) == 0
            && (scalar == null ? ((PlaybackRateSettingModel) obj).scalar == null : scalar.equals(((PlaybackRateSettingModel) obj).scalar)));
  }

  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + Float.floatToIntBits(rate);
    result = 31 * result + (scalar == null ? 0 : scalar.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "PlaybackRateSettingModel(rate=" + rate + ", scalar=" + scalar + ")";
  }
}
